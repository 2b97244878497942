/*
 * Draws a fixed text label, leftHint, centred in a strip at the left side of a TextView. The label
 * uses the view's text size and, by default, its hint colour. Like the other edit drawables, it
 * converts dp layout constants to pixels with dpToPx, scaled by the view's text size against a
 * 20dp base. setLeftHint must be called before the first draw, because draw passes leftHint
 * straight to Canvas.drawText.
 */
package im.valmeno.views.ui.view.edit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;

public class LeftTextDrawable extends Drawable {
    static final int baseSize = 20;
    String leftHint;
    TextView parentView;
    int alpha;
    protected Drawable originalDrawable;
    private Paint paint;
    int paddingTop = 7;
    /**
     * A negative left padding moves the centre of the label strip to the left.
     */
    int paddingLeft = -14;
    int paddingRight = 0;
    int paddingBottom = 5;
    int width = 95;

    public LeftTextDrawable(TextView parentView, Drawable originalDrawable) {
        // Falls back to the view's default hint colour for the text.
        this(parentView, originalDrawable, parentView.getHintTextColors().getDefaultColor());
    }

    /**
     * Scales dpValue by text size divided by dip2px(20); when the text size equals dip2px(20),
     * this returns dip2px(dpValue).
     */
    public int dpToPx(int dpValue) {
        int result = (int) (DensityUtils.dip2px(getContext(), baseSize));
        result = (int) (DensityUtils.dip2px(getContext(), (float) (dpValue * (getTextSize() / result))));
        return result;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // With centre alignment, x is the middle of the padded strip. At a scale of 1, that is -14
        // + 109/2 = 40 after integer division. The baseline sits at paddingTop.
        canvas.drawText(leftHint, paddingLeft + ((width - paddingLeft - paddingRight) / 2), paddingTop, paint);
    }

    public Context getContext() {
        return parentView.getContext();
    }

    public int getHeight() {
        return parentView.getHeight();
    }

    public ColorStateList getHintTextColors() {
        return parentView.getHintTextColors();
    }

    @Override
    public int getIntrinsicHeight() {
        return getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    public double getTextSize() {
        return parentView.getTextSize();
    }

    public void initPaint(@ColorInt int color) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(3);
        // Matching the view's text size makes the label the same size as the typed text.
        paint.setTextSize((float) parentView.getTextSize());
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int i) {
        paint.setAlpha(i);
        alpha = i;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setLeftHint(String leftHint) {
        this.leftHint = leftHint;
    }

    public LeftTextDrawable(TextView parentView, Drawable originalDrawable, @ColorInt int color) {
        // parentView must be assigned first, because initPaint and dpToPx both read it.
        this.parentView = parentView;
        this.originalDrawable = originalDrawable;
        initPaint(color);
        LogUtils.logDebug("Create CountryDrawable originalDrawable = " + originalDrawable);
        width = dpToPx(width);
        LogUtils.logDebug("Create CountryDrawable width:" + width);
        // Zero paddings stay zero, and the other values, including the negative left padding, are
        // scaled by the text size.
        paddingTop = paddingTop == 0 ? 0 : dpToPx(paddingTop);
        paddingLeft = paddingLeft == 0 ? 0 : dpToPx(paddingLeft);
        paddingRight = paddingRight == 0 ? 0 : dpToPx(paddingRight);
        paddingBottom = paddingBottom == 0 ? 0 : dpToPx(paddingBottom);
        LogUtils.logDebug("Create CountryDrawable paddingTop:" + paddingTop + ",paddingLeft:" + paddingLeft
                + ",paddingRight:" + paddingRight + ",paddingBottom:" + paddingBottom);
    }
}
