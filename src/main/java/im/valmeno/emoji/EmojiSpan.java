/*
 * Replacement span that draws one emoji's drawable in place of its characters, scaled to a fixed
 * height and placed by a vertical alignment mode. getDrawable loads the drawable once and fixes
 * its bounds and vertical offset, and the superclass measures the span from those bounds. draw
 * fetches the drawable through a weak-reference cache and translates the canvas to the position
 * the mode picks.
 */
package im.valmeno.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.annotation.NonNull;

import com.vanniktech.emoji.emoji.Emoji;

import java.lang.ref.WeakReference;

public final class EmojiSpan extends DynamicDrawableSpan {
    private Drawable drawable;
    private final Context context;
    private final Emoji emoji;
    private final int size;
    private WeakReference<Drawable> drawableRef;
    private final int lineHeight;
    private int emojiHeight;
    private int emojiWidth;
    /**
     * Set by getDrawable to centre the emoji within lineHeight; draw mode 1 subtracts it again.
     */
    private int verticalOffset;

    /**
     * EmojiSpan constructor.
     *
     * @param context      context which is used to load a {@link Drawable}.
     * @param emoji        the Emoji, which gives the drawable.
     * @param size         emoji size in px.
     * @param alignment    vertical alignment mode
     * @param lineHeight   height used to centre the emoji vertically
     */
    public EmojiSpan(final @NonNull Context context,
                     final @NonNull Emoji emoji,
                     final int size,
                     final int alignment,
                     final int lineHeight) {
        super(alignment);
        this.context = context;
        this.emoji = emoji;
        this.size = size;
        this.emojiHeight = size;
        this.emojiWidth = size;
        this.lineHeight = lineHeight;

    }

    private Drawable getCachedDrawable() {
        if (this.drawableRef == null || this.drawableRef.get() == null) {
            // If getDrawable returns null, the reference holds null and the next call tries again.
            this.drawableRef = new WeakReference(getDrawable());
        }
        return (Drawable) this.drawableRef.get();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getCachedDrawable();
        canvas.save();
        // Default case puts the bounds' bottom on the line bottom.
        int transY = bottom - drawable.getBounds().bottom;

        // 1: centred between top and bottom, 2: centred on the text around the baseline
        if (this.mVerticalAlignment == 1) {
            // Example: top 0, bottom 60, bounds 10 to 50, offset 10: 0 + 30 - 20 - 10 = 0, so the
            // emoji spans 10 to 50, centred in the line.
            transY = top + (bottom - top) / 2 - (drawable.getBounds().bottom - drawable.getBounds().top) / 2 - verticalOffset;

        } else if (this.mVerticalAlignment == 2) {
            Paint.FontMetricsInt fmInt = paint.getFontMetricsInt();
            // Example: baseline 50, ascent -40, descent 10 give a text centre of 35; bounds bottom
            // 50 gives 35 - 25 = 10.
            transY = (fmInt.descent + y + y + fmInt.ascent) / 2 - drawable.getBounds().bottom / 2;
        }

        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        if (this.drawable == null) {
            try {
                this.drawable = emoji.getDrawable(context);
                this.emojiHeight = this.size;
                // Keeps the drawable's aspect ratio with integer math: a 64 by 32 intrinsic
                // drawable at size 40 gives width 80.
                this.emojiWidth = this.size * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                int offset = (lineHeight - this.emojiHeight) / 2;
                this.verticalOffset = offset;
                this.drawable.setBounds(0, offset, this.emojiWidth, this.emojiHeight + offset);
            } catch (Exception ignored) {
                //not found
            }
        }
        return drawable;
    }
}
