/*
 * LinearLayout whose touch interception can be switched through TouchInterceptor. While the flag
 * is on, every event passing through onInterceptTouchEvent is claimed by this layout instead of
 * its children. While off, LinearLayout's default decision applies.
 */
package im.valmeno.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ChatVectorLinearLayout extends LinearLayout implements TouchInterceptor {
    public ChatVectorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatVectorLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts false, so the layout behaves as a plain LinearLayout until setInterceptTouchEvent
     * turns it on.
     */
    private boolean intercepting = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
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
