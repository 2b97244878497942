/*
 * Lets the user drag this vertical layout downward by changing its own top margin inside a
 * FrameLayout parent, then animates it back when the finger lifts. onInterceptTouchEvent takes
 * over the gesture only when a move goes more than 6 px down and the RecyclerView at child index 1
 * is already scrolled to its top. From then on, onTouchEvent passes each per-event delta to
 * moveContent, and ACTION_UP calls resetPosition. Both touch handlers share lastY, so each delta
 * is measured from the previous event.
 */
package im.valmeno.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import im.valmeno.common.utils.LogUtils;

public class ScrollLayout extends LinearLayout {

    /**
     * Lower bound for the margin during upward drags, and the margin that resetPosition restores.
     */
    private int minTopMargin = 0;
    /**
     * While false, every ACTION_MOVE delta reaches moveContent; while true, only deltas from 0
     * through 5 px do.
     */
    private boolean scrollable = false;
    /**
     * The content is this view itself, so its layout params are cast to FrameLayout.LayoutParams
     * and the parent must be a FrameLayout.
     */
    private LinearLayout contentView = this;
    private int lastY;

    public ScrollLayout(Context context, AttributeSet set) {
        super(context, set);
    }

    public ScrollLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /**
     * Damps downward moves to 30% and upward moves to 90%, truncating to int: a delta of 20 adds
     * 6, a delta of 3 adds nothing, and -10 subtracts 9, but only if the result stays at or above
     * minTopMargin.
     */
    private void moveContent(int deltaY) {
        FrameLayout.LayoutParams localLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        if (deltaY > 0) {
            localLayoutParams.topMargin = (int) (localLayoutParams.topMargin + deltaY * 0.3F);
            contentView.setLayoutParams(localLayoutParams);
            contentView.invalidate();
            invalidate();
        } else {
            int top = (int) (localLayoutParams.topMargin + deltaY * 0.9F);
            if (top >= minTopMargin) {
                localLayoutParams.topMargin = top;
                contentView.setLayoutParams(localLayoutParams);
                contentView.invalidate();
                invalidate();
            }
        }
    }

    private boolean isAtTop() {
        // Child index 1 must be a RecyclerView; canScrollVertically(-1) returning false means it
        // cannot scroll further up.
        RecyclerView recyclerView = (RecyclerView) getChildAt(1);
        if (recyclerView.canScrollVertically(-1)) {
            LogUtils.logDebug("不顶部");
            return false;
        }
        LogUtils.logDebug("顶部");
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Raw screen Y is used so deltas are not skewed by this view shifting its own position
        // while the finger moves.
        int location = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = location;
                break;
            case MotionEvent.ACTION_MOVE:
                int diffY = location - lastY;
                lastY = location;
                // Only a downward step of more than 6 px, made while the list is at its top,
                // steals the gesture from the children.
                if (diffY > 6) {
                    if (isAtTop()) {
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int location = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = location;
                break;
            case MotionEvent.ACTION_MOVE:
                int diffY = location - lastY;
                // Example with scrollable true: a delta of 4 moves the content, but 8 or -2 are
                // ignored.
                if ((diffY < 6 && diffY > -1) || !scrollable) {
                    moveContent(diffY);
                }
                lastY = location;
                break;
            case MotionEvent.ACTION_UP:
                resetPosition();
                break;
        }
        return true;
    }

    /**
     * Sets the final margin at once, then animates from getTop(), which still holds the old
     * position because the new layout has not happened yet, to minTopMargin over 300 ms.
     */
    public void resetPosition() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        params.topMargin = minTopMargin;
        contentView.setLayoutParams(params);
        TranslateAnimation animation = new TranslateAnimation(0, 0, contentView.getTop(), minTopMargin);
        animation.setDuration(300);
        contentView.startAnimation(animation);
        contentView.invalidate();
        invalidate();
    }
}
