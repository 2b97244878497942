/*
 * Builds Android view animations: fades that keep their final opacity, vertical slides measured in
 * the view's own height, and a half-turn rotation about the view's centre. The first four methods
 * return the animation for the caller to start, while rotateAnimation starts it on the given view
 * itself.
 */
package im.valmeno.views.ui.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 动画工具类
 */
public class AnimationUtil {


    public static AlphaAnimation fadeInAnimation(int duration) {
        // Goes from fully transparent (0) to opaque (1) over duration milliseconds. fillAfter
        // keeps alpha at 1 after the end instead of snapping back to the look the view had before
        // the animation.
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        return animation;
    }

    public static AlphaAnimation fadeOutAnimation(int duration) {
        // Mirror of fadeInAnimation, 1 to 0. With fillAfter the view stays invisible after the
        // run, but its visibility flag is not changed.
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * 从控件所在位置移动到控件的底部
     */
    public static TranslateAnimation moveToViewBottom(long duration) {
        // With RELATIVE_TO_SELF, the Y end value 1f means one full view height, so a 200 px tall
        // view ends 200 px lower while X stays at 0. No fillAfter is set, so the view draws back
        // at its place when the animation ends unless the caller hides it.
        TranslateAnimation mHiddenAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1f);
        mHiddenAction.setDuration(duration);
        return mHiddenAction;
    }

    /**
     * 从控件的底部移动到控件所在位置
     */
    public static TranslateAnimation moveToViewLocation() {
        // Starts one view height below and ends at 0, the reverse of moveToViewBottom. Its
        // duration is fixed at 500 ms rather than passed in.
        TranslateAnimation mHiddenAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * 旋转动画
     *
     * @param view    执行动画的View
     * @param reverse 是否逆旋转
     */
    public static void rotateAnimation(View view, boolean reverse) {
        // With reverse the view turns from 360 down to 180 degrees (counter-clockwise, ending
        // upside down); otherwise it turns from 180 up to 360 (clockwise, ending upright).
        // Alternating calls therefore flip the view back and forth. The 0.5f RELATIVE_TO_SELF
        // pivots put the centre of rotation at the middle of the view.
        if (reverse) {
            RotateAnimation rotateAnimation = new RotateAnimation(360, 180,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
            // 设置如果动画停留在动画结束时刻
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setDuration(300);
            // 开始执行动画
            view.startAnimation(rotateAnimation);
        } else {
            RotateAnimation rotateAnimation = new RotateAnimation(180, 360,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setDuration(300);
            // 开始执行动画
            view.startAnimation(rotateAnimation);
        }
    }
}
