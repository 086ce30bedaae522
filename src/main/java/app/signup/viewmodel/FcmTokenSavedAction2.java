package app.signup.viewmodel;

import io.reactivex.functions.Action;
import timber.log.Timber;

public final class FcmTokenSavedAction2 implements Action {
    /**
     * Stateless, so one shared instance serves every token save. Success is only logged.
     */
    public static final FcmTokenSavedAction2 INSTANCE = new FcmTokenSavedAction2();

    @Override
    public final void run() {
        Timber.d("FCM token saved");
    }
}
