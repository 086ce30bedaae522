/*
 * Shared, stateless error callback that only prints the Throwable's stack trace; the FCM token
 * save uses it, so failures there change no state.
 */
package app.signup.viewmodel;

import io.reactivex.functions.Consumer;

public final class StackTraceConsumer<T> implements Consumer {
    public static final StackTraceConsumer INSTANCE = new StackTraceConsumer<>();

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
