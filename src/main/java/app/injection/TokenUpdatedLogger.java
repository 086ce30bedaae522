package app.injection;

/**
 * Stateless, so the shared INSTANCE can be reused. It passes the fixed text "Token updated" with
 * no format arguments.
 */
public final class TokenUpdatedLogger implements io.reactivex.functions.Action {
    public static final TokenUpdatedLogger INSTANCE = new TokenUpdatedLogger();

    @Override
    public final void run() {
        k.a.b_2.c.a("Token updated", new Object[0]);
    }
}
