/*
 * Draws a horizontal line with evenly spaced tick marks, the label of the selected tick above it,
 * and a round thumb the user drags. onSizeChanged computes the tick x positions and stepWidth from
 * the width and count, and both onDraw and onTouchEvent read them. While dragging, the thumb
 * follows the finger inside the side padding and currentPosition tracks the nearest tick. On
 * release the thumb animates onto that tick and the listener gets the index. setString requires
 * the label array length to equal count.
 */
package im.valmeno.ui.homepage;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public class SlideSelectView extends View {

    /**
     * onMeasure casts this to Activity to read the screen size, so the view must be created with
     * an Activity context.
     */
    private Context context;
    /**
     * Width of the first label only, used to center whichever label is shown.
     */
    private float textWidth;
    private float textSize;
    // 文字列表
    private String[] texts;
    // 选中的位置
    private  int currentPosition;
    // 圆点个数
    private  int count;

    private float viewHeight;
    private float viewWidth;

    private Paint linePaint;
    private TextPaint textPaint;

    private float downX;
    private float thumbX;

    /**
     * Pixel inset at both ends; the line and the first and last ticks start and end here.
     */
    private static float sidePadding = 33;
    private float stepWidth;
    private boolean isDragging;

    private static float lineStrokeWidth = 2;
    private float[] positions;
    private ValueAnimator animator;
    private float thumbStartX;

    public SlideSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.linePaint = new Paint();
        linePaint.setColor(Color.GRAY);
        linePaint.setAntiAlias(true);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());

        this.textPaint =  new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(textSize);
        // Selects the middle tick, using whatever count holds at construction time.
        currentPosition = count / 2;
    }

     public int getCurrentPosition(){
        return currentPosition;
    }

    /**
     * The one linePaint gets its style, width and color set before each shape. It ends the frame
     * gray, so the next frame's track and ticks draw gray after the white fill. Ticks rise 12px
     * from the line. The label baseline sits 37px above the line. The thumb is a white radius-22
     * disc that hides the line, outlined in gray at radius 23.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineStrokeWidth);
        canvas.drawLine(sidePadding, viewHeight / 2f, viewWidth - sidePadding, viewHeight / 2f, linePaint);


        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(lineStrokeWidth);
        for(int i = 0; i < count; i ++){
            canvas.drawLine(positions[i], viewHeight / 2f, positions[i],viewHeight / 2f - 12, linePaint);
        }

        canvas.drawText(texts[currentPosition],positions[currentPosition]  - textWidth / 2, viewHeight / 2f - 22 - 15, textPaint);

        // 绘制滑块的覆盖
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, viewHeight / 2f, 22, linePaint);

        // 绘制滑块
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(Color.GRAY);
        canvas.drawCircle(thumbX, viewHeight / 2f, 23, linePaint);
    }

    /**
     * EXACTLY uses the spec size. AT_MOST caps the width at the screen width and the height at
     * 132px. UNSPECIFIED uses the screen width and 132px directly.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] screenSize = getScreenSize((Activity)context);

        int withSize = MeasureSpec.getSize(widthMeasureSpec);
        int withMode = MeasureSpec.getMode(widthMeasureSpec);
        int exactlyWith = withSize;                         // 精确模式下直接使用给定大小
        if (withMode != MeasureSpec.EXACTLY) {              // 非精确模式下
            if (withMode == MeasureSpec.AT_MOST) {
                exactlyWith = Math.min(withSize, screenSize[0]);
            } else {
                exactlyWith = screenSize[0];
            }
        }
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int exactlyHeight = heightSize;
        if (heightMode != MeasureSpec.EXACTLY) {             // 非精确模式下默认高度为132px
            if (heightMode == MeasureSpec.AT_MOST) {
                exactlyHeight = Math.min(heightSize, 132);
            } else {
                exactlyHeight = 132;
            }
        }
        setMeasuredDimension(exactlyWith, exactlyHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewHeight = h;
        this. viewWidth = w;
        // 计算各点的位置列表
         positions = new float[count];
        stepWidth = (viewWidth - sidePadding * 2f)  /  (count -1);
        for(int i = 0; i < count; i ++){
            positions[i] = stepWidth * i + sidePadding;
        }
        thumbX = positions[currentPosition];
    }

    /**
     * A drag starts only when the down point is within 22px horizontally of the thumb center; the
     * vertical position isn't checked. Moves outside the padded range are ignored, leaving the
     * thumb at its last valid x.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                if (Math.abs(downX - thumbX) <= 22) {
                    isDragging = true;
                } else {
                    isDragging = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    if (event.getX() < sidePadding || event.getX() > viewWidth -  sidePadding)
                        break;
                    thumbX = event.getX();
                    // 计算当前选中的位置
                    currentPosition = ((int) ((event.getX() - sidePadding) / (stepWidth / 2f)) + 1) / 2;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    // 此时选中位置已是最近点的位置，需要将滑块移动到该点上
                    float distance = event.getX() - sidePadding  - currentPosition * stepWidth;
                    // 处于最左端或则是最右端的点位
                    if((currentPosition == 0 && distance < 0) ||
                            (currentPosition == texts.length -1 && distance > 0)){
                        if(listener != null){
                            listener.onSelect(currentPosition);
                        }
                        return true;
                    }
                    thumbStartX = thumbX;
                    //   设置通过动画效果改变
                    animator = ValueAnimator.ofFloat(distance);
                    animator.setInterpolator(new AccelerateInterpolator());
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float thumbCurrentX = (float) animation.getAnimatedValue();
                            thumbX = thumbStartX - thumbCurrentX;
                            invalidate();
                        }
                    });
                    animator.setDuration(100);
                    animator.start();
                    // The listener is told right away, while the animation is still running.
                    if (listener != null) {
                        listener.onSelect(currentPosition);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Neither moves the thumb nor redraws; thumbX picks up the new tick only at the next
     * onSizeChanged.
     */
    public void setCurrentPosition(int currentPosition){
        this.currentPosition = currentPosition;
    }


    private OnSelectListener listener;

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The labels are stored and measured before the length check, which throws
     * IllegalArgumentException when the length differs from count.
     */
    public void setString(String[] texts) {
        this.texts = texts;
        textWidth = textPaint.measureText(this.texts[0]);
        if (count != this.texts.length)
            throw new IllegalArgumentException("the count of small circle must be equal to the text array length !");
    }
    public interface OnSelectListener {
        void onSelect(int position);
    }
    /**
     * Returns the default display's width and height in pixels.
     */
    private static int[] getScreenSize(Activity activity) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        int heightPixels = outMetrics.heightPixels;
        return new int[]{widthPixels, heightPixels};
    }
}
