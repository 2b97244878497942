/*
 * Turns a fling velocity into a decaying scroll of the WheelView and keeps its velocity between
 * runs, so it is meant to be run repeatedly. On each run it moves totalScrollY by a hundredth of
 * the remaining velocity, slows by 20 toward zero, and sends message 1000 to the wheel's handler.
 * Once the remaining speed is 20 or less, it cancels the wheel's scheduled task and sends 2000.
 */
package im.valmeno.views.ui.pickerview.lib;

import java.util.TimerTask;

final class InertiaTimerTask extends TimerTask {
    final float velocityY;
    final WheelView loopView;
    float remainingVelocity;

    InertiaTimerTask(WheelView wheelview, float f) {
        loopView = wheelview;
        velocityY = f;
        // Sentinel meaning that the first run has not yet set the starting velocity.
        remainingVelocity = 2.1474836E09F;
    }

    public final void run() {
        if (remainingVelocity == 2.1474836E09F) {
            // Speeds are clamped to ±2000, so a 5000 fling starts at 2000, which is a 20-pixel
            // step.
            if (Math.abs(velocityY) > 2000F) {
                if (velocityY > 0.0F)
                    remainingVelocity = 2000F;
                else
                    remainingVelocity = -2000F;
            } else {
                remainingVelocity = velocityY;
            }
        }
        if (Math.abs(remainingVelocity) >= 0F && Math.abs(remainingVelocity) <= 20F) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // Equals velocity / 100; a positive velocity reduces totalScrollY.
        int velocity_mid = (int) (10F * remainingVelocity / 1000F);
        loopView.totalScrollY = loopView.totalScrollY - velocity_mid;
        if (!loopView.isLoop) {
            float itemHeight = loopView.itemHeight;
            float top = (float) (-loopView.initPosition) * itemHeight;
            float bottom = (float) (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;
            // Within a quarter item of an edge, the bound moves to the pre-step position, so the
            // clamp below undoes this step.
            if (loopView.totalScrollY - itemHeight * 0.25D < top)
                top = loopView.totalScrollY + velocity_mid;
            else if (loopView.totalScrollY + itemHeight * 0.25D > bottom)
                bottom = loopView.totalScrollY + velocity_mid;

            if (loopView.totalScrollY <= top) {
                // The 40 drops to 20 below, so the next run stops the fling after one more redraw.
                remainingVelocity = 40F;
                loopView.totalScrollY = (int) top;
            } else if (loopView.totalScrollY >= bottom) {
                loopView.totalScrollY = (int) bottom;
                remainingVelocity = -40F;
            }
        }
        if (remainingVelocity < 0.0F)
            remainingVelocity = remainingVelocity + 20F;
        else
            remainingVelocity = remainingVelocity - 20F;
        loopView.handler.sendEmptyMessage(1000);
    }
}
