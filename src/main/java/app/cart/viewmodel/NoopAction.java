/*
 * Completion action for deleteItem that does nothing; one shared instance suffices because it has
 * no state.
 */
package app.cart.viewmodel;

public final class NoopAction implements io.reactivex.functions.Action {

    public static final NoopAction INSTANCE;

    @Override
    public final void run() {
    }

    static {
        NoopAction instance = new NoopAction();
        INSTANCE = instance;
    }
}
