/*
 * Completion action for emptyCart that only writes a debug log line through Timber; one shared
 * stateless instance serves every call.
 */
package app.cart.viewmodel;

import timber.log.Timber;

public final class ClearCartCompleteAction implements io.reactivex.functions.Action {

    public static final ClearCartCompleteAction INSTANCE;

    @Override
    public final void run() {
        Timber.d("Cart emptied");
    }

    static {
        ClearCartCompleteAction instance = new ClearCartCompleteAction();
        INSTANCE = instance;
    }
}
