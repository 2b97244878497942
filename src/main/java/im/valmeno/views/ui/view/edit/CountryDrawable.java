/*
 * Paints a country-code prefix inside a TextView: the code, the country name beneath it, a small
 * chevron and a vertical divider. All four share one Paint whose colour starts as the view's hint
 * colour. Layout constants are dp values that the constructor converts with dpToPx, which scales
 * them by the view's text size against a 20dp base, so the whole prefix grows with the font. Its
 * owner forwards touches to onTouchEvent, which turns a DOWN followed by an UP into a click sound
 * and an OnClickListener call. onChange separately pushes the current code to the
 * OnChangeListener. The width is fixed at construction, while the height follows the view's
 * laid-out height.
 */
package im.valmeno.views.ui.view.edit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.views.ColorRes2;

public class CountryDrawable extends Drawable {
    Context context;
    TextView parentView;
    int alpha;
    private String countryCode;

    private String countryName;
    private Paint paint;
    float nameTextSize;
    float codeTextSize;
    Drawable originalDrawable;

    OnClickListener onClickCountry;//点击国家事件相关绑定

    boolean mPressed = false;   //判断View是否点击

    OnChangeListener onChangeListener;//改变code事件相关绑定

    static final int baseSize = 20;
    /**
     * These hold dp values until the constructor replaces them with pixels. arrowY is negative, so
     * the chevron starts above the y = 0 baseline.
     */
    int paddingTop = 8;
    int paddingLeft = 0;
    int paddingRight = 0;
    int paddingBottom = 8;
    int textX = 47;
    int width = 95;
    int marginRight = 14;
    int arrowWidth = 10;
    int arrowHeight = 5;
    int arrowX = 50;
    int arrowY = -2;

    public CountryDrawable(TextView parentView, Drawable originalDrawable) {
        this.parentView = parentView;
        context = parentView.getContext();
        this.originalDrawable = originalDrawable;
        // The code is drawn at 0.8 and the name at 0.5 of the view's text size.
        codeTextSize = (float) (getTextSize() * 0.8);
        nameTextSize = (float) (getTextSize() * 0.5);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getHintTextColors().getDefaultColor());
        // When the hint colour matches phone_number_country, the divider uses a separate divide
        // colour; otherwise the divider reuses the hint colour.
        if(paint.getColor() == context.getResources().getColor(ColorRes2.phone_number_country)) {
            divideColor = context.getResources().getColor(ColorRes2.phone_number_country_divide);
        } else {
            divideColor = paint.getColor();
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setStrokeWidth(3);
        LogUtils.logDebug("Create CountryDrawable originalDrawable = " + originalDrawable);
        width = dpToPx(width);
        LogUtils.logDebug("Create CountryDrawable width:" + width);
        textX = dpToPx(textX);
        marginRight = dpToPx(marginRight);
        paddingTop = paddingTop == 0 ? 0 : dpToPx(paddingTop);
        paddingLeft = paddingLeft == 0 ? 0 : dpToPx(paddingLeft);
        paddingRight = paddingRight == 0 ? 0 : dpToPx(paddingRight);
        paddingBottom = paddingBottom == 0 ? 0 : dpToPx(paddingBottom);
        LogUtils.logDebug("Create CountryDrawable paddingTop:" + paddingTop + ",paddingLeft:" + paddingLeft
                + ",paddingRight:" + paddingRight + ",paddingBottom:" + paddingBottom);
        // The view's padding is added after scaling, because it is already in pixels.
        paddingTop += parentView.getPaddingTop();
        paddingBottom += parentView.getPaddingBottom();
        arrowWidth = dpToPx(arrowWidth);
        arrowHeight = dpToPx(arrowHeight);
        arrowX = dpToPx(arrowX);
        arrowY = dpToPx(arrowY);
        // lineX is declared further down, but its initializer of 72 has already run before this
        // constructor body, as with every Java field initializer.
        lineX = dpToPx(lineX);
        LogUtils.logDebug("Create CountryDrawable arrowWidth:" + arrowWidth + ",arrowHeight:" + arrowHeight +
                ",arrowX:" + arrowX + ",arrowY:" + arrowY);
    }

