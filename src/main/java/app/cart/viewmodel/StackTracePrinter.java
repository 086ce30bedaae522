/*
 * Error consumer for emptyCart that only prints the Throwable's stack trace and leaves the state
 * untouched; one shared instance is used.
 */
package app.cart.viewmodel;

public final class StackTracePrinter<T> implements io.reactivex.functions.Consumer {

    public static final StackTracePrinter INSTANCE;

    @Override
    public void accept(Object value) {
        ((Throwable) value).printStackTrace();
    }

    static {
        StackTracePrinter instance = new StackTracePrinter();
        INSTANCE = instance;
    }
}
