package app.brands.viewmodel;

import io.reactivex.functions.Action;

/**
 * Only logs. It holds no state, so one shared INSTANCE is enough.
 */
public final class TokenInvalidatedAction implements Action {
    public static final TokenInvalidatedAction INSTANCE = new TokenInvalidatedAction();

    @Override
    public final void run() {
        k.a.b_2.c.a("FCM token invalidated", new Object[0]);
    }
}
