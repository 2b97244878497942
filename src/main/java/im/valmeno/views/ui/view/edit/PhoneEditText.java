/*
 * An EditText subclass that draws a tappable country code and name in its left compound slot
 * through an inner drawable. The code and name are view fields; the drawable reads them each time
 * it draws, and their setters invalidate the view. Touches inside the drawable's area are handed
 * to the drawable, which turns an ACTION_DOWN followed by an ACTION_UP into a click sound and a
 * call to the overridable onClickCountry. Only the constructors that take an AttributeSet install
 * the drawable; with the Context-only constructor countryDrawable stays null and every touch goes
 * to the normal EditText handling.
 */
package im.valmeno.views.ui.view.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;

import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;

public class PhoneEditText extends AppCompatEditText {
    /**
     * Read by CountryDrawable on every draw, so a change appears after the invalidate in
     * setCountryCode.
     */
    protected String countryCode = "+86";
    protected String countryName = "China";
    protected CountryDrawable countryDrawable;
    /**
     * Receives this view, not the drawable, when the country area is clicked.
     */
    View.OnClickListener onClickCountryListener;

    /**
     * Installs no country drawable, so the country area is neither drawn nor touchable for views
     * built this way.
     */
    public PhoneEditText(Context context) {
        super(context);
        LogUtils.logDebug("Create PhoneEditText");
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public PhoneNumber getPhoneNumber() {
        // Combines the current code with the raw field text; no validation happens here.
        return new PhoneNumber(getCountryCode(), getText().toString());
    }

    /**
     * Hook called from CountryDrawable.performClick; by default it only forwards to the listener,
     * if one is set.
     */
    protected void onClickCountry() {
        if (onClickCountryListener != null) {
            onClickCountryListener.onClick(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtils.logDebug("Touch event:" + event.toString());
        // The hit box starts at the view's top-left corner and is the drawable's width by the full
        // view height. Events inside it are consumed by the drawable and never reach the EditText,
        // so they do not move the cursor.
        if (countryDrawable != null && event.getX() < countryDrawable.getIntrinsicWidth()
                && event.getY() < countryDrawable.getIntrinsicHeight()) { // 表示点在countryDrawable里
            LogUtils.logDebug("Touch countryDrawable.");
            return countryDrawable.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        invalidate();
    }

    /**
     * Resolves the string resource and delegates to the String setter, which invalidates.
     */
    public void setCountryCode(@StringRes int countryCode) {
        setCountryCode(getContext().getString(countryCode));
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
        invalidate();
    }

    public void setCountryName(@StringRes int countryName) {
        setCountryName(getContext().getString(countryName));
    }

    public void setOnClickCountryListener(View.OnClickListener onClickCountryListener) {
        this.onClickCountryListener = onClickCountryListener;
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LogUtils.logDebug("Create PhoneEditText");
        Drawable[] compoundDrawables = getCompoundDrawables();
        // Wraps the left drawable from the XML attributes. setCompoundDrawablesWithIntrinsicBounds
        // sizes it from getIntrinsicWidth and getIntrinsicHeight, where the height is the view's
        // height at that moment.
        countryDrawable = new CountryDrawable(compoundDrawables[0]);
        setCompoundDrawablesWithIntrinsicBounds(countryDrawable,
                compoundDrawables[1],
                compoundDrawables[2],
                compoundDrawables[3]
        );
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LogUtils.logDebug("Create PhoneEditText");
        Drawable[] compoundDrawables = getCompoundDrawables();
        countryDrawable = new CountryDrawable(compoundDrawables[0]);
        setCompoundDrawablesWithIntrinsicBounds(countryDrawable,
                compoundDrawables[1],
                compoundDrawables[2],
                compoundDrawables[3]
        );
    }

    /**
     * Draws the code and name right-aligned, a small chevron, and a faded vertical divider, all
     * with one shared Paint. With the unscaled defaults, the text ends at 90 - 47 = 43, the
     * chevron spans 50 to 60 and the divider sits at 72, in text-scaled dp.
     */
    protected class CountryDrawable extends Drawable {
        /**
         * Reference text size in dp. dpToPx scales every layout number by the view's text size
         * divided by 20dp in px, so the layout grows with the font.
         */
        static final int baseSize = 20;
        int alpha;
        Drawable originalDrawable;
        int width;

        /**
         * These start as text-scaled dp values and are replaced by px values in the constructor.
         */
        int paddingTop = 5;
        int paddingLeft;
        int paddingRight;
        int paddingBottom = 5;

        int textX = 47;
        int marginRight = 14;

        /**
         * Set on ACTION_DOWN and cleared on ACTION_UP, so a click needs both events.
         */
        boolean mPressed;

        int arrowWidth = 10;
        int arrowHeight = 5;
        int arrowX = 50;
        int arrowY = -2;
        int lineX = 72;
        float codeTextSize;
        float nameTextSize;


        private Paint paint;
        public CountryDrawable(Drawable originalDrawable) {
            // The code text is 80% and the name text 50% of the view's text size; for example,
            // 40px text gives 32px and 20px.
            this.codeTextSize = (float) (PhoneEditText.this.getTextSize() * 0.8);
            this.nameTextSize = (float) (PhoneEditText.this.getTextSize() * 0.5);
            this.originalDrawable = originalDrawable;
            paint = new Paint();
            paint.setAntiAlias(true);
            // Draws in the view's default hint color.
            paint.setColor(getHintTextColors().getDefaultColor());
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setStrokeWidth(3);
            LogUtils.logDebug("Create CountryDrawable originalDrawable = " + originalDrawable);
            this.width = 90;
            this.width = dpToPx(width);
            LogUtils.logDebug("Create CountryDrawable width:" + this.width);
            this.textX = dpToPx(textX);
            this.marginRight = dpToPx(marginRight);
            // Paddings that are zero are left at zero instead of being converted.
            this.paddingTop = this.paddingTop == 0 ? 0 : dpToPx(this.paddingTop);
            this.paddingLeft = this.paddingLeft == 0 ? 0 : dpToPx(this.paddingLeft);
            this.paddingRight = this.paddingRight == 0 ? 0 : dpToPx(this.paddingRight);
            this.paddingBottom = this.paddingBottom == 0 ? 0 : dpToPx(this.paddingBottom);
            LogUtils.logDebug("Create CountryDrawable paddingTop:" + this.paddingTop + ",paddingLeft:" + this.paddingLeft + ",paddingRight:" + this.paddingRight + ",paddingBottom:" + this.paddingBottom);

            this.arrowWidth = dpToPx(arrowWidth);
            this.arrowHeight = dpToPx(arrowHeight);
            this.arrowX = dpToPx(arrowX);
            this.arrowY = dpToPx(arrowY);
            this.lineX = dpToPx(lineX);


            // Logs the converted px values.
            LogUtils.logDebug("Create CountryDrawable arrowWidth:" + arrowWidth + ",arrowHeight:" + arrowHeight + ",arrowX:" + arrowX + ",arrowY:" + arrowY);
        }

        /**
         * The code's baseline is at y 0; drawName puts the name's baseline one code text size
         * lower, so the name sits under the code.
         */
        private void drawCode(@NonNull Canvas canvas) {
            paint.setTextSize(codeTextSize);
            canvas.drawText(
                    countryCode,
                    getIntrinsicWidth() - textX,
                    0,
                    paint);
        }

        /**
         * Two strokes form a downward chevron: from (arrowX, arrowY) down to the middle point
         * (arrowX + arrowWidth/2, arrowY + arrowHeight) and back up to (arrowX + arrowWidth,
         * arrowY). The halving is integer division.
         */
        private void drawCorner(Canvas canvas) {
            float[] pts = new float[6];
            pts[0] = arrowX;
            pts[1] = arrowY;
            pts[2] = arrowX + arrowWidth / 2;
            pts[3] = arrowY + arrowHeight;
            pts[4] = arrowX + arrowWidth;
            pts[5] = arrowY;
            paint.setStrokeWidth(3);
            canvas.drawLine(pts[0], pts[1], pts[2], pts[3], paint);
            canvas.drawLine(pts[2], pts[3], pts[4], pts[5], paint);
        }

        private void drawDivide(Canvas canvas) {
            // The line runs symmetrically around y 0, inset by the paddings. For a 120px height
            // with 10px paddings it spans -50 to 50.
            int startY = -(getIntrinsicHeight() / 2 - this.paddingTop);
            int stopY = getIntrinsicHeight() / 2 - paddingBottom;
            int originAlpha = paint.getAlpha();
            // Fades the line to 60% of the current alpha, for example 255 to 153, and restores the
            // alpha afterwards so later draws are not faded.
            paint.setAlpha((int) (originAlpha * 0.6));
            canvas.drawLine(lineX, startY, lineX, stopY, paint);
            paint.setAlpha(originAlpha);
        }

        private void drawName(Canvas canvas) {
            paint.setTextSize(nameTextSize);
            canvas.drawText(
                    countryName,
                    getIntrinsicWidth() - textX,
                    codeTextSize,
                    paint);
        }

        public int dpToPx(int dp) {
            // Converts dp * (textSize / px(20dp)) through DensityUtils. For example, with text
            // exactly 20dp in px the factor is 1 and 90dp stays 90dp; with 40dp text it becomes
            // 180dp.
            return DensityUtils.dpToPx(getContext(), dp * (getTextSize() / DensityUtils.dpToPx(getContext(), (float) baseSize)));
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Each step sets the text size or stroke width it needs on the shared paint before
            // drawing.
            drawCode(canvas);
            drawName(canvas);
            drawCorner(canvas);
            drawDivide(canvas);
        }

        @Override
        public int getIntrinsicHeight() {
            // Follows the host view's current height, so the divider and hit box change with
            // layout.
            return PhoneEditText.this.getHeight();
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        public boolean onTouchEvent(MotionEvent event){
            // Always returns true, so every event in the country area is consumed. A click fires
            // only when ACTION_UP arrives after an ACTION_DOWN that set mPressed.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mPressed = true;
                    break;
                case MotionEvent.ACTION_UP:
                    if(mPressed){
                        performClick();
                    }
                    mPressed = false;
                    break;
            }
            return true;
        }
        public boolean performClick(){
            // Plays the view's click sound and then calls onClickCountry, so subclass overrides
            // run.
            playSoundEffect(SoundEffectConstants.CLICK);
            onClickCountry();
            return true;
        }

        @Override
        public void setAlpha(@IntRange(from = 0L,to = 255L) int alpha) {
            // Also changes the base alpha that drawDivide fades from.
            paint.setAlpha(alpha);
            this.alpha = alpha;
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }
    }
}
