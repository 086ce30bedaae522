package app.brands.viewmodel;

import app.logging.LogRouter;

import io.reactivex.functions.Action;

/**
 * Only logs. It holds no state, so one shared INSTANCE is enough.
 */
public final class TokenInvalidatedAction implements Action {
    public static final TokenInvalidatedAction INSTANCE = new TokenInvalidatedAction();

    @Override
    public final void run() {
        LogRouter.rootTree.log("FCM token invalidated", new Object[0]);
    }
}
