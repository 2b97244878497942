/*
 * Wraps a Callback in a JDK dynamic proxy whose calls go through a BackgroundThreadHandler built
 * around the original callback.
 */
package im.valmeno.common.callback;

import im.valmeno.common.utils.thread.proxy.BackgroundThreadHandler;

import java.lang.reflect.Proxy;

/**通过动态代理包装回调*/
public class CallbackProxy {

    public static Callback createProxy(Callback callback) {
        BackgroundThreadHandler handler = new BackgroundThreadHandler(callback);
        // The proxy implements only Callback, so it cannot be cast to SimpleCallback or to the
        // wrapped class; it is defined in the wrapped object's class loader.
        return (Callback) Proxy.newProxyInstance(callback.getClass().getClassLoader(), new Class<?>[]{Callback.class}, handler);
    }
}
