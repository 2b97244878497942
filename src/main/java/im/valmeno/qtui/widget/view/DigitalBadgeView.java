/*
 * Draws either a text badge or a round dot, chosen by badgeType from XML. The text badge is a
 * rounded pill with an optional border ring and centered text. Attributes are read before
 * initPaint so that the shared Paint gets textSize. onMeasure sizes each axis through
 * measureDimension, and onDraw reuses the Paint, textBounds and badgeRect fields on every pass,
 * resetting the Paint's color as it goes. setText only invalidates, so new text is redrawn without
 * a new measure pass.
 */
package im.valmeno.qtui.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.emoji.ios5.StyleableIds;

public class DigitalBadgeView extends View {
    //文字大小
    private float textSize;
    //badge内边距
    private float badgePadding;
    //边框宽度
    private float borderWidth;
    //徽章背景颜色
    private int badgeColor;
    //徽章边框颜色
    private int borderColor;
    //文本颜色
    private int textColor;
    //绘制
    private Paint paint;
    //文本属性
    private Paint.FontMetrics fontMetrics;
    //文本区域
    private Rect textBounds;
    //徽章区域
    private RectF badgeRect;
    //徽章文本
    private String text;
    //徽章样式 默认0 文本 1 圆点
    private int badgeType = 0;
    /**
     * Copies of the last measured size, taken at the end of onMeasure.
     */
    private int measuredWidth;
    private int measuredHeight;

    public DigitalBadgeView(Context context) {
        // The constructors chain down to the three-argument one; with null attrs every attribute
        // takes its default.
        this(context, null);
    }

