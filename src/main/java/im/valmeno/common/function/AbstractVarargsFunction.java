package im.valmeno.common.function;

import im.valmeno.common.utils.thread.function.VarargsFunction;

/**
 * An abstract class that implemented VarargsFunction and VarargsCallable.
 * By inheriting this class, the logic execution and the function call can be placed in one class
 *
 * @param <T> the type of the input to the function
 * @param <R> the type of the result of the function
 * @see im.valmeno.common.utils.thread.function.VarargsFunction
 */
public abstract class AbstractVarargsFunction<T, R> implements VarargsCallable<T, R>, VarargsFunction<T> {
    /**
     * The result of call is discarded, so subclasses can be passed anywhere a VarargsFunction is
     * expected.
     */
    @Override
    public void invoke(T[] args) {
        call(args);
    }

}
