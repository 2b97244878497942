package app.text.span;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.noties.markwon.core.spans.TextLayoutSpan;
import io.noties.markwon.core.spans.TextViewSpan;

/**
 * A helper class to measure the width available to a {@link Spanned}: the width of its
 * attached layout, else the width of its attached TextView without padding, else the
 * width of the {@link Canvas}.
 */
@SuppressWarnings("WeakerAccess")
public abstract class SpannedMeasurer {

    /**
     * Priority is attached layout, then attached TextView, then canvas, so a layout wins even when
     * a TextView is also attached.
     */
    public static int measureWidth(@NonNull Canvas canvas, @NonNull CharSequence text) {
        int width = canvas.getWidth();
        // if not a spannable then return canvas width
        if (text instanceof Spanned) {
            final Spanned spanned = (Spanned) text;
            // use the attached layout if there is one
            final Layout layout = TextLayoutSpan.layoutOf(spanned);
            if (layout != null) {
                width = layout.getWidth();
            } else {
                // else use the attached TextView, excluding its padding
                final TextView textView = TextViewSpan.textViewOf(spanned);
                if (textView != null) {
                    // Padding is subtracted. For example, width 500 with paddings 20 and 30 gives
                    // 450. The result can be zero or negative if the padding exceeds the view
                    // width.
                    width = textView.getWidth()
                            - textView.getPaddingLeft()
                            - textView.getPaddingRight();
                }
            }
        }
        return width;
    }
}
