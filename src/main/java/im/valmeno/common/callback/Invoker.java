/*
 * Single-method callback interface invoked with a variable number of untyped arguments.
 */
package im.valmeno.common.callback;

public interface Invoker {

    void invoke(Object... args);
}
