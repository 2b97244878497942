/*
 * TextView that always reports being focused, so TextView behaviour that depends on focus, such as
 * marquee scrolling of single-line text, runs even when another view holds the real focus.
 */
package im.valmeno.ui.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class AutoScrollTextView extends TextView {

    public AutoScrollTextView(Context context) {
        super(context);
    }

    public AutoScrollTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 始终报告为已获得焦点
    @Override
    public boolean isFocused() {
        return true;
    }
}
