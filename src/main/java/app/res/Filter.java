/*
 * A single-method predicate: test returns true for values that pass.
 */
package app.res;

public interface Filter<T> {

    boolean test(T t);
}
