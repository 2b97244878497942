/*
 * Lets the first child be dragged downward with a damped top margin, then animates it back when
 * the touch ends. A down event records the start point and whether pulling is allowed, and moves
 * turn half the finger travel into the child's top margin and report it to the listener. Lifting
 * the finger or leaving the view's bounds posts the rebound runnable, which shrinks that margin
 * step by step, then clears the pull flags and calls onReset.
 */
package im.valmeno.qtui.widget.scrollview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class UserDefineScrollView extends LinearLayout {
    private View contentView;
    private boolean pullDownActive = false;
    private boolean pullUpActive = false;
    private boolean moved = false;
    private float touchStartY;
    /**
     * Pixels removed per rebound frame; zero makes the runnable finish on its first run.
     */
    int reboundStep;
    int pullOffset;
    OnStateChangeListener stateListener;
    LinearLayout.LayoutParams contentLayoutParams;
    // Moves the content back towards its original position step by step, then resets the state.
    Runnable restoreRunnable = new Runnable() {
        @Override
        public void run() {
            // With an offset of 65 the step is 10, so margins go 55, 45, 35, 25, 15, 5 at 18 ms
            // intervals, then -5 ends the loop and the margin snaps to 0.
            pullOffset -= reboundStep;
            if (pullOffset > 0 && reboundStep != 0) {
                contentLayoutParams.setMargins(0, pullOffset, 0, 0);
                contentView.setLayoutParams(contentLayoutParams);
                contentView.postDelayed(restoreRunnable, 18);
            } else {
                contentLayoutParams.setMargins(0, 0, 0, 0);
                contentView.setLayoutParams(contentLayoutParams);
                pullDownActive = false;
                pullUpActive = false;
                moved = false;
                if (stateListener != null) {
                    stateListener.onReset();
                }
                pullOffset = 0;
                reboundStep = 0;
            }
        }
    };

    boolean canPullDown=true;
    public UserDefineScrollView(Context context) {
        super(context);
    }

    public UserDefineScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (contentView == null) {
            return super.dispatchTouchEvent(event);
        }

        // Events at or beyond the top or bottom edge are consumed here without reaching children,
        // and end any active pull.
        boolean isOutside = event.getY() >= getHeight() || event.getY() <= 0;
        if (isOutside) {
            if (moved) {
                startRebound();
            }
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // If no pull was allowed at the start, each move re-checks the edge and restarts
                // measuring from here, so a pull can begin mid-gesture.
                if (!pullDownActive && !pullUpActive) {
                    touchStartY = event.getY();
                    pullDownActive = isAtScrollEdge();
                    pullUpActive = canPullUp();
                    break;
                }
                int deltaY = (int) (event.getY() - touchStartY);
                // canPullUp always returns false, so only a downward drag with pull-down active
                // gets through.
                boolean canPull = (pullDownActive && deltaY > 0) || (pullUpActive && deltaY < 0) || (pullUpActive && pullDownActive);

                if (!canPull) {
                    break;
                }
                // Halving damps the drag: 100 px of finger travel moves the content 50 px.
                pullOffset = (int) (deltaY * 0.5f);
                contentLayoutParams = (LayoutParams) contentView.getLayoutParams();
                contentLayoutParams.setMargins(0, pullOffset, 0, 0);
                contentView.setLayoutParams(contentLayoutParams);
                moved = true;
                if (stateListener != null) {
                    stateListener.onMove(pullOffset);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                pullDownActive = isAtScrollEdge();
                pullUpActive = canPullUp();
                touchStartY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                startRebound();
                break;
            default:
                break;
        }

        // An IllegalArgumentException from child dispatch is printed and the event reported as
        // unhandled.
        try {
            return super.dispatchTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onFinishInflate() {
        // Only the first inflated child becomes the dragged content; without one, touches pass
        // through unchanged.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView == null) {
            return;
        }
    }

    private boolean canPullUp() {
        return false;
    }

    public void setIsCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateListener = listener;
    }

    private boolean isAtScrollEdge() {
        // True when unscrolled or when the content is shorter than the visible height plus scroll,
        // and only while enabled.
        return (getScrollY() == 0 || this.contentView.getHeight() < getHeight() + getScrollY()) && canPullDown;
    }

    private void startRebound() {
        if (!moved) {
            return;
        }
        // Upward offsets start no rebound; below 6 px the step rounds to 0 and the runnable resets
        // at once.
        if (this.pullOffset > 0) {
            this.reboundStep = ((int) (this.pullOffset / 6.0F));
            getHandler().post(this.restoreRunnable);
        }
    }

    public interface OnStateChangeListener {
        void onReset();

        void onMove(int offset);
    }
}
