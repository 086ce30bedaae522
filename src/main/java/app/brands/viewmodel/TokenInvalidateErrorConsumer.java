/*
 * Shared stateless error handler for token invalidation; it only logs and prints the stack trace
 * and posts no state, so the logout result stays as it is.
 */
package app.brands.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class TokenInvalidateErrorConsumer<T> implements Consumer {
    public static final TokenInvalidateErrorConsumer INSTANCE = new TokenInvalidateErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Timber.d("invalidateToken error");
        error.printStackTrace();
    }
}
