/*
 * RelativeLayout with a switchable intercept flag, set through the TouchInterceptor setter. The
 * flag starts false, so nothing changes until a caller enables it. A change takes effect at the
 * next event that reaches onInterceptTouchEvent.
 */
package im.valmeno.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 开启拦截后，该层拦截所有触摸事件，子View不再收到。
 */
public class ChatVectorRelativeLayout extends RelativeLayout implements TouchInterceptor {
    public ChatVectorRelativeLayout(Context context) {
        super(context);
    }

    public ChatVectorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatVectorRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean intercepting = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true in the middle of a gesture makes the framework send the child handling it
        // ACTION_CANCEL. Later events of that gesture go to this layout's own onTouchEvent.
        if (!intercepting) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return true;
        }

    }

    @Override
    public void setInterceptTouchEvent(boolean interceptTouchEvent) {
        intercepting = interceptTouchEvent;
    }
}
