package core.platform;

/**
 * Shared action that has no side effects. a() only returns f.k_2.a.
 */
public final class NoOpAction extends f.c.b.i_2 implements f.c.a.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object a() {
        return f.k_2.a;
    }
}
