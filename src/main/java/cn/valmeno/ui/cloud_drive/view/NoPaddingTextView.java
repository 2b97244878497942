/*
 * A text view that draws its text as a single drawText call placed by the glyph bounds, not by the
 * font's line box. When the removeDefaultPadding attribute is true, it also measures itself to
 * exactly those bounds. onDraw does not call super, so only the text string is painted, in the
 * current text color.
 */
package cn.valmeno.ui.cloud_drive.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.clouddrive.module.base.StyleableRes;

/**
 * 按文字实际边界绘制的 TextView，removeDefaultPadding 为 true 时按文字边界测量尺寸，去除默认留白
 **/
public class NoPaddingTextView extends AppCompatTextView {
    private Paint paint;
    private Rect textBounds;
    /**
     * This comes from the layout attribute and defaults to false when the attribute is absent.
     */
    private Boolean removeDefaultPadding = false;

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = getPaint();
        textBounds = new Rect();
        readAttributes(context, attrs);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = getPaint();
        textBounds = new Rect();
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.NoPaddingTextView);
        removeDefaultPadding = a.getBoolean(StyleableRes.NoPaddingTextView_removeDefaultPadding, false);
        a.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The normal measure runs first, and then its result is replaced with the ink size; for
        // example, bounds with top -30 and bottom 8 give a height of 38.
        if (removeDefaultPadding) {
            measureTextBounds();
            setMeasuredDimension(textBounds.right - textBounds.left, -textBounds.top + textBounds.bottom);

        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void drawText(Canvas canvas) {
        // The bounds are shifted to start at 0,0. Drawing at x = -left puts the leftmost ink at 0,
        // and y = new bottom - old bottom equals -top, which puts the ink top at 0; for example,
        // top -30 and bottom 8 place the baseline at 30.
        String ourText = measureTextBounds();
        int left = textBounds.left;
        int bottom = textBounds.bottom;
        textBounds.offset(-left, -textBounds.top);

        paint.setAntiAlias(true);
        paint.setColor(getCurrentTextColor());
        canvas.drawText(ourText, -left, textBounds.bottom - bottom, paint);

    }

    private String measureTextBounds() {
        String ourText = getText().toString();
        int length = ourText.length();
        paint.getTextBounds(ourText, 0, length, textBounds);
        // Empty text is forced to zero width, so a blank view measures 0 wide.
        if (length == 0) {
            textBounds.right = textBounds.left;
        }
        return ourText;
    }


}
