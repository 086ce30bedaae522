/*
 * Turns a response body into a value with the adapter b and rejects bodies that hold anything
 * after the first JSON value. The body is closed in every case, including when parsing throws.
 */
package j.b.a;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ByteString;

import retrofit2.Converter;

public final class c_2<T> implements Converter<ResponseBody, T> {

    /**
     * Byte prefix that convert strips from the start of a body, when present, before parsing.
     */
    public static final ByteString a = ByteString.decodeHex("EFBBBF");

    public final JsonAdapter<T> b;

    public c_2(JsonAdapter<T> b) {
        super();
        this.b = b;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        ResponseBody body = value;
        BufferedSource source = body.source();
        T result;
        try {
            // Skip the leading prefix bytes when present
            if (source.rangeEquals(0L, a)) {
                // rangeEquals only compares without consuming, so a body without the prefix loses
                // no bytes; skip then removes exactly the prefix length.
                source.skip(a.size());
            }
            JsonReader reader = JsonReader.of(source);
            result = b.fromJson(reader);
            // A body such as {}{} parses the first object and then finds another token here, so it
            // is rejected.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
        } finally {
            // Closing in finally releases the response whether parsing succeeds or throws.
            body.close();
        }
        return result;
    }
}