    public DigitalBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitalBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initPaint();
    }

    private void initPaint() {
        textBounds = new Rect();
        badgeRect = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
    }

    /**
     * Rounds to the nearest pixel with the font scale: 9sp at a scaled density of 2.75 is 24.75,
     * which becomes 25.
     */
    public int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                StyleableIds.DigitalBadgeView);
        // Dimensions default to 9sp text, 2dp padding and a 1dp border; the colors default to
        // fixed ARGB values, and type defaults to 0 (text).
        textSize = typedArray.getDimension(StyleableIds.DigitalBadgeView_dbt_textsize,
                sp2px(context, 9));
        badgePadding = typedArray.getDimension(StyleableIds.DigitalBadgeView_dbt_badge_padding,
                dp2px(context, 2));
        borderWidth = typedArray.getDimension(StyleableIds.DigitalBadgeView_dbt_badge_border_width,
                dp2px(context, 1));
        badgeColor = typedArray.getColor(StyleableIds.DigitalBadgeView_dbt_badge_bg_color, 0xffff0000);
        borderColor = typedArray.getColor(StyleableIds.DigitalBadgeView_dbt_badge_border_color, 0xffffffff);
        textColor = typedArray.getColor(StyleableIds.DigitalBadgeView_dbt_badge_text_color, 0xffffffff);
        text = typedArray.getString(StyleableIds.DigitalBadgeView_dbt_badge_text);
        badgeType = typedArray.getInt(StyleableIds.DigitalBadgeView_dbt_badge_type,0);
        typedArray.recycle();
    }

    //按测量模式计算尺寸，index 0 为宽，1 为高
    private int measureDimension(int measureSpec, int index) {
        int result = 0;
        int size;
        int mode = MeasureSpec.getMode(measureSpec);
        size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
                if (badgeType == 0) {
                    if (TextUtils.isEmpty(text)){
                        // With empty text, the bounds of an empty string are used, so padding and
                        // border alone set the size.
                        paint.getTextBounds("", 0, 0, textBounds);
                    }else {
                        float measureText = paint.measureText(text,0,text.length());
                        paint.getTextBounds("99+", 0, 3, textBounds);
                    }
                    // Padding and border count on both sides: "99+" bounds of 20x8 with padding 2
                    // and border 1 give 26 wide by 14 high.
                    float height = textBounds.height() + (badgePadding + borderWidth) * 2;
                    float textWidth = textBounds.width() + (badgePadding + borderWidth) * 2;
                    result = index == 0 ? (int) textWidth : (int) height;
                } else {
                    size = dp2px(getContext(), 10);
                    result = size;
                }
                break;
            case MeasureSpec.UNSPECIFIED:
                result = 200;
                break;
        }
        return result;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeType == 0) {
            drawBadge(canvas);
        } else {
            // The dot is a circle whose diameter is the smaller side, anchored at the top-left.
            // The int division drops the half pixel, so min 31 gives radius 15.
            int min = Math.min(getWidth(), getHeight());
            badgeRect.left = 0;
            badgeRect.top = 0;
            badgeRect.right = min;
            badgeRect.bottom = min;
            //绘制圆形边框
            paint.setColor(borderColor);
            canvas.drawRoundRect(badgeRect, min / 2, min / 2, paint);
            paint.setColor(badgeColor);
            RectF tmpRectView = new RectF();
            // Inset by borderWidth on each side: with min 30 and border 3 the inner circle spans 3
            // to 27, radius 12.
            tmpRectView.left = (badgeRect.left + borderWidth);
            tmpRectView.top = (badgeRect.top + borderWidth);
            tmpRectView.right = (badgeRect.right - borderWidth);
            tmpRectView.bottom = (badgeRect.bottom - borderWidth);
            //绘制内圆，四周各缩进borderWidth
            canvas.drawRoundRect(tmpRectView, (min - borderWidth * 2) / 2, (min - borderWidth * 2) / 2, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size super.onMeasure sets is replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureDimension(widthMeasureSpec, 0);
        int height = measureDimension(heightMeasureSpec, 1);
        setMeasuredDimension(width, height);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        int width1 = measuredWidth / 2;
        int height1 = measuredHeight / 2;
    }

    /**
     * 绘制badge(圆角矩形)
     *
     * @param canvas
     */
    private void drawBadge(Canvas canvas) {
        // Null, empty or all-space text draws nothing, neither pill nor text.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (TextUtils.isEmpty(text.trim())) {
            //如果输入空格，等同于清空徽章
            return;
        }
        paint.getTextBounds(text, 0, text.length(), textBounds);
        //默认宽高
        float defaultHeight = textBounds.height() + badgePadding * 2;
        // A single character gives a circle, with width equal to height. Longer text adds 2.5
        // paddings to its bounds width: bounds of 12x10 with padding 2 give a 17x14 pill.
        float defaultWidth = (text.length() == 1 || text.length() == 0) ?
                defaultHeight :
                textBounds.width() + badgePadding * 2.5f;
        //确定badge的位置
        badgeRect.top = (getHeight() - defaultHeight) / 2;
        // The pill is centered vertically and flush with the right edge: in a 40x20 view a 17x14
        // pill spans 23 to 40 across and 3 to 17 down.
        badgeRect.bottom = getHeight() - badgeRect.top;
        badgeRect.right = getWidth();
        badgeRect.left = badgeRect.right - defaultWidth;
        //绘制
        if (borderWidth > 0) {
            //绘制边框色的外圆
            paint.setColor(borderColor);
            paint.setAntiAlias(true);
            canvas.drawRoundRect(badgeRect, defaultHeight / 2, defaultHeight / 2, paint);
            //绘制更小的实心内圆
            paint.setColor(badgeColor);
            // The inner pill shrinks by borderWidth on every side and in radius, so the outer fill
            // shows only as an even ring.
            RectF tmpRectView = new RectF();
            tmpRectView.left = (badgeRect.left + borderWidth);
            tmpRectView.top = (badgeRect.top + borderWidth);
            tmpRectView.right = (badgeRect.right - borderWidth);
            tmpRectView.bottom = (badgeRect.bottom - borderWidth);
            canvas.drawRoundRect(tmpRectView,
                    (defaultHeight - borderWidth * 2) / 2,
                    (defaultHeight - borderWidth * 2) / 2,
                    paint);
        } else {
            //绘制颜色实心圆，不带边框
            paint.setAntiAlias(true);
            paint.setColor(badgeColor);
            canvas.drawRoundRect(badgeRect, defaultHeight / 2, defaultHeight / 2, paint);
        }
        //绘制文本
        if (!TextUtils.isEmpty(text)) {
            paint.setAntiAlias(true);
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            fontMetrics = paint.getFontMetrics();
            //baseLine的计算
            float x = badgeRect.left + defaultWidth / 2;
            // Centers the font's ascent-to-descent box on the view's middle: with ascent -9,
            // descent 3 and height 20, y = 10 - 3 + 6 = 13, so the box spans 4 to 16.
            float y = getHeight() / 2 - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2;
            canvas.drawText(text, x, y, paint);
        }
    }

    /**
     * dp转px
     *
     * @param context
     * @param dpValue dp值
     * @return px值
     */
    public int dp2px(Context context, float dpValue) {
        // Truncates instead of rounding: 2dp at density 2.75 is 5.5 px and becomes 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
