package app.signup.viewmodel;

import io.reactivex.functions.Action;

public final class FcmTokenSavedAction2 implements Action {
    /**
     * Stateless, so one shared instance serves every token save. Success is only logged.
     */
    public static final FcmTokenSavedAction2 INSTANCE = new FcmTokenSavedAction2();

    @Override
    public final void run() {
        Object[] objArr = new Object[0];
        k.a.b_2.c.a("FCM token saved", objArr);
    }
}
