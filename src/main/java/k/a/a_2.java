package k.a;

/**
 * The logger's root tree: hands every message and error on to each tree in b_2.b.
 */
public final class a_2 extends b_2.a_2 {

    @Override
    public void a(String info, Object... messageArgs) {
        for (b_2.a_2 tree : b_2.b) {
            tree.a(info, messageArgs);
        }
    }

    @Override
    public void a(Throwable crash) {
        for (b_2.a_2 tree : b_2.b) {
            tree.a(crash);
        }
    }
}
