package j.b.a;

import d.e.a.s;
import d.e.a.u;
import d.e.a.x;

import h.h_2;
import h.i_2;

import j.j_2;

public final class c_2<T> implements j_2 {

    public static final i_2 a = i_2.b("EFBBBF");

    public final s<T> b;

    public c_2(s<T> b) {
        super();
        this.b = b;
    }

    @Override
    public Object a(Object value) {
        g.T body = (g.T) value;
        h_2 source = body.n();
        Object result;
        try {
            // Skip the leading prefix bytes when present
            if (source.a(0L, a)) {
                source.skip(a.g());
            }
            x reader = x.a(source);
            result = b.a(reader);
            // Any data after the first value makes the call fail, so trailing content is never
            // silently dropped.
            if (reader.w() != x.b_2.END_DOCUMENT) {
                throw new u("JSON document was not fully consumed.");
            }
        } finally {
            // Closing in finally releases the body even when reading or the check above throws.
            body.close();
        }
        return result;
    }
}
