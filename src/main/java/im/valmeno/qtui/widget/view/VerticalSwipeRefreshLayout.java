/*
 * A SwipeRefreshLayout that stops intercepting a move once the finger has drifted sideways more
 * than the touch slop plus 60 px from where it went down, which leaves horizontal gestures to the
 * children.
 */
package im.valmeno.qtui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 仅处理一定垂直视角的事件
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private float lastX;
    private int touchSlop;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float detX = Math.abs(event.getX() - lastX);
                // With a 24 px slop the cut-off is 84 px, and the 60 is raw pixels, not scaled by
                // density; a smaller drift falls through to super.
                if (detX > touchSlop + 60) {
                    return false;
                }
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
