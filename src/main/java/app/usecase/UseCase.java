package app.usecase;

public interface UseCase<P, R> {

    /**
     * Runs the use case. Use cases whose view models reach their data sources directly don't
     * override it.
     */
    default R execute(P params) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /**
     * Input of a use case.
     */
    public abstract class Params {
    }

    /**
     * Params value for use cases that take no input. Pass the shared INSTANCE.
     */
    public final class NoParams extends Params {
        public static final NoParams INSTANCE = new NoParams();
    }
}
