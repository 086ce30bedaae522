package app.signup.viewmodel;

import io.reactivex.functions.Action;
import k.a.b_2;

/**
 * Stateless completion handler shared as one instance; it only logs that the token was saved.
 */
public final class FcmTokenSavedAction implements Action {
    public static final FcmTokenSavedAction INSTANCE = new FcmTokenSavedAction();

    @Override
    public final void run() {
        b_2.c.a("FCM token saved", new Object[0]);
    }

}
