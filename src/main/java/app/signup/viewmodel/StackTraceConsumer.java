package app.signup.viewmodel;

public final class StackTraceConsumer<T> implements e.a.d.c_2 {
    /**
     * A failed token save only prints its trace and leaves the UI state unchanged.
     */
    public static final StackTraceConsumer INSTANCE = new StackTraceConsumer<>();

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
