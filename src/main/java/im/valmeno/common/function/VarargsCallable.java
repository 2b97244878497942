package im.valmeno.common.function;

/**
 * Represents a function that accepts a number of input argument and produces a result.
 *
 * @param <T> the type of the input to the function
 * @param <R> the type of the result of the function
 */
public interface VarargsCallable<T, R> {
    /**
     * Call this method when function is invoke.
     * @param args input argument
     * @return result of the function
     */
    R call(T... args);
}
