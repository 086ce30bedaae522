/*
 * Shared stateless completion action for token invalidation that only writes a debug log entry.
 */
package app.brands.viewmodel;

import io.reactivex.functions.Action;
import timber.log.Timber;

public final class TokenInvalidatedAction implements Action {
    public static final TokenInvalidatedAction INSTANCE = new TokenInvalidatedAction();

    @Override
    public final void run() {
        Timber.d("FCM token invalidated");
    }
}
