/*
 * Draws a span's text inside a rounded-rectangle outline. getSize measures the text plus a corner
 * radius on each side, stores that in width and reports 5px more; draw reads the stored width, so
 * it relies on getSize having run for the same text.
 */
package app.topic.helper;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class TagSpan extends ReplacementSpan {
    private int backgroundColor, textColor;
    private int cornerRadius;
    private int width;

    public TagSpan(int backgroundColor, int textColor, int cornerRadius) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The original color is saved so the caller's paint returns to it after drawing.
        int i = paint.getColor();
        float strokeWidth = paint.getStrokeWidth();
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        // The outline runs from 2.5px right of x to x plus the stored width, and its top sits 15px
        // above the ascent line.
        RectF rectF = new RectF(x + 2.5f, y - 15f + paint.ascent(), x + width, y + paint.descent());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        Paint.FontMetricsInt def = paint.getFontMetricsInt();
        // vertical offset that centers the text inside the line
        int value = (def.descent + def.ascent + y + y) / 2 - (top + bottom) / 2;
        // Text begins one corner radius in from x, leaving room for the rounded corner.
        canvas.drawText(text, start, end, x + cornerRadius, y - value, paint);
        paint.setColor(i);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // E.g. text 60px wide with radius 8 gives width 76 and a reported size of 81.
        width = (int) (paint.measureText(text, start, end) + cornerRadius * 2);
        return width + 5;
    }
}
