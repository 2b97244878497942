/*
 * Thread-switching invocation handler that dispatches each proxied call through
 * ThreadUtils.postIOChecked with a flag fixed at construction.
 */
package im.valmeno.common.utils.thread.proxy;

import im.valmeno.common.utils.thread.ThreadUtils;

public class MainThreadHandler extends ThreadInvocationHandler {

    /**
     * Passed unchanged to ThreadUtils.postIOChecked on every dispatch.
     */
    boolean mainThread;

    public MainThreadHandler(Object target, boolean mainThread) {
        super(target);
        this.mainThread = mainThread;
    }

    @Override
    public void dispatch(Runnable r) {
        ThreadUtils.postIOChecked(r, mainThread);
    }

}
