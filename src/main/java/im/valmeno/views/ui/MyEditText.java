/*
 * Emoji-capable edit text that sets the emoji size from 18dp in each constructor. It can append a
 * maximum-length filter to its existing input filters, and runs an optional callback whenever a
 * touch is released on it.
 */
package im.valmeno.views.ui;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.emoji.EmojiEditText;

public class MyEditText extends EmojiEditText {
    public MyEditText(Context context) {
        super(context);
        this.setEmojiSize(DensityUtils.dp2px(context, 18.0f));
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setEmojiSize(DensityUtils.dp2px(context, 18.0f));
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setEmojiSize(DensityUtils.dp2px(context, 18.0f));
    }

    /**
     * Copies the current filters and appends a LengthFilter, so earlier filters keep working.
     * Calling this twice stacks two length filters, and the smaller limit wins.
     */
    public void addLengthFilter(int length) {
        InputFilter[] filters = getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        for (int i = 0; i < filters.length; i++)
            newFilters[i] = filters[i];
        newFilters[filters.length] = new InputFilter.LengthFilter(length);
        this.setFilters(newFilters);
    }

    private Runnable clickCallback;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            // Fires on the release of any touch, including the end of a drag, before normal
            // dispatch; the event is still passed on, not consumed.
            case MotionEvent.ACTION_UP:
                if (clickCallback != null)
                    clickCallback.run();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * An overload taking a Runnable, separate from View.setOnClickListener(OnClickListener).
     * Passing null turns the callback off.
     */
    public void setOnClickListener(Runnable listener) {
        clickCallback = listener;
    }
}
