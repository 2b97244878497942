/*
 * A text view with an active flag that sets its text to one of two colors and reports every
 * setActive call to a listener. Clicking an active button deactivates it, while clicking an
 * inactive one does nothing, so activation comes only from setActive(true).
 */
package im.valmeno.views.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * 处理按钮的状态
 * <ul>
 *     <li>切换状态</li>
 *     <ul>
 *         <li>激活{@link TextButton#setActive(boolean)}</li>
 *         <ul>
 *             <li>状态改变时绑定 {@link TextButton#setOnActiveStateChangeListener(OnActiveStateChangeListener)} </li>
 *             <li>自动实现 {@link OnClickListener} 若激活则反激活 否则等指令</li>
 *         </ul>
 *      </ul>
 *     <li>设置颜色 {@link TextButton#setColors(int, int)}</li>
 * </ul>
 */
@SuppressWarnings({"unused", "all"})
public class TextButton extends TextView {
    private boolean active;
    // The no-op default lets setActive call the listener without a check. Passing null to the
    // setter would make the next setActive throw NullPointerException.
    private OnActiveStateChangeListener stateChangeListener = new OnActiveStateChangeListener() {
        @Override
        public void onActiveStateChanged(boolean isActive) {

        }
    };
    // Both colors stay 0 until setColors is called, and 0 as a text color is fully transparent.
    private int activeColor;
    private int inactiveColor;

    public TextButton(Context context) {
        this(context, null);
    }

    public void setActive(boolean active) {
        if (active) {
            this.active = true;
            setTextColor(activeColor);
        } else {
            this.active = false;
            setTextColor(inactiveColor);
        }
        // Notifies the listener even when the state did not change.
        stateChangeListener.onActiveStateChanged(active);
    }

    public void setOnActiveStateChangeListener(OnActiveStateChangeListener listener) {
        this.stateChangeListener = listener;
    }


    public TextButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setColors(@ColorInt int active, @ColorInt int inactive) {
        activeColor = active;
        inactiveColor = inactive;
    }

    public TextButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextButton.this.active) {
                    TextButton.this.setActive(false);
                }
            }
        });
    }

    public interface OnActiveStateChangeListener {
        void onActiveStateChanged(boolean isActive);
    }
}
