/*
 * Draws a dialing code as a "+" followed by the code's remaining characters, then a small
 * down-pointing chevron, inside a fixed-width slot of a TextView, and turns touches into clicks.
 * Text size comes from the parent view, colors from setTextColor and setArrowColor, and the width
 * from 87 dp or setWidth. setCountryCode only stores the value; onChange must be called to pass
 * the current code to the change listener.
 */
package im.valmeno.views.ui.view.edit.v2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.valmeno.common.utils.DensityUtils;

public class CountryDrawableV2 extends Drawable {
    private Paint paint;

    private int textColor = Color.parseColor("#333333");
    private int arrowColor = Color.parseColor("#666666");
    private String countryCode;

    TextView parentView;
    private int alpha;

    /**
     * Width in dp until the constructor converts it to pixels; setWidth also takes dp.
     */
    private int mWidth = 87;

    Context context;
    OnClickListener onClickCountry;
    OnChangeListener onChangeListener;

    boolean mPressed;

    public interface OnClickListener {
        void onClick(CountryDrawableV2 countryDrawable);
    }

    public interface OnChangeListener {
        void onChangeCode(String code);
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

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // The hint color set here is replaced by textColor or arrowColor on every draw.
        paint.setColor(getHintTextColors().getDefaultColor());
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStrokeWidth(3);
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

    public CountryDrawableV2(TextView parentView) {
        this.parentView = parentView;
        context = parentView.getContext();
        initPaint();
        mWidth = DensityUtils.dp2px(getContext(), mWidth);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // drawCode must run first: it sets the paint's text size, which getCharSequenceWidth in
        // drawCorner relies on to measure the code.
        drawCode(canvas);
        drawCorner(canvas);
    }

    private void drawCode(@NonNull Canvas canvas) {
        if (countryCode == null) {
            return;
        }

        paint.setColor(textColor);
        paint.setTextSize((float) getTextSize());
        // The first character of the stored code is skipped and a literal "+" drawn instead, with
        // the rest placed 3 dp after the plus sign's width.
        canvas.drawText("+", 0, getBaseLine(), paint);
        int plusWidth = getCharSequenceWidth("+");
        canvas.drawText(countryCode.substring(1), plusWidth + DensityUtils.dp2px(getContext(), 3.0F), getBaseLine(), paint);
    }

    private void drawCorner(Canvas canvas) {
        int width = DensityUtils.dp2px(getContext(), 7.0F);
        int heigth = DensityUtils.dp2px(getContext(), 3.0F);

        // The chevron starts 10 dp after the whole code's text bounds; with a null or empty code
        // that width counts as 0, so it sits at 10 dp.
        int x = getCharSequenceWidth(countryCode) + DensityUtils.dp2px(getContext(), 3.0F) + DensityUtils.dp2px(getContext(), 7.0F);
        int y = (getIntrinsicHeight() - DensityUtils.dp2px(getContext(), 3.0F)) / 2;
        // Three points form a V 7 dp wide and 3 dp deep: left top, bottom middle, right top,
        // centred on the view height.
        float[] pts = {x, y, width / 2 + x, y + heigth, x + width, y};
        paint.setColor(arrowColor);
        canvas.drawLine(pts[0], pts[1], pts[2], pts[3], paint);
        canvas.drawLine(pts[2], pts[3], pts[4], pts[5], paint);

    }

    private float getBaseLine() {
        Rect rect = new Rect(0, 0, mWidth, getIntrinsicHeight());
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Centres the text vertically: with height 100, font top -30 and bottom 8, the baseline is
        // (100 - 8 + 30) / 2 = 61.
        float baseLine = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
        return baseLine;
    }

    private int getCharSequenceWidth(String charSequence) {
        if (TextUtils.isEmpty(charSequence)) return 0;
        Rect rect = new Rect();
        // getTextBounds gives the tight ink box, not the advance width, so spacing follows the
        // visible glyphs.
        paint.getTextBounds(charSequence, 0, charSequence.length(), rect);
        return rect.width();
    }

    public void setOnClickCountry(OnClickListener onClickCountry) {
        this.onClickCountry = onClickCountry;
    }

    public void setOnChangeCodeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void onChange() {
        if (onChangeListener != null) {
            onChangeListener.onChangeCode(countryCode);
        }
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setArrowColor(int arrowColor) {
        this.arrowColor = arrowColor;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean _performClick() {
        // Plays the view's click sound before the listener runs, even when no listener is set.
        parentView.playSoundEffect(SoundEffectConstants.CLICK);
        if (onClickCountry != null) {
            onClickCountry.onClick(this);
        }
        return true;
    }

    /**
     * A click needs ACTION_DOWN followed by ACTION_UP; other actions leave mPressed unchanged.
     * Every event is reported as handled.
     */
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mPressed = true;
                break;
            case MotionEvent.ACTION_UP:
                if (mPressed) {
                    _performClick();
                }
                mPressed = false;
                break;


        }
        return true;
    }

    public void setWidth(int width) {
        mWidth = DensityUtils.dp2px(getContext(), width);
    }
}
