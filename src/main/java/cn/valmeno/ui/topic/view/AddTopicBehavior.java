/*
 * Hides the attached view with an animation while nested content scrolls forward and plays it back
 * when scrolling reverses, as a CoordinatorLayout behavior. onStartNestedScroll accepts only
 * vertical nested scrolls, so onNestedPreScroll receives just those. The fields animating,
 * expanded and scrollCount are shared between onNestedPreScroll and the animation listeners it
 * creates. onDependentViewChanged only logs the dependency's offset ratio.
 */
package cn.valmeno.ui.topic.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import im.valmeno.common.utils.LogUtils;

public class AddTopicBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Set while an animation plays so a second one cannot start; it is cleared in onAnimationEnd.
     */
    private boolean animating = false;
    /**
     * Starts true because the child begins shown; it is flipped at animation start, so the
     * direction check switches before the animation finishes.
     */
    private boolean expanded = true;
    /**
     * Counts qualifying pre-scroll events, and an animation fires on every second one before the
     * count returns to 0. Example: dy 5 then dy 3 while expanded gives counts 1 and 2, so hiding
     * starts.
     */
    private int scrollCount = 0;
    public AddTopicBehavior() {
        super();
    }

    public AddTopicBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //必须重载的方法，监听响应的控件和方向
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // 获取依赖控件的Y轴
        float y = dependency.getY();
        // 将负数转换为正数
        y = Math.abs(y);
        // Logs |y| divided by the dependency's height, the share of it moved off; for example, y =
        // -50 and height 200 log 0.25. Returning true reports that the child changed.
        LogUtils.logDebug("----scaleY=" + y / (dependency.getHeight()) );

        return true;

    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                  @NonNull final View child,
                                  @NonNull View target, int dx, int dy,
                                  @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // A dy of 0 also counts toward hiding, and only an expanded child with no animation
        // running can start to hide.
        if (dy >= 0 && !animating && expanded) {
            scrollCount++;
            if (scrollCount == 2) {
                scrollCount = 0;
                LogUtils.logDebug("----隐藏dy=" + dy);
                ViewAnimator.playAnimation(child, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        animating = true;
                        expanded = !expanded;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animating = false;
                        // INVISIBLE rather than GONE, so the hidden child keeps its layout space.
                        child.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }
        } else if (dy < 0 && !animating && !expanded){
            scrollCount++;
            if (scrollCount == 2) {
                scrollCount = 0;
                LogUtils.logDebug("----显示dy=" + dy);
                ViewAnimator.playAnimation(child, new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                // Made visible before the show animation runs so that the
                                // animation can be seen; only a negative dy counts toward showing.
                                child.setVisibility(View.VISIBLE);
                                animating = true;
                                expanded = !expanded;
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                animating = false;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
            }
        }
    }

}
