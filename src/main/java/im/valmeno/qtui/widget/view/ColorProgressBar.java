/*
 * A ProgressBar whose indeterminate drawable can be recolored at runtime with one color filter.
 */
package im.valmeno.qtui.widget.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;

/**
 * 可以进行颜色配置的进度条
 */
public class ColorProgressBar extends ProgressBar {
    public ColorProgressBar(Context context) {
        super(context);
    }

    public ColorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColorFilter(@ColorInt int color) {
        // mutate() gives this bar its own drawable state, so the filter does not reach other bars
        // that share the drawable. SRC_IN keeps the drawable's shape and alpha and swaps in the
        // color; the determinate progress drawable is not touched.
        Drawable progressDrawable = getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        setIndeterminateDrawable(progressDrawable);
    }
}
