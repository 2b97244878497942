/*
 * Turns an image into a floating button that can either be tapped or dragged around its
 * FrameLayout parent. A press that moves more than 10 px switches to drag mode. After that, each
 * move sets left and top margins that centre the view under the finger, with the top capped at
 * maxTop. On release, the view slides to the nearer side of the screen and the margins are
 * committed. Size, layout params and maxTop are captured on the first touch, not at construction.
 */
package im.valmeno.qtui.widget.button;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import im.valmeno.common.utils.DensityUtils;

@SuppressLint("AppCompatCustomView")
public class DragFloatingButton extends ImageView {
    /**
     * Zero means not yet measured; the first onTouchEvent fills both in from the laid-out bounds.
     */
    private int width = 0;
    private int height = 0;
    private int screenWidth;
    private int screenHeight;
    private boolean isDragging;
    private int touchDownX; // 按下时的 X 坐标
    private int touchDownY; // 按下时的 Y 坐标

    /**
     * Half the screen width; a release right of this point snaps to the right edge, otherwise to
     * the left.
     */
    private int centerX;

    FrameLayout.LayoutParams layoutParams;
    /**
     * Largest top margin allowed, screenHeight - marginBottom - height. For example, 2000 - 100 -
     * 150 = 1750.
     */
    int maxTop = 0;

    private int marginBottom = 0;

    public DragFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        screenWidth = DensityUtils.getScreenWidth(getContext());
        centerX = screenWidth / 2;
        screenHeight = DensityUtils.getScreenHeight(getContext());
        // The context is cast to Activity, so inflating with any other context throws
        // ClassCastException.
        DensityUtils.getStatusBarHeight((Activity) getContext());
        DensityUtils.getNavigationBarHeight((Activity) getContext());
    }

    /**
     * Works out the slide distance from the release centre. For example, with screenWidth 1080,
     * width 100 and posX 900: margeLeft is 850, target is 980 and l is 1080 - 850 - 100 = 130 px
     * to the right. With posX 200, l is -150 and the view ends at margin 0.
     */
    private void animateToEdge(int posX, int posY) {
        int margeLeft = posX - width / 2;
        int target;
        int l, t;
        int margeTop = posY - height / 2;

        // 吸附左右边缘
        if (posX > centerX) {
            target = screenWidth - width;
            l = screenWidth - margeLeft - width;
            Log.i("onTouchEvent", "右：translationX:"+l+"screenWidth："+screenWidth+"width："+width);
        } else {
            target = 0;
            l = 0 - margeLeft;
            Log.i("onTouchEvent", "左：translationX:"+l);
        }

        // 吸附上下边缘
        if (margeTop < 0) {
            t = 0 - margeTop;
            margeTop = 0;
        } else if (margeTop + height > screenHeight) {
            t = screenHeight - margeTop + height;
            margeTop = screenHeight - height;
        } else {
            t = 0;
        }


        TranslateAnimation anim = new TranslateAnimation(0, l, 0, t);
        anim.setDuration(200);
        anim.setInterpolator(new DecelerateInterpolator());

        // fillAfter keeps the view drawn at the slid position until onAnimationEnd moves the real
        // margins there, so it does not flash back.
        anim.setFillAfter(true);
        int marginLeft = target;
        int marginTop = margeTop;
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The translation is cleared only after the margins hold the final spot; otherwise
                // it would be added on top of the new position.
                layoutParams.setMargins(marginLeft, marginTop, 0, 0);
                setLayoutParams(layoutParams);
                clearAnimation(); // 清除动画
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(anim);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The FrameLayout.LayoutParams cast requires a FrameLayout parent. maxTop is computed once
        // here, so setMarginBottom only counts if called before the first touch.
        if (width == 0 || height == 0) {
            width = getRight() - getLeft();
            height = getBottom() - getTop();
            layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
            maxTop = screenHeight - marginBottom - height;
        }
        int touchX = (int) event.getRawX();
        int touchY = (int) event.getRawY();
        // ACTION_MASK removes the pointer index bits, so multi-pointer variants fall into the
        // matching case.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                Log.i("onTouchEvent", "ACTION_DOWN");
                isDragging = false;
                // Stops scrolling parents from taking over the gesture while the button is held.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                // 记录按下时的坐标
                touchDownX = touchX;
                touchDownY = touchY;
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("onTouchEvent", "ACTION_MOVE");
                // 如果已经在拖动，则直接移动
                if (isDragging) {
                    // LEFT|TOP gravity makes the margins measure from the parent's top-left
                    // corner.
                    layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                    // Raw screen coordinates become margins directly, which places the view
                    // correctly only when the parent starts at the screen's top-left.
                    int left = touchX - width / 2;
                    int top = touchY - height / 2;
                    // 限制不超过底部
                    if (top >= maxTop) {
                        top = maxTop;
                    }
                    layoutParams.setMargins(left, top, 0, 0);
                    setLayoutParams(layoutParams);
                } else {
                    // 检查移动距离是否超过阈值
                    double distance = Math.sqrt(Math.pow(touchX - touchDownX, 2) + Math.pow(touchY - touchDownY, 2));
                    // For example, a move of (6, 8) gives distance 10, not more than 10, so it
                    // stays a tap. A move of (8, 8) gives about 11.3 and starts a drag; the view
                    // first moves on the next move event.
                    if (distance > 10) { // 阈值为 10px
                        isDragging = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.i("onTouchEvent", "ACTION_UP");
                // 如果之前是拖动操作，则执行吸边动画
                if (isDragging) {
                    int left = touchX - width / 2;
                    int top = touchY - height / 2;
                    if (top >= maxTop) {
                        // Shifts touchY by the same amount the top was clamped. For example, top
                        // 1800 with maxTop 1750 lowers touchY by 50, so the snap starts from the
                        // clamped centre.
                        touchY -= (top - maxTop);
                        top = maxTop;
                    }
                    layoutParams.setMargins(left, top, 0, 0);
                    setLayoutParams(layoutParams);
                    snapToEdge(touchX, touchY);
                }
                break;
        }

        // 如果没有拖动操作，则执行点击事件
        if (!isDragging) {
            return super.onTouchEvent(event);
        }

        return true;
    }

    /**
     * Only counts if called before the first touch, because maxTop is fixed then.
     */
    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    private void snapToEdge(int touchX, int touchY) {
        animateToEdge(touchX, touchY);
    }
}