    private void drawCode(@NonNull Canvas canvas) {
        if (countryCode == null) {
            return;
        }
        paint.setTextSize(codeTextSize);
        // Right-aligned, so the code ends textX before the right edge, with its baseline on y = 0.
        canvas.drawText(countryCode, getIntrinsicWidth() - textX, 0, paint);
    }

    private void drawCorner(Canvas canvas) {
        // Three points form a V: top-left, bottom-middle, top-right. At a scale of 1 they are
        // (50,-2), (55,3) and (60,-2); the integer division truncates an odd arrowWidth.
        float[] crushes = new float[]{arrowX, arrowY, arrowX + arrowWidth / 2, arrowY + arrowHeight, arrowX + arrowWidth, arrowY};
        paint.setStrokeWidth(3);
        canvas.drawLine(crushes[0], crushes[1], crushes[2], crushes[3], paint);
        canvas.drawLine(crushes[2], crushes[3], crushes[4], crushes[5], paint);
    }

    /**
     * 画区分线
     *
     * @param canvas
     */

    private void drawDivide(Canvas canvas) {
        // The divider is centred vertically on y = 0. For example, a height of 100 with 20px
        // padding at top and bottom gives a line from -30 to 30.
        int top = -(getIntrinsicHeight() / 2 - paddingTop);
        int bottom = getIntrinsicHeight() / 2 - paddingBottom;
        // The colour is saved and restored so that the divider colour does not carry over into the
        // text on the next draw.
        int color = paint.getColor();
        paint.setColor(getDivideColor());
        canvas.drawLine(lineX, top, lineX, bottom, paint);
        paint.setColor(color);

    }

    private void drawName(Canvas canvas) {
        if (countryName == null) {
            return;
        }
        paint.setTextSize(nameTextSize);
        // The baseline sits codeTextSize below the code's baseline, which puts the name directly
        // under the code.
        canvas.drawText(countryName, getIntrinsicWidth() - textX, codeTextSize, paint);
    }

    public boolean _performClick() {
        parentView.playSoundEffect(SoundEffectConstants.CLICK);
        if (onClickCountry != null) {
            onClickCountry.onClick(this);
        }
        // Returns true even when no listener is set.
        return true;
    }

    public int dpToPx(int dpValue) {
        int result = (int) (DensityUtils.dip2px(getContext(), baseSize));
        result = (int) (DensityUtils.dip2px(getContext(), (float) (dpValue * (getTextSize() / result))));
        return result;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Text is drawn first and lines last. Each step sets its own text size or stroke on the
        // shared paint.
        drawCode(canvas);
        drawName(canvas);
        drawCorner(canvas);
        drawDivide(canvas);
    }

    public Context getContext() {
        return parentView.getContext();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getDivideColor() {
        return divideColor;
    }

    public int getHeight() {
        // Uses the laid-out height, so this is 0 before layout.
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

    /**
     * setCountryCode does not call this, so callers must call it after changing the code for the
     * listener to hear about it.
     */
    public void onChange() {
        if (onChangeListener != null) {
            onChangeListener.onChangeCode(countryCode);
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Only UP and DOWN are handled; any other action leaves mPressed unchanged. Returning true
        // consumes every event passed in.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (mPressed) {
                    _performClick();
                }
                mPressed = false;
                break;
            case MotionEvent.ACTION_DOWN:
                mPressed = true;
                break;
        }
        return true;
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

    /**
     * Neither setter triggers a redraw or onChange.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setOnChangeCodeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void setOnClickCountry(OnClickListener onClickCountry) {
        this.onClickCountry = onClickCountry;
    }

    public interface OnClickListener {

        void onClick(CountryDrawable countryDrawable);
    }

    public interface OnChangeListener {

        void onChangeCode(String countryCode);
    }

    private int divideColor;
    int lineX = 72;

    /**
     * Runs the two-argument setup first, then replaces both the text colour and the divider colour
     * with lineColor, overriding the hint-colour comparison.
     */
    public CountryDrawable(TextView parentView, Drawable countryDrawable, @ColorInt int lineColor) {
        this(parentView, countryDrawable);
        paint.setColor(lineColor);
        this.divideColor = lineColor;
    }
}
