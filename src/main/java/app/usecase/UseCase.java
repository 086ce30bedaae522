package app.usecase;

public interface UseCase<Params, Type> {

    /**
     * Params value for use cases that take no input. Pass the shared INSTANCE.
     */
    public final class NoParams {
        public static final NoParams INSTANCE = new NoParams();
    }
}
