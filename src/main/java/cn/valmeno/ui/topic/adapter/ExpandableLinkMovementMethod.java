/*
 * Routes taps on a TextView either to the ClickableSpan under the finger or, when no span is hit,
 * to the OnTextClickListener given to the constructor. ACTION_DOWN records lastClickTime and
 * highlights the span, and ACTION_UP fires only if it comes within 500 ms of that down, so a long
 * press triggers nothing. Touches more than 20 px to the right of the touched line's text count as
 * missing every span. Other actions go to Touch.onTouchEvent for scrolling.
 */
package cn.valmeno.ui.topic.adapter;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ExpandableLinkMovementMethod extends LinkMovementMethod {

    // touch to scroll
    @Override
    public boolean onTouchEvent(final TextView widget, final Spannable buffer, final MotionEvent event) {
        int action = event.getAction();

        // Only down and up are consumed here; move and cancel fall through so the text can still
        // scroll.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates: remove the padding, then add the
            // scroll. Example: touch x 150, left padding 16, scrollX 40 gives 174.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            float right = layout.getLineRight(line);
            boolean isHotArea = false;

            // Past the end of a line, getOffsetForHorizontal clamps to the last character, so a
            // span ending the line would otherwise catch taps in the blank area. Example: line
            // right 300, x 325 gives 25 > 20, which counts as a tap outside the span.
            if (x - right > 20) {
                isHotArea = true;
            }
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (!isHotArea && link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // Down and up share lastClickTime, so the 500 ms window is measured from the
                    // most recent down.
                    if ((System.currentTimeMillis() - lastClickTime) < 500) {
                        link[0].onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    lastClickTime = System.currentTimeMillis();
                    // Selecting the span's range highlights the link while it is pressed.
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                return true;
            } else {
                // Clears any highlight left by an earlier down on a span.
                Selection.removeSelection(buffer);

                if (action == MotionEvent.ACTION_UP) {
                    if ((System.currentTimeMillis() - lastClickTime) < 500) {
                        {
                            if (callback != null) {
                                // Exceptions from the callback are caught and printed, so touch
                                // handling still returns true.
                                try {
                                    callback.onClick2();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    lastClickTime = System.currentTimeMillis();
                }

                return true;
            }
        }

        return Touch.onTouchEvent(widget, buffer, event);
    }

    /**
     * May be null, in which case taps outside spans are consumed and do nothing.
     */
    private OnTextClickListener callback;


    public ExpandableLinkMovementMethod(OnTextClickListener callback) {
        this.callback = callback;
    }


    /**
     * Starts at 0, so an up with no recorded down is far outside the 500 ms window and fires
     * nothing.
     */
    private long lastClickTime;


    public interface OnTextClickListener {
        void onClick2();
    }

}
