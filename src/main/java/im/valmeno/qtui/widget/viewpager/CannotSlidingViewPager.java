/*
 * ViewPager whose swiping can be switched on or off, and which uses one animation setting for
 * every page change. While swiping is off, touch events skip the ViewPager logic and go only to an
 * optional TouchListener. setCurrentItem always passes the scrollAnimator flag to the two-argument
 * form.
 */
package im.valmeno.qtui.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CannotSlidingViewPager extends ViewPager {
    /**
     * Starts false, so a new pager ignores swipes until setScrollble(true) is called.
     */
    private boolean scrollable = false;
    private boolean scrollAnimator = true;
    private TouchListener touchListener;

    public CannotSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CannotSlidingViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            // An IllegalArgumentException from the superclass is printed and the event reported as
            // not handled, instead of propagating to the caller.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            return false;
        } else {
            // With swiping off, the event counts as consumed only if a listener is set and returns
            // true; with no listener the result is false, so the event goes on to other views.
            return touchListener != null && touchListener.onTouch(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            try {
                return super.onTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return touchListener != null && touchListener.onTouch(ev);
        }
    }

    public void setScrollble(boolean bool) {
        this.scrollable = bool;
    }

    @Override
    public void setCurrentItem(int item) {
        // Defaults to animated since scrollAnimator starts true; setScrollAnimator(false) makes
        // every later call jump without animation.
        super.setCurrentItem(item, scrollAnimator);
    }

    public void setScrollAnimator(boolean scrollAnimator) {
        this.scrollAnimator = scrollAnimator;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface TouchListener {
        boolean onTouch(MotionEvent event);
    }
}
