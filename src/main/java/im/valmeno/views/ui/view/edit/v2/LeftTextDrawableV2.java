/*
 * Draws a label at the left edge of a TextView, vertically centred, in the view's text size and
 * either a given color or the hint color. Its width, the space the view leaves for it, is 87 dp by
 * default, a dp value via setWidth, or the wider of two strings plus a right padding via the
 * two-argument setLeftHint, so several fields can line up.
 */
package im.valmeno.views.ui.view.edit.v2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;

public class LeftTextDrawableV2 extends Drawable {

    TextView parentView;

    protected Drawable originalDrawable;

    private Paint mPaint;

    String leftHint;

    int alpha;

    //默认87dp
    private int mWidth = 87;
    //右边padding
    private int mPaddingRight;

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        mPaint.setAlpha(alpha);
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    public void initPaint(int color) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStrokeWidth(3);
        // Text size is copied once here; later changes to the view's text size do not reach this
        // paint.
        mPaint.setTextSize(parentView.getTextSize());
    }

    public ColorStateList getHintTextColors() {
        return parentView.getHintTextColors();
    }

    public double getTextSize() {
        return parentView.getTextSize();
    }

    @Override
    public int getIntrinsicHeight() {
        return getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    public Context getContext() {
        return parentView.getContext();
    }

    public int getHeight() {
        return parentView.getHeight();
    }

    public LeftTextDrawableV2(TextView view) {
        this(view, view.getHintTextColors().getDefaultColor());
    }

    public LeftTextDrawableV2(TextView parentView, @ColorInt int color) {
        this.parentView = parentView;
        initPaint(color);
        // Runs after parentView is set, since getContext reads the context from it.
        mWidth = DensityUtils.dp2px(getContext(), mWidth);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawText(leftHint, 0, getBaseLine(), mPaint);
    }

    private float getBaseLine() {
        Rect rect = new Rect(0, 0, mWidth, getIntrinsicHeight());
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Centres the text: with height 100, font top -30 and bottom 8, the baseline is (100 - 8 +
        // 30) / 2 = 61.
        float baseLine = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
        return baseLine;
    }


    public void setLeftHint(String leftHint) {
        // Changes only the text; the width stays as it was.
        this.leftHint = leftHint;
    }

    public void setLeftHint(String leftHint, String other) {
        this.leftHint = leftHint;
        float leftHintWidth = getTextWidth(leftHint);
        float otherHintWidth = getTextWidth(other);
        //取较大的为宽度
        mWidth = (int) ((leftHintWidth > otherHintWidth ? leftHintWidth : otherHintWidth) + mPaddingRight);
    }


    //得到文本的长度
    private float getTextWidth(String text) {
        Rect bounds = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        // Tight ink bounds in pixels; the height is only logged.
        int textWidth = bounds.width();
        int textHeight = bounds.height();
        LogUtils.logDebug(String.format("文字宽:%s,文字高:%s,原有宽度：%s", textWidth, textHeight, DensityUtils.dp2px(getContext(), 87.0F)));
        return textWidth;

    }

    public void setWidth(int width) {
        mWidth = DensityUtils.dp2px(getContext(), width);
    }

    public void setPaddingRight(int paddingRight) {
        // Takes dp and stores pixels.
        mPaddingRight = DensityUtils.dp2px(getContext(), paddingRight);
    }
}
