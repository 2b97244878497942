/*
 * Eases WheelView.totalScrollY by a given pixel offset. Each run moves a tenth of the remaining
 * distance, at least one pixel, and sends message 1000 to the wheel's handler. It cancels the
 * wheel's scheduled task and sends 3000 once one pixel or less remains, or when a non-loop wheel
 * would reach its first or last item.
 */
package im.valmeno.views.ui.pickerview.lib;

import java.util.TimerTask;

final class SmoothScrollTimerTask extends TimerTask {
    int realTotalOffset;
    int realOffset;
    int offset;
    final WheelView loopView;

    SmoothScrollTimerTask(WheelView loopview, int offset) {
        loopView = loopview;
        this.offset = offset;
        // Sentinel meaning that the first run has not yet loaded the offset.
        realTotalOffset = Integer.MAX_VALUE;
        realOffset = 0;
    }

    @Override
    public final void run() {
        if (realTotalOffset == Integer.MAX_VALUE) {
            realTotalOffset = offset;
        }
        //把要滚动的范围做细分，每次只滚动剩余距离的一小部分
        realOffset = (int) ((float) realTotalOffset * 0.1F);

        // Example: with 9 left, 0.9 truncates to 0, so the step is forced to ±1 to keep
        // converging.
        if (realOffset == 0) {
            if (realTotalOffset < 0) {
                realOffset = -1;
            } else {
                realOffset = 1;
            }
        }

        // Finishes with up to one pixel never applied.
        if (Math.abs(realTotalOffset) <= 1) {
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(3000);
        } else {
            loopView.totalScrollY = loopView.totalScrollY + realOffset;

            //这里如果不是循环模式，则超出边界时需要回滚，不然就会出现选到越界 item 的情况
            if (!loopView.isLoop) {
                float itemHeight = loopView.itemHeight;
                float top = (float) (-loopView.initPosition) * itemHeight;
                float bottom = (float) (loopView.getItemsCount() - 1 - loopView.initPosition) * itemHeight;
                if (loopView.totalScrollY <= top || loopView.totalScrollY >= bottom) {
                    // The step is subtracted back before stopping, so totalScrollY stays inside
                    // the bounds.
                    loopView.totalScrollY = loopView.totalScrollY - realOffset;
                    loopView.cancelFuture();
                    loopView.handler.sendEmptyMessage(3000);
                    return;
                }
            }

            loopView.handler.sendEmptyMessage(1000);
            realTotalOffset = realTotalOffset - realOffset;
        }
    }
}
