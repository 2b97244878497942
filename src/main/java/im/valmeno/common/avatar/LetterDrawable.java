/*
 * Paints a letter avatar at whatever bounds it is given. draw fills the bounds, strokes the border
 * when its width is above zero, and centres the text at half the shorter side. The Builder holds
 * the border and the intrinsic size. Each withText call makes a new drawable from the builder's
 * current values, with its own text and fill colour, so one builder can serve many avatars.
 */
package im.valmeno.common.avatar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A square avatar: a filled shape in one colour with a few letters centred on it, and a border
 * in another colour.
 */
public class LetterDrawable extends Drawable {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int width;
    private final int height;
    private final int borderWidth;

    private LetterDrawable(Builder builder, String text, int color) {
        this.text = text;
        width = builder.width;
        height = builder.height;
        borderWidth = builder.borderWidth;
        fillPaint.setColor(color);
        borderPaint.setColor(builder.borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        // The text uses the border colour, not a colour of its own.
        textPaint.setColor(builder.borderColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, fillPaint);
        if (borderWidth > 0) {
            // The stroke is centred on the edge of the bounds, so half of borderWidth lies outside
            // them.
            canvas.drawRect(bounds, borderPaint);
        }
        // Bounds of 96 by 64 give text 32 pixels high.
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        // ascent is negative, so the baseline lands below the centre by half the glyph height: an
        // ascent of -30 and a descent of 8 put it 11 pixels below.
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        borderPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    /**
     * Collects the size and border; withText then makes the drawable.
     */
    public static class Builder {
        private int borderColor;
        private int borderWidth;
        /**
         * -1 is the Drawable convention for no intrinsic size, which holds until setWidth or
         * setHeight is called.
         */
        private int width = -1;
        private int height = -1;

        /**
         * createBuilder and build change nothing and return the same builder; only withText makes
         * a drawable.
         */
        public Builder createBuilder() {
            return this;
        }

        public Builder setBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        public Builder setBorderWidth(int borderWidth) {
            this.borderWidth = borderWidth;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder build() {
            return this;
        }

        public LetterDrawable withText(String text, int color) {
            return new LetterDrawable(this, text, color);
        }
    }
}
