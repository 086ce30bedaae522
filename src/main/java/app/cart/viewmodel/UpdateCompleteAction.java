/*
 * Completion action for updateItemQuantity that does nothing, so a successful update changes no
 * state.
 */
package app.cart.viewmodel;

public final class UpdateCompleteAction implements io.reactivex.functions.Action {

    public static final UpdateCompleteAction INSTANCE;

    @Override
    public final void run() {
    }

    static {
        UpdateCompleteAction instance = new UpdateCompleteAction();
        INSTANCE = instance;
    }
}
