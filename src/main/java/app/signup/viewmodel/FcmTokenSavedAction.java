/*
 * Shared completion handler for saving the FCM token; all it does is write a debug log line
 * through Timber.
 */
package app.signup.viewmodel;

import io.reactivex.functions.Action;
import timber.log.Timber;

public final class FcmTokenSavedAction implements Action {
    public static final FcmTokenSavedAction INSTANCE = new FcmTokenSavedAction();

    @Override
    public final void run() {
        Timber.d("FCM token saved");
    }

}
