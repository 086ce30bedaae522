package core.platform;

/**
 * Shared callback that has no side effects. a() only returns f.k_2.a.
 */
public final class NoOpCallback extends f.c.b.i_2 implements f.c.a.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Object a() {
        return f.k_2.a;
    }
}
