package k.a;

import java.util.ArrayList;

public final class b_2 {

    public static final a_2[] a = new a_2[0];

    /**
     * Starts as the shared empty array. It is volatile, so a replaced array is seen by all
     * threads.
     */
    public static volatile a_2[] b;

    public static final a_2 c;

    static {
        new ArrayList<>();
        b = a;
        c = new k.a.a_2();
    }

    public abstract static class a_2 {

        public a_2() {
            new ThreadLocal<>();
        }

        public abstract void a(String info, Object... messageArgs);

        public abstract void a(Throwable crash);
    }
}
