/*
 * Builds Retrofit converters that read and write JSON bodies with Moshi. For each request or
 * response type it asks the Moshi instance a for an adapter, keyed by the type plus only those
 * annotations that are JSON qualifiers. It then applies the options held in b, c and d and wraps
 * the result in b_2 for request bodies or c_2 for response bodies. Both converter methods
 * configure adapters the same way, so a change to one should be mirrored in the other.
 */
package j.b.a;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class a_2 extends Converter.Factory {
    public final Moshi a;

    /**
     * When true, adapters are made lenient and accept JSON that strict parsing rejects.
     */
    public final boolean b;

    /**
     * When true, adapters fail on unknown names instead of skipping them.
     */
    public final boolean c;

    /**
     * When true, adapters write null-valued properties instead of leaving them out.
     */
    public final boolean d;

    public a_2(Moshi a, boolean b, boolean c, boolean d) {
        super();
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Qualifiers come from the parameter annotations only; methodAnnotations are not
        // consulted.
        JsonAdapter adapter = a.adapter(type, a(parameterAnnotations), null);
        if (b) {
            adapter = adapter.lenient();
        }
        if (c) {
            adapter = adapter.failOnUnknown();
        }
        // With all three flags true the adapter gets all three options; with all false it is the
        // plain adapter from Moshi.
        JsonAdapter configured = d ? adapter.serializeNulls() : adapter;
        return new b_2<>(configured);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        JsonAdapter adapter = a.adapter(type, a(annotations), null);
        if (b) {
            adapter = adapter.lenient();
        }
        if (c) {
            adapter = adapter.failOnUnknown();
        }
        JsonAdapter configured = d ? adapter.serializeNulls() : adapter;
        return new c_2<>(configured);
    }

    // Collects the annotations whose own type is marked with JsonQualifier
    public static Set<? extends Annotation> a(Annotation[] annotations) {
        // The set is created only when a first qualifier is found. An array holding only a
        // Retrofit @Body allocates nothing and yields the empty set, so Moshi looks up the
        // unqualified adapter.
        Set<Annotation> qualifiers = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (qualifiers == null) {
                    qualifiers = new LinkedHashSet<>();
                }
                qualifiers.add(annotation);
            }
        }
        // The returned set is read-only in both cases, and LinkedHashSet keeps the qualifiers in
        // their declared order.
        return qualifiers != null ? Collections.unmodifiableSet(qualifiers) : Collections.<Annotation>emptySet();
    }
}
