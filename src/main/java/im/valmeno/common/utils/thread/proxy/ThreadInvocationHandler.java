/*
 * Proxy invocation handler that reruns each call on the held target inside a Runnable passed to
 * the subclass's dispatch. For methods returning a value, the calling thread blocks on the Method
 * object's monitor until the dispatched Runnable stores the result and notifies. Void methods are
 * dispatched without waiting and return null.
 */
package im.valmeno.common.utils.thread.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ThreadInvocationHandler implements InvocationHandler {

    protected Object target;

    public ThreadInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        // Any non-void return type, primitive or object, makes the caller wait for the result.
        final boolean notifyResult = method.getReturnType() != Void.TYPE;
        // One-element array so the anonymous Runnable can write the return value where the waiting
        // caller reads it.
        final Object[] result = new Object[1];

        dispatch(new Runnable() {
            @Override
            public void run() {
                try {
                    result[0] = method.invoke(target, args);
                } catch (IllegalAccessException e) {
                    // An access failure is only printed, so the caller gets null as the result.
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    // Rethrown on whichever thread dispatch runs the Runnable, not on the proxy
                    // caller's thread.
                    throw new RuntimeException(e);
                }
                if (notifyResult) {
                    // The monitor is the shared Method object, the same one the caller waits on
                    // below.
                    synchronized (method) {
                        method.notify();
                    }
                }
            }
        });
        // For void methods the caller does not wait, and result[0] is still null when returned.
        if (notifyResult) {
            synchronized (method) {
                method.wait();
            }
        }
        return result[0];
    }

    public abstract void dispatch(Runnable r);

}
