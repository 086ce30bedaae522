/*
 * Shared error handler that prints the stack trace of the received value, which must be a
 * Throwable.
 */
package app.signup.viewmodel;

import io.reactivex.functions.Consumer;

public final class ErrorPrintConsumer<T> implements Consumer {
    public static final ErrorPrintConsumer INSTANCE = new ErrorPrintConsumer<>();

    @Override
    public void accept(Object value) {
        ((Throwable) value).printStackTrace();
    }
}
