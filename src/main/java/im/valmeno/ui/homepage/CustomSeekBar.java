/*
 * Draws a horizontal stepped track: a row of circular dots with a text label above each, plus a
 * larger black thumb circle sitting on the selected dot. Dots and segments before the progress
 * index are drawn in the active color. onMeasure fixes the height at 62dp and works out itemGap
 * from the width and the label count. onDraw and updateProgressByX both depend on that spacing, so
 * measuring has to happen before any drawing or touch handling. A move or release maps the touch x
 * to a step index and redraws; a release also reports the index to the listener. Dot and thumb
 * sizes (16px and 48px) come from the circle bitmaps built in the constructor and feed every
 * position calculation.
 */
package im.valmeno.ui.homepage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class CustomSeekBar extends View {
    private Bitmap thumbBitmap;
    private Paint linePaint;
    private Paint textPaint;
    private Bitmap dotBitmap;
    private Bitmap activeDotBitmap;
    private int height;
    private int width;
    private Paint thumbPaint;
    // 间隙
    private int itemGap = 0;
    // 当前进度
    private int progress = 2;
    private ArrayList<String> texts;
    private int startX = 38;
    private int textOffset = 60;
    /**
     * Returns a new ARGB bitmap holding a filled, anti-aliased circle centered in it, with a
     * radius of half the smaller side; a 48x48 request gives radius 24.
     */
    private Bitmap createCircleBitmap(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(width / 2, height / 2, Math.min(width / 2, height / 2), paint);
        return bitmap;
    }
    /**
     * Index 0 colors the completed segments, and index 1 colors the full background track.
     */
    private int[] colors = new int[]{0xFFDF5600, 0x33000000};
    private int textSize;
    /**
     * Every shape is drawn with the single shared linePaint, whose color and alpha change step by
     * step, so the order of these steps decides each shape's color. The track sits at two-thirds
     * of the view height. Dot i is placed at half the thumb width plus i gaps plus i dot widths,
     * for example 24 + itemGap*i + 16*i.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制透明背景
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAlpha(0);
        // The paint's alpha is 0 here, so this rectangle leaves the canvas unchanged.
        canvas.drawRect(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight(), linePaint);
        // 默认绘制整个背景线条
        linePaint.setAlpha(255);
        linePaint.setColor(colors[1]); // 背景线条颜色
        // The background track runs from startX (half the thumb height, 24) to the stored width
        // minus startX minus half a dot.
        canvas.drawLine(startX, height * 2 / 3, width - startX - activeDotBitmap.getWidth() / 2, height * 2 / 3, linePaint);
        // 绘制已完成的部分
        for (int i = 0; i < texts.size(); i++) {
            // Each dot before progress is drawn active and gets a colored segment of one itemGap
            // to its right, starting one dot width past its own x so the segment reaches the next
            // dot.
            if (i < progress) {
                linePaint.setColor(colors[0]); // 已完成部分的颜色
                // 绘制已完成的部分
                canvas.drawLine(
                        thumbBitmap.getWidth() / 2 + itemGap * i + activeDotBitmap.getWidth() * (i + 1),
                        height * 2 / 3,
                        thumbBitmap.getWidth() / 2 + itemGap * i + activeDotBitmap.getWidth() * (i + 1) + itemGap,
                        height * 2 / 3,
                        linePaint
                );
                // 绘制点位
                canvas.drawBitmap(
                        activeDotBitmap,
                        thumbBitmap.getWidth() / 2 + itemGap * i + activeDotBitmap.getWidth() * i,
                        height * 2 / 3 - activeDotBitmap.getHeight() / 2,
                        linePaint
                );
            } else {
                linePaint.setAlpha(255);
                // 绘制未完成的点
                if (i  == texts.size() - 1){
                    canvas.drawBitmap(
                            dotBitmap,
                            width - activeDotBitmap.getWidth() - startX / 2,
                            height * 2 / 3 - dotBitmap.getHeight() / 2,
                            linePaint
                    );
                }else {
                    canvas.drawBitmap(
                            dotBitmap,
                            thumbBitmap.getWidth() / 2 + itemGap * i + activeDotBitmap.getWidth() * i,
                            height * 2 / 3 - dotBitmap.getHeight() / 2,
                            linePaint
                    );
                }
            }
            // Labels sit textOffset pixels above the track, and the last one is shifted left by
            // half the text size to stay next to the pinned last dot.
            if (i == texts.size() - 1){
                canvas.drawText(
                        texts.get(i),
                        width - activeDotBitmap.getWidth() - startX / 4 - textSize / 2,
                        height * 2 / 3 - textOffset, // 文字位于进度条上方
                        textPaint
                );
            }else {
                canvas.drawText(
                        texts.get(i),
                        thumbBitmap.getWidth() / 2 + itemGap * i + activeDotBitmap.getWidth() * i,
                        height * 2 / 3 - textOffset, // 文字位于进度条上方
                        textPaint
                );
            }

        }
        // 最后一个位置的滑块向左偏移
        if(progress == texts.size() - 1){
            canvas.drawBitmap(
                    thumbBitmap,
                    width - activeDotBitmap.getWidth() - startX / 2 - thumbBitmap.getWidth() / 2,
                    height * 2 / 3 - startX,
                    thumbPaint
            );
        }else{
            canvas.drawBitmap(
                    thumbBitmap,
                    thumbBitmap.getWidth() / 2 + itemGap * progress + progress * activeDotBitmap.getWidth() - thumbBitmap.getWidth() / 4,
                    height * 2 / 3 - startX,
                    thumbPaint
            );
        }

    }
    /**
     * Receives the selected index when a touch is released.
     */
    private OnProgressListener listener;
    /**
     * The measured width is the spec size in every mode, and the height is fixed at 62dp. Needs at
     * least two labels, because the gap divisor is the label count minus one. Example: spec width
     * 1080 gives a stored width of 1068; with 5 labels, itemGap = (1068 - 80 - 24) / 4 = 241.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        width = widthSize;
        // 窗口比例 宽比高
        Math.max((float) (widthSize / 1080), (float) (heightSize / 1920));
        height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 62, getResources().getDisplayMetrics());
        setMeasuredDimension(width, height);
        // This runs after setMeasuredDimension, so only the stored width used by drawing and hit
        // testing shrinks, by startX / 2 (12px with the 48px thumb).
        width =  width - startX / 2;
        itemGap = (width - dotBitmap.getWidth() * texts.size() - thumbBitmap.getWidth() / 2) / (texts.size() - 1);
        int halfGap = itemGap / 2;
    }

    /**
     * Last release and move coordinates; the y values are passed along, but the step mapping uses
     * only x.
     */
    private int downX = 0,downY = 0;
    private int touchX = 0,touchY = 0;

    /**
     * Consumes every event by returning true. ACTION_DOWN isn't handled, so the first mapping
     * happens on the first move. A listener must be registered through setResponseOnTouch before
     * the first release, because it is called there without a null check.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 更新滑动位置
                thumbBitmap = createCircleBitmap(48, 48, Color.BLACK);
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                updateProgressByX(touchX,touchY);
                break;
            case MotionEvent.ACTION_UP:
                thumbBitmap = createCircleBitmap(48, 48, Color.BLACK);
                downX = (int) event.getX();
                downY = (int) event.getY();
                updateProgressByX(downX,downY);
                listener.onProgressSelected(progress);
                break;
        }
        return true;
    }


    public CustomSeekBar(Context context,
                         AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Progress is reset to 0 here. These bitmaps set every size used later: startX becomes 24 and
     * labels sit 46px (startX + 22) above the track. The line stroke is set to 3 raw pixels, not
     * the 3dp value computed above it.
     */
    public CustomSeekBar(Context context,
                         AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progress = 0;
        thumbBitmap = createCircleBitmap(48, 48, Color.BLACK);
        dotBitmap = createCircleBitmap(16, 16, Color.GRAY);
        activeDotBitmap = createCircleBitmap(16, 16, Color.RED);

        startX = thumbBitmap.getHeight() / 2;
        textOffset = startX+22;

        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        linePaint = new Paint(Paint.DITHER_FLAG);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(3);

        textPaint = new Paint(Paint.DITHER_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(0xFFB5B5B4);

        thumbPaint = new Paint(Paint.DITHER_FLAG);
        thumbPaint.setAntiAlias(true);
    }

    /**
     * Example with itemGap 241 and 16px dots, x = 300: dotIndex = 288 / 257 + 1 = 2, the local
     * value becomes 300 - 32 = 268, and progress = (268 + 120) / 241 = 1. Touches right of the
     * stored width minus startX / 2 select the last index. The local named progress holds x minus
     * the dot widths before it, and the field is computed from it by rounding to the nearest gap.
     */
    private void updateProgressByX(int x,int y) {
        int dotWidth = dotBitmap.getWidth();
        if (x <= width - startX / 2){
            int dotIndex = (x - 12) / (itemGap + dotWidth) + 1;
            int progress = x - dotIndex * dotWidth;
            this.progress = (progress  + itemGap / 2)/ itemGap;
        }else{
            this.progress = texts.size() - 1;
        }
        invalidate();
    }

    /**
     * Stores the index without range checks and redraws; the listener is not notified.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setResponseOnTouch(OnProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the index chosen when a touch is released.
     */
    public interface OnProgressListener {
        /**
         * progress
         * @param progress 当前进度（选中的位置）
         */
        void onProgressSelected(int progress);
    }

}
