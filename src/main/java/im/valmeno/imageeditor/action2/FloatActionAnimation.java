/*
 * Animates the stroke width of a line or rectangle action for undo and redo: forward goes from
 * `from` to `to` in 200 ms, and backward goes back in 300 ms. Each frame blocks touch, writes the
 * width into the target and repaints the action view. Other action types get no width change and
 * no repaint, but touch is still blocked. The finish callback enables touch again and reselects
 * the target.
 */
package im.valmeno.imageeditor.action2;

import android.animation.ValueAnimator;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.animation.ActionAnimation;
import im.valmeno.imageeditor.listener.AnimationEndListener;
import im.valmeno.imageeditor.view.v2.ImageEditViewV2;
import im.valmeno.imageeditor.view.v2.action.CommonActionView;

public class FloatActionAnimation implements ActionAnimation {
    float from;
    float to;
    Action2 target;
    CommonActionView actionView;
    ImageEditViewV2 editView;
    ValueAnimator animator;
    private ValueAnimator.AnimatorUpdateListener updateListener = new AnimationEndListener() {
        @Override
        public void onAnimationFinished(ValueAnimator animation) {
            editView.enableTouch();
            editView.getActionView().selectAction(target);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            editView.disableTouch();
            // ofFloat yields Float values, which unbox here; e.g. from 2 to 8, the width at the
            // halfway point in time is 5.
            float f = (float) animation.getAnimatedValue();

            // Only line and rectangle actions get a stroke width set here, and only they trigger a
            // repaint.
            if (target instanceof LineAction) {
                ((LineAction) target).setStrokeWidth(f);
                actionView.invalidate();
            } else if (target instanceof RectAction) {
                ((RectAction) target).setStrokeWidth(f);
                actionView.invalidate();
            }

            super.onAnimationUpdate(animation);
        }
    };

    public FloatActionAnimation(float from, float to, Action2 target, ImageEditViewV2 editView) {
        this.from = from;
        this.to = to;
        this.target = target;
        this.actionView = editView.getActionView();
        this.editView = editView;
    }

    @Override
    public void forward() {
        animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(updateListener);
        animator.setDuration(200);
        animator.start();
    }

    @Override
    public void backward() {
        animator = ValueAnimator.ofFloat(to, from);
        animator.addUpdateListener(updateListener);
        animator.setDuration(300);
        animator.start();
    }
}
