package im.valmeno.qtui.widget.activity;

import android.view.MotionEvent;

import android.app.Activity;

import im.valmeno.qtui.widget.view.swipe.SwipeBackHelper;

/**
 * Activity that the user can swipe back from the left edge while isCanSlide allows it.
 */
public class BaseActivity extends Activity {
    private final SwipeBackHelper swipeBack = new SwipeBackHelper(this);
    private boolean canSlide = true;

    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }

    protected boolean isCanSlide() {
        return canSlide;
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * What Back does: the platform's Back unless a subclass changes it.
     */
    public void doOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return swipeBack.onTouchEvent(event, isCanSlide()) || super.dispatchTouchEvent(event);
    }
}
