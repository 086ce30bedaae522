package app.mapping;

/**
 * One-way conversion of a single T value into an R.
 */
public interface Mapper<T, R> {
    R transform(T t);
}
