package app.cart.viewmodel;

/**
 * Completion action for emptyCart. It only logs and does not post any state change.
 */
public final class ClearCartCompleteAction implements io.reactivex.functions.Action {

    public static final ClearCartCompleteAction INSTANCE;

    @Override
    public final void run() {
        Object[] args = new Object[0];
        k.a.b_2.c.a("Cart emptied", args);
    }

    static {
        ClearCartCompleteAction instance = new ClearCartCompleteAction();
        INSTANCE = instance;
    }
}
