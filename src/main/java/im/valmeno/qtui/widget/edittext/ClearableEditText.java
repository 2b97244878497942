/*
 * An EditText that shows a delete icon at its right edge while it holds text, and empties itself
 * when that icon is tapped. afterTextChanged swaps the right compound drawable between none and
 * the default delete icon, and calls the change and clear listeners. onTouchEvent hit-tests that
 * drawable: a press in its column switches to the active icon, and a release still inside the view
 * clears the text. Both drawable setters size icons to the font's line height and reapply the left
 * and right drawables together.
 */
package im.valmeno.qtui.widget.edittext;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import app.emoji.ios5.EmojiIosIds;

/**
 * 带清楚按钮的输入框
 *
 */
public class ClearableEditText extends EditText implements TextWatcher {

    private Drawable leftDrawable;
    private Drawable rightDrawable;
    /**
     * Set on ACTION_DOWN; a later ACTION_UP clears the text only if the press began on the icon.
     */
    private boolean pressedOnIcon;
    private OnTextChangedListener onTextChangedListener;
    private OnTextClearListener onTextClearListener;

    public ClearableEditText(Context context) {
        super(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setDrawableLeft(Drawable drawableLeft) {
        this.leftDrawable = drawableLeft;
        if (this.leftDrawable != null) {
            final Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
            // The icon becomes a square one text line tall, e.g. ascent -20 and descent 6 give a
            // 26x26 px icon.
            int size = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
            this.leftDrawable.setBounds(0, 0, size, size);
        }
        // Left and right are always set together so changing one side keeps the other; top and
        // bottom stay null.
        setCompoundDrawables(leftDrawable, null, rightDrawable, null);
    }

    @SuppressWarnings("deprecation")
    public void setDrawableLeft(int resId) {
        setDrawableLeft(getResources().getDrawable(resId));
    }

    public void setDrawableRight(Drawable drawableRight) {
        this.rightDrawable = drawableRight;
        if (this.rightDrawable != null) {
            final Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
            int size = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
            this.rightDrawable.setBounds(0, 0, size, size);
        }
        setCompoundDrawables(leftDrawable, null, rightDrawable, null);
    }

    @SuppressWarnings("deprecation")
    public void setDrawableRight(int resId) {
        setDrawableRight(getResources().getDrawable(resId));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only for views built from a layout, so the icon toggling and
        // listener calls in afterTextChanged only happen for inflated instances.
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (onTextChangedListener != null) {
            onTextChangedListener.onTextChanged2(this, s.toString());
        }
        // Removing the icon on empty text also turns off the touch hit-test, because
        // getCompoundDrawables()[2] is then null.
        if (s.length() == 0) {
            this.setDrawableRight(null);
            if (onTextClearListener != null) {
                onTextClearListener.onTextClear(this);
            }
        } else {
            this.setDrawableRight(EmojiIosIds.icon_delete_for_search_default);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Index 2 of getCompoundDrawables is the right drawable (order: left, top, right, bottom).
        Drawable x = getCompoundDrawables()[2];
        if (x != null) {
            // The tap zone runs from the icon's left edge to the view's right edge, padding
            // included, e.g. width 300, paddingRight 10 and a 26 px icon give x >= 264.
            int rightIcon = getWidth() - getPaddingRight() - x.getBounds().width();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                pressedOnIcon = (event.getX() >= rightIcon);
                if (pressedOnIcon) {
                    setDrawableRight(EmojiIosIds.icon_delete_for_search_active);
                    // Consuming the down event keeps the rest of the gesture coming here and skips
                    // EditText's own cursor handling.
                    return true;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP && pressedOnIcon) {
                // The default icon is restored on any release after an icon press, even one that
                // is not counted as a tap.
                setDrawableRight(EmojiIosIds.icon_delete_for_search_default);
                Rect bounds = new Rect(0, 0, getWidth(), getHeight());
                // A release that has moved outside the view's bounds does not clear.
                if ((event.getX() >= rightIcon && bounds.contains((int) event.getX(), (int) event.getY()))) {
                    // setText("") also runs afterTextChanged, which hides the icon and calls
                    // onTextClear when the watcher is registered; the listener is then called once
                    // more below.
                    setText("");
                    if (onTextClearListener != null) {
                        onTextClearListener.onTextClear(this);
                    }
                    return true;
                }
            }
        }
        // Touches away from the icon, or with no icon shown, get normal EditText handling.
        return super.onTouchEvent(event);
    }

    public interface OnTextChangedListener {
        /**
         * Receives the whole text after every edit, including edits made by setText.
         */
        void onTextChanged2(ClearableEditText editText, String text);
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.onTextChangedListener = listener;
    }

    public void setOnTextClearListener(OnTextClearListener listener) {
        this.onTextClearListener = listener;
    }

    public interface OnTextClearListener {
        /**
         * Called when the text becomes empty, whether by deleting or by tapping the icon.
         */
        void onTextClear(ClearableEditText editText);
    }


}
