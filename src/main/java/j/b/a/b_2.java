/*
 * Turns a value into a JSON request body. The adapter b writes the value into an in-memory Okio
 * buffer, and the buffer's bytes become a RequestBody tagged with the fixed media type in a.
 */
package j.b.a;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

public final class b_2<T> implements Converter<T, RequestBody> {

    /**
     * Parsed once and shared by every conversion; it declares UTF-8 as the body charset.
     */
    public static final MediaType a = MediaType.get("application/json; charset=UTF-8");

    public final JsonAdapter<T> b;

    public b_2(JsonAdapter<T> b) {
        super();
        this.b = b;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        b.toJson(writer, value);
        MediaType mediaType = b_2.a;
        // readByteString drains the whole buffer, so the body holds exactly what toJson wrote.
        ByteString content = buffer.readByteString();
        return RequestBody.create(mediaType, content);
    }
}
