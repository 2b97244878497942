/*
 * Animates a RectAction's frame between two rectangles over 300 ms: forward() runs from the start
 * frame to the end frame, and backward() runs the reverse. On each frame the ValueAnimator's
 * interpolated RectF is written into the item and the action view is redrawn. Touch on the edit
 * view stays disabled until the listener's finish callback turns it back on.
 */
package im.valmeno.imageeditor.action2;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.animation.ActionAnimation;
import im.valmeno.imageeditor.evaluator.RectFEvaluator;
import im.valmeno.imageeditor.listener.AnimationEndListener;
import im.valmeno.imageeditor.view.v2.ImageEditViewV2;
import im.valmeno.imageeditor.view.v2.action.CommonActionView;

/**
 * 矩形缩放动画
 */
public class RectAnimateAction implements ActionAnimation {

    RectF startRect;
    RectF endRect;
    RectAction rectItem;
    CommonActionView actionView;
    ImageEditViewV2 editView;
    ValueAnimator animator;


    /**
     * Both directions share this listener. disableTouch is called on every update, not only the
     * first, and enableTouch runs only in onAnimationFinished, so touch stays off for the whole
     * run.
     */
    ValueAnimator.AnimatorUpdateListener updateListener = new AnimationEndListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            editView.disableTouch();
            super.onAnimationUpdate(animation);
            RectF rect = (RectF) animation.getAnimatedValue();
            rectItem.setRect(rect);
            actionView.invalidate();
        }

        @Override
        public void onAnimationFinished(ValueAnimator animation) {
            editView.enableTouch();
        }
    };

    /**
     * @param startRect 起始框
     * @param endRect 目标框
     * @param rectItem rect item
     * @param editView view
     */
    public RectAnimateAction(RectF startRect, RectF endRect, RectAction rectItem, ImageEditViewV2 editView) {
        // Copies are taken so that later changes to the caller's rectangles do not alter what
        // forward() and backward() animate between.
        this.startRect = new RectF(startRect);
        this.endRect = new RectF(endRect);
        this.rectItem = rectItem;
        this.actionView = editView.getActionView();
        this.editView = editView;
    }

    @Override
    public void forward() {
        animator = ValueAnimator.ofObject(new RectFEvaluator(), startRect, endRect);
        animator.setDuration(300);
        animator.addUpdateListener(updateListener);
        animator.start();
    }

    @Override
    public void backward() {
        animator = ValueAnimator.ofObject(new RectFEvaluator(), endRect, startRect);
        animator.setDuration(300);
        animator.addUpdateListener(updateListener);
        animator.start();
    }
}
