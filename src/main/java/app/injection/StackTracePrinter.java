package app.injection;

/**
 * The argument must be a Throwable, or the cast throws ClassCastException.
 */
public final class StackTracePrinter<T> implements e.a.d.c_2 {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter<>();

    @Override
    public void accept(Object th) {
        ((Throwable) th).printStackTrace();
    }
}
