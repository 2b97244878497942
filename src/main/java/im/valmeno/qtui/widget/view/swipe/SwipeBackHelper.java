package im.valmeno.qtui.widget.view.swipe;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Swipe back: a drag that starts at the left edge of the window moves the window with the finger,
 * and finishes the activity when it is let go past a third of the width; short of that the window
 * springs back. The activity passes each touch through onTouchEvent, with whether it may slide.
 */
public class SwipeBackHelper {
    private static final int EDGE_DP = 20;

    private final Activity activity;
    private float downX;
    private boolean tracking;
    private boolean dragging;

    /**
     * Called once by the Application; the swipe is kept per activity, so nothing global is set.
     */
    public static void init(android.app.Application application) {
    }

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @return true when the touch belongs to the swipe and must not reach the views
     */
    public boolean onTouchEvent(MotionEvent event, boolean canSlide) {
        View window = activity.getWindow().getDecorView();
        float dx = event.getRawX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                dragging = false;
                tracking = canSlide && downX <= EDGE_DP * activity.getResources().getDisplayMetrics().density;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (tracking && !dragging && dx > ViewConfiguration.get(activity).getScaledTouchSlop()) {
                    dragging = true;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // Straight to the views: the decor view would hand it back to the activity.
                    activity.getWindow().superDispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    window.setTranslationX(Math.max(0f, dx));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && dx > window.getWidth() / 3f) {
                    activity.finish();
                } else {
                    window.setTranslationX(0f);
                }
                return true;
            default:
                return dragging;
        }
    }
}
