/*
 * Runnable that, when run, passes the fly's start point to the animator's callback, if one is set.
 */
package im.valmeno.ui.message.view.handy;

class DelayedStartTask implements Runnable {

    final FlyAnimatorListener listener;

    DelayedStartTask(FlyAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.animator.callback != null) {
            listener.animator.callback.onFlyStart(listener.startX, listener.startY);
        }
    }
}
