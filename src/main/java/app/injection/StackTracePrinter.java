/*
 * Shared RxJava error consumer that prints each Throwable it receives, with its stack trace, to
 * standard error.
 */
package app.injection;

public final class StackTracePrinter implements io.reactivex.functions.Consumer<Throwable> {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    @Override
    public void accept(Throwable th) {
        ((Throwable) th).printStackTrace();
    }
}
