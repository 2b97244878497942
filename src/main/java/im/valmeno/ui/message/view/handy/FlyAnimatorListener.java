/*
 * Relays a fly animation's lifecycle to the animator's callback. The start point is reported 100
 * ms after the animation begins. The end reports the target point and then closes the popup.
 * Cancel and repeat do nothing.
 */
package im.valmeno.ui.message.view.handy;

import android.animation.Animator;

import im.valmeno.common.utils.thread.ThreadUtils;

class FlyAnimatorListener implements Animator.AnimatorListener {

    final HandyFileFlyAnimator animator;
    final int startX;
    final int startY;
    final int endX;
    final int endY;

    FlyAnimatorListener(HandyFileFlyAnimator animator, int startX, int startY, int endX, int endY) {
        this.animator = animator;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Start is deferred by posting to the main thread, and the callback is read when the task
        // runs, not now.
        ThreadUtils.postDelayedOnMain(new DelayedStartTask(this), 100);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (animator.callback != null) {
            animator.callback.onFlyEnd(endX, endY);
        }
        // dismiss also unregisters the activity-stop listener that showAt added.
        animator.dismiss();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
