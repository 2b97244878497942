/*
 * Generic callback contract that takes any number of values of one type and returns nothing.
 */
package im.valmeno.common.utils.thread.function;

public interface VarargsFunction<T> {

    @SuppressWarnings("unchecked")
    void invoke(T... values);
}
