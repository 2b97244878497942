/*
 * Thread-switching invocation handler whose dispatch hands each proxied call to
 * ThreadUtils.runOnMain.
 */
package im.valmeno.common.utils.thread.proxy;

import im.valmeno.common.utils.thread.ThreadUtils;

public class BackgroundThreadHandler extends ThreadInvocationHandler {

    public BackgroundThreadHandler(Object target) {
        super(target);
    }

    @Override
    public void dispatch(Runnable r) {
        ThreadUtils.runOnMain(r);
    }
}
