/*
 * Animates a rectangle action between two fixed rects for undo and redo on ImageEditView: forward
 * goes from fromRect to toRect, and backward the reverse, each over 300 ms. Each frame hands the
 * interpolated rect to the action and invalidates the view.
 */
package im.valmeno.imageeditor.animation;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.evaluator.RectFEvaluator;
import im.valmeno.imageeditor.view.ImageEditView;

public class RectAnimation implements ActionAnimation {
    RectF fromRect;
    RectF toRect;
    RectAction target;
    ImageEditView editView;
    ValueAnimator animator;
    ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            RectF animatedValue = (RectF)animation.getAnimatedValue();
            target.setRect(animatedValue);
            editView.invalidate();
        }
    };

    /**
     * Both rects are stored as given, so both ends are absolute; unlike an offset-based move, the
     * result does not depend on where the rect is when forward or backward is called.
     */
    public RectAnimation(RectF fromRect, RectF toRect, RectAction target, ImageEditView editView) {
        this.fromRect = fromRect;
        this.toRect = toRect;
        this.target = target;
        this.editView = editView;
    }

    @Override
    public void forward() {
        animator = ValueAnimator.ofObject(new RectFEvaluator(), fromRect, toRect);
        animator.setDuration(300);
        animator.addUpdateListener(updateListener);
        animator.start();
    }

    @Override
    public void backward() {
        animator = ValueAnimator.ofObject(new RectFEvaluator(), toRect, fromRect);
        animator.setDuration(300);
        animator.addUpdateListener(updateListener);
        animator.start();
    }
}
