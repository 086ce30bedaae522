package j.b.a;

import d.e.a.B;
import d.e.a.s;

import g.N;

import h.f_2;
import h.i_2;

import j.j_2;

public final class b_2<T> implements j_2 {

    public static final g.F a = g.F.a("application/json; charset=UTF-8");

    public final s<T> b;

    public b_2(s<T> b) {
        super();
        this.b = b;
    }

    @Override
    public Object a(Object value) {
        f_2 buffer = new f_2();
        B writer = B.a(buffer);
        b.a(writer, (T) value);
        g.F mediaType = b_2.a;
        i_2 content = buffer.p();
        return new N(mediaType, content);
    }
}
