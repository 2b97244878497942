/*
 * A three-position slider: a gray track with three ticks, "A" labels in two sizes over the first
 * and last ticks, and a white shadowed round thumb. onMeasure computes the track length, step size
 * and center, places the thumb for blockIndex and creates the tick points once; drawing and touch
 * handling use these values. A touch inside a band around the track snaps the thumb to the nearest
 * of the three blocks and notifies the listener on each down and move. The constructor sets a
 * software layer so the shadow layer painted under the thumb renders.
 */
package im.valmeno.ui.homepage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import im.valmeno.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TextSizeChangeSeekBar extends View {
    // 总长
    private int lineLength;
    private Paint linePaint;
    private int viewWidth;
    private int viewHeight;
    // 水平 微调
    private int horizontalMargin = 60;
    private int thumbSize = 60;
    private float centerX;
    private float centerY;
    /**
     * Initialized while centerY is still 0; the real value comes from updateThumbPosition during
     * onMeasure.
     */
    private float thumbY = centerY;
    private Paint textPaint;
    private int thumbRadius = 30;
    // 块的步长
    private int stepSize;
    // 滑块位置
    private float thumbX = centerX;
    // 当前选中的index
    private int blockIndex = 0;
    /**
     * Tick points are created once, on the first measure pass.
     */
    List<PointF> points = new ArrayList<>();
    /**
     * Ticks that get an "A" label: the first and the last.
     */
    private int[] highlightIndices = {0, 2};
    private OnBlockChangeListener listener;
    public TextSizeChangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Returns early once the points exist, so later measure passes with a different size don't
     * move the ticks. The x of point i is centerX + (i - 1) * lineLength / 2; for example, centerX
     * 540 and lineLength 1020 give 30, 540 and 1050.
     */
    private void initPoints() {
        if (points == null) {
            points = new ArrayList<>();
        }
        if (points != null && points.size() > 0) {
            return;
        }
        // 计算点的个数
        int numPoints = 3;
        // 计算各点的位置
        for (int i = 0; i < numPoints; i++) {
            PointF point = new PointF();
            float x = centerX + (i - 1) * lineLength /2;
            float y = centerY;

            LogUtils.logDebug(String.format("x = %s,y = %s",x,y));

            point.set(x, y);
            points.add(point);
        }
    }

    /**
     * Uses the same formula as the tick points, so the thumb lands on tick blockIndex.
     */
    private void updateThumbPosition() {
        thumbX = centerX + (blockIndex - 1) * lineLength /2;
        thumbY = centerY;
    }

    private void initPaints() {
        linePaint = new Paint(Paint.DITHER_FLAG);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(3);
        linePaint.setColor(Color.GRAY);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(3);
        textPaint.setColor(Color.parseColor("#222222"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Asks the parent not to intercept on every event, so a scrolling parent can't take over
     * horizontal drags.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //禁止父容器拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns the current block index, 0 to 2.
     */
    public int getTouchBlockSize(){
        return blockIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTrack(canvas);
        drawLabels(canvas);
        drawThumb(canvas);
    }

    /**
     * The height is fixed at the vertical padding plus 270.5, rounded; the width resolves a 170dp
     * default against the spec. Example: width 1080 with no padding gives lineLength 1020,
     * stepSize 510 and center x 540.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = Math.round(getPaddingTop() + 270.5f + getPaddingBottom());
        // 默认宽度
        int setHeight = dpToPx(getContext(),170);
        setMeasuredDimension(
                View.resolveSize(setHeight, widthMeasureSpec),
                height
        );
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        lineLength = viewWidth - getPaddingLeft() - getPaddingRight() -  horizontalMargin;
        getPaddingTop();
        getPaddingBottom();

        stepSize = lineLength / 2;
        centerX = viewWidth / 2;
        centerY = viewHeight / 2;

        updateThumbPosition();
        // 进行点的初始化
        initPoints();
    }

    private int touchSlop = -1;


    /**
     * ACTION_DOWN calls performClick and starts a drag only inside the touch band. Returning true
     * for down and move keeps the rest of the gesture coming to this view. ACTION_UP ends the drag
     * and falls through to the superclass.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                performClick(); // 触发点击事件（无障碍）
                if (isTouchInside(event)){
                    dragging = true;
                    handleTouch(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if(dragging) {
                    handleTouch(event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setListener(OnBlockChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Clamps to 0 to 2, but neither moves the thumb nor redraws; the thumb follows at the next
     * onMeasure.
     */
    public void setTouchBlockSize(int size){
        if(size < 0){
            blockIndex = 0;
        }else if(size > 2){
            blockIndex = 2;
        }else{
            blockIndex = size;
        }
    }


    public TextSizeChangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextSizeChangeSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        points.clear();
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }


    /**
     * The shadow is cleared first so the track and ticks draw flat; each tick rises 20px above the
     * track.
     */
    private void drawTrack(Canvas canvas) {
        linePaint.clearShadowLayer();
        // 绘制线段
        linePaint.setColor(Color.parseColor("#B1B1B1"));
        canvas.drawLine(centerX - lineLength / 2, centerY, centerX + lineLength / 2, centerY, linePaint);
        // 绘制点
        int numPoints = points.size();
        for (int i = 0; i < numPoints; i++) {
            PointF point = points.get(i);
            float x = point.x;
            float y = point.y;
            // 绘制点上方的刻度线
            canvas.drawLine(x, y - 20, x, y, linePaint);
        }
    }

    private boolean dragging = false;

    /**
     * The horizontal band reaches two slops past the padding edges; the vertical band is
     * thumbRadius plus one slop around the center line. The slop is computed lazily as 5dp.
     */
    private boolean isTouchInside(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        if(touchSlop == -1){
            touchSlop = dpToPx(getContext(),5);
        }
        boolean isHorizontalInside = touchX >= (getPaddingLeft() - touchSlop * 2) &&
                touchX <= viewWidth - getPaddingRight() + touchSlop  * 2;
        float centerY = this.centerY;
        boolean isVerticalInside = touchY >= centerY - thumbRadius - touchSlop &&
                touchY <= centerY + thumbRadius + touchSlop;

        return isHorizontalInside && isVerticalInside;
    }

    /**
     * A shadow with radius 10 and a 0.5px offset is set before the white circle is drawn;
     * drawTrack clears it on the next frame.
     */
    private void drawThumb(Canvas canvas) {

        linePaint.clearShadowLayer();

        linePaint.setColor(Color.WHITE);
        //绘制阴影
        linePaint.setShadowLayer(10, 0.5f, 0.5f, Color.parseColor("#8B8B8B"));
        // 绘制滑块
        canvas.drawCircle(thumbX, thumbY, thumbRadius, linePaint);

    }

    /**
     * The size is i*i*20 + 45, giving 45 for the first label and 65 for the second, with the
     * baseline 60px above the tick.
     */
    private void drawLabels(Canvas canvas) {
        int len = highlightIndices.length;
        for (int i = 0; i < len; i++) {
            // 根据索引设置字体大小
            textPaint.setTextSize(i * i  * 20 + 45);
            PointF indexPoint = points.get(highlightIndices[i]);
            canvas.drawText("A", indexPoint.x, indexPoint.y - 60, textPaint);
        }
    }

    private  int dpToPx(Context context, float dp) {
        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
        return (int) px;
    }

    /**
     * Clamps x to the track, snaps it to a block, then redraws.
     */
    private void handleTouch(MotionEvent event) {
        float newX = clampX(event);
        snapToBlock(newX);
        invalidate();
    }

    /**
     * With no padding and stepSize 510, x = 300 gives round(270 / 510) = 1 and thumbX = 510 + 30 =
     * 540. The listener is called on every snap, even when the index doesn't change.
     */
    private void snapToBlock(float x) {
        blockIndex = Math.round((x  - getPaddingLeft()  - horizontalMargin / 2) / stepSize);

        thumbX = (stepSize * blockIndex) + getPaddingLeft() + (thumbSize / 2);

        if (this.listener != null) {
            listener.onBlockChanged(blockIndex);
        }
    }

    /**
     * Keeps x between the left padding plus 30 and the width minus the right padding minus 30.
     */
    private float clampX(MotionEvent event) {
        if (event.getX() < getPaddingLeft() + horizontalMargin / 2) {
            return getPaddingLeft() + horizontalMargin / 2;
        } else if (event.getX() > viewWidth - getPaddingRight() - horizontalMargin / 2) {
            return viewWidth - getPaddingRight() - horizontalMargin / 2;
        } else {
            return event.getX();
        }
    }

    /**
     * Receives the snapped block index, 0 to 2, on every touch down and move.
     */
    public interface OnBlockChangeListener {
        /**
         * 选中的块发生变化
         */
        void onBlockChanged(int blockIndex);
    }


}
