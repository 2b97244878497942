/*
 * Paints a small grey circle with a white X near the right edge of a TextView, but only while the
 * view has focus and non-empty text. Sizes are written in dp against a 20dp base and scaled by the
 * view's text size through dpToPx, so the button grows with the font. The constructor adds the
 * view's own top, bottom and right padding to the scaled values. draw records in isShowed whether
 * it painted anything, so callers can tell whether the button is visible.
 */
package im.valmeno.views.ui.view.edit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;

public class ClearDrawable extends Drawable {
    static final int baseSize = 20;
    TextView parentView;
    boolean isShowed;
    protected Drawable originalDrawable;
    int alpha;
    private Paint paint;

    /**
     * These start as dp values, and the constructor replaces each with pixels.
     */
    int paddingTop = 5;
    int paddingLeft = 5;
    int paddingRight = 5;
    int paddingBottom = 5;
    int radius = 8;


    public ClearDrawable(final TextView parentView, Drawable originalDrawable) {
        this.parentView = parentView;
        this.originalDrawable = originalDrawable;
        initPaint();
        LogUtils.logDebug("Create CountryDrawable originalDrawable = " + originalDrawable);
        // Scaling has to come before the view padding is added below, so that the view's padding,
        // already in pixels, is not scaled a second time.
        paddingTop = paddingTop == 0 ? 0 : dpToPx(paddingTop);
        paddingLeft = paddingLeft == 0 ? 0 : dpToPx(paddingLeft);
        paddingRight = paddingRight == 0 ? 0 : dpToPx(paddingRight);
        paddingBottom = paddingBottom == 0 ? 0 : dpToPx(paddingBottom);
        LogUtils.logDebug("Create CountryDrawable paddingTop:"+paddingTop+",paddingLeft:"+paddingLeft
               +",paddingRight:"+paddingRight+",paddingBottom:"+paddingBottom);
        // paddingLeft gets no view padding, unlike the other three sides.
        paddingTop += parentView.getPaddingTop();
        paddingBottom += parentView.getPaddingBottom();
        paddingRight += parentView.getPaddingRight();
        radius = radius == 0 ? 0 : dpToPx(radius);
    }

    /**
     * Scales dpValue by the ratio of the view's text size to dip2px(20), then converts the result.
     * For example, if the text size is 1.5 times dip2px(20), then dpValue 8 becomes dip2px(12).
     * The first result is truncated to int before it is used as the divisor.
     */
    public int dpToPx(int dpValue) {
        int result = (int) (DensityUtils.dip2px(getContext(), baseSize));
        result = (int) (DensityUtils.dip2px(getContext(), (float) (dpValue * (getTextSize() / result))));
        return result;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Hiding also resets isShowed, so a stale true does not survive after focus is lost or the
        // text is cleared.
        if (parentView.getText().length() == 0 || !parentView.isFocused()) {
            isShowed = false;
            return;
        }
        isShowed = true;
        int width = getIntrinsicWidth() - paddingLeft - paddingRight;
        int height = getIntrinsicHeight() - paddingTop - paddingBottom;
        int centerX = width / 2;
        int centerY = height / 2;
        // The colour is set again on each draw because the X strokes below switch the shared paint
        // to white.
        paint.setARGB(255, 204, 204, 204);
        // Coordinates are relative to the canvas origin. The circle is centred on y = 0, and its
        // right edge sits paddingRight to the left of x = 0.
        canvas.drawCircle(-radius - paddingRight, 0,radius, paint);
        paint.setColor(Color.WHITE);
        // The X arms reach gap to each side of the circle centre; for example a radius of 16px
        // gives a gap of 6.4px.
        float gap = (float) (radius * 0.4);
        canvas.drawLine(-radius - paddingRight - gap, -gap, -radius - paddingRight + gap, gap, paint);
        canvas.drawLine(-radius - paddingRight - gap, gap, -radius - paddingRight + gap, -gap, paint);
    }

    public Context getContext() {
        return parentView.getContext();
    }

    public int getHeight() {
        // Uses the measured height, so this is 0 before the view has been measured.
        return parentView.getMeasuredHeight();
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
        return getIntrinsicHeight();
    }

    public double getTextSize() {
        return parentView.getTextSize();
    }

    public void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(3);
    }

    public boolean isShowed() {
        return isShowed;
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

    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(ClearDrawable clearDrawable);
    }
}
