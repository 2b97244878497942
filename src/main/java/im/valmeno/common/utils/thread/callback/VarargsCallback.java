/*
 * Deprecated alias of VarargsFunction that only redeclares invoke and adds no behaviour.
 */
package im.valmeno.common.utils.thread.callback;

import im.valmeno.common.utils.thread.function.VarargsFunction;

@Deprecated
public interface VarargsCallback<T> extends VarargsFunction<T> {

    @Override
    void invoke(T... values);
}
