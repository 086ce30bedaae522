/*
 * Shared RxJava action that writes one fixed debug line through Timber each time it runs.
 */
package app.injection;

import timber.log.Timber;

public final class TokenUpdatedLogger implements io.reactivex.functions.Action {
    public static final TokenUpdatedLogger INSTANCE = new TokenUpdatedLogger();

    @Override
    public final void run() {
        Timber.d("Token updated");
    }
}
