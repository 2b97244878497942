/*
 * Draws a round clear button for a TextView: a gray circle with a white cross, shown only while
 * the view has focus and holds text. The constructor turns dp paddings, scaled by the view's text
 * size, into pixels, adds the view's own paddings, and converts the radius. Each draw records in
 * isShowed whether the button was painted.
 */
package im.valmeno.views.ui.view.edit.v2;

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

public class ClearDrawableV2 extends Drawable {

    static final int baseSize = 20;

    int paddingTop = 5;
    int paddingLeft = 5;
    int paddingRight = 5;
    int paddingBottom = 5;
    int alpha;
    /**
     * Radius in dp until the constructor converts it to pixels; getIntrinsicWidth returns twice
     * this value.
     */
    int radius = 8;

    TextView parentView;
    private Paint paint;
    OnClickListener onClickListener;
    protected Drawable originalDrawable;

    //是否已经显示
    boolean isShowed;

    public interface OnClickListener {
        void onClick(ClearDrawableV2 clearDrawableV2);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        paint.setAlpha(alpha);
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public ColorStateList getHintTextColors() {
        return parentView.getHintTextColors();
    }

    @Override
    public int getIntrinsicHeight() {
        // Uses the parent's measured height, so this is 0 until the view has been measured.
        return getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return radius * 2;
    }

    public Context getContext() {
        return parentView.getContext();
    }

    public int getHeight() {
        return parentView.getMeasuredHeight();
    }

    public ClearDrawableV2(TextView parentView, Drawable drawable) {
        this.parentView = parentView;
        this.originalDrawable = drawable;
        initPaint();
        LogUtils.logDebug("Create CountryDrawable originalDrawable = " + drawable);
        // Each padding starts at 5 dp and is converted once here; a zero padding stays zero. Only
        // top, bottom and right then get the view's own padding added.
        paddingTop = paddingTop == 0 ? paddingTop : dpToPx(paddingTop);
        paddingLeft = paddingLeft == 0 ? paddingLeft : dpToPx(paddingLeft);
        paddingRight = paddingRight == 0 ? paddingRight : dpToPx(paddingRight);
        paddingBottom = paddingBottom == 0 ? paddingBottom : dpToPx(paddingBottom);
        LogUtils.logDebug("Create CountryDrawable paddingTop:" + paddingTop + ",paddingLeft:" + paddingLeft + ",paddingRight:" + paddingRight + ",paddingBottom:" + paddingBottom);

        paddingTop += parentView.getPaddingTop();
        paddingBottom += parentView.getPaddingBottom();
        paddingRight += parentView.getPaddingRight();

        radius = DensityUtils.dp2px(getContext(), radius);
    }

    public void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(3);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Hidden when the text is empty or the view lacks focus; isShowed is cleared so it matches
        // what is on screen.
        if (parentView.getText().length() == 0 || !parentView.isFocused()) {
            isShowed = false;
            return;
        }

        isShowed = true;

        int height = getIntrinsicHeight();
        // The color is set before each shape because one paint draws both the circle and the
        // cross.
        paint.setARGB(0xff, 0xcc, 0xcc, 0xcc);
        canvas.drawCircle(radius, height / 2, radius, paint);

        paint.setColor(Color.WHITE);
        // Cross arms reach 0.4 radius from the centre: a 16 px radius gives delta 6.4, so one line
        // runs from (9.6, h/2-6.4) to (22.4, h/2+6.4) and the other is its mirror.
        float delta = (float) (radius * 0.4);
        canvas.drawLine(radius - delta, (height / 2) - delta, radius + delta, (height / 2) + delta, paint);
        canvas.drawLine(radius - delta, (height / 2) + delta, radius + delta, (height / 2) - delta, paint);

    }

    public int dpToPx(int dp) {
        // Scales dp by the text size relative to 20 dp in pixels: at density 2 with 40 px text the
        // ratio is 1 and 5 dp gives 10 px; with 60 px text 5 dp becomes 15 px.
        return DensityUtils.dp2px(getContext(), (float) (dp * (getTextSize() / DensityUtils.dp2px(getContext(), 20.0F))));
    }


    public double getTextSize() {
        return parentView.getTextSize();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public boolean isShowed() {
        return isShowed;
    }
}
