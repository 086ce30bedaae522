package j.b.a;

import d.e.a.I;
import d.e.a.s;
import d.e.a.w;

import g.P;
import g.T;

import j.K;
import j.j_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class a_2 extends j_2.a_2 {
    public final I a;

    public final boolean b;

    public final boolean c;

    public final boolean d;

    public a_2(I a, boolean b, boolean c, boolean d) {
        super();
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public j_2<?, P> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, K retrofit) {
        s adapter = a.a(type, a(parameterAnnotations), null);
        if (b) {
            adapter = adapter.b();
        }
        if (c) {
            adapter = adapter.a();
        }
        // The flags apply in fixed order b, c, then d, and each result replaces the adapter from
        // the previous step.
        s configured = d ? adapter.d() : adapter;
        return new b_2<>(configured);
    }

    @Override
    public j_2<T, ?> a(Type type, Annotation[] annotations, K retrofit) {
        s adapter = a.a(type, a(annotations), null);
        if (b) {
            adapter = adapter.b();
        }
        if (c) {
            adapter = adapter.a();
        }
        s configured = d ? adapter.d() : adapter;
        return new c_2<>(configured);
    }

    // Collects the annotations whose own type is marked with w
    public static Set<? extends Annotation> a(Annotation[] annotations) {
        Set<Annotation> qualifiers = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(w.class)) {
                // The set is created only on the first match, so with no marked annotation the
                // shared empty set is returned.
                if (qualifiers == null) {
                    qualifiers = new LinkedHashSet<>();
                }
                qualifiers.add(annotation);
            }
        }
        // LinkedHashSet keeps declaration order and drops duplicates. The returned set cannot be
        // modified.
        return qualifiers != null ? Collections.unmodifiableSet(qualifiers) : Collections.<Annotation>emptySet();
    }
}
