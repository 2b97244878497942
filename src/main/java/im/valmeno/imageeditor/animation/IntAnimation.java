/*
 * Animates the stroke width of a line or rectangle action in whole numbers for undo and redo on
 * ImageEditView. Forward runs from dx to dy over 200 ms, and backward from dy to dx over 300 ms,
 * so here dx and dy hold the two widths rather than offsets. Each frame sets the width on line and
 * rectangle targets, leaves text targets unchanged and invalidates the edit view.
 */
package im.valmeno.imageeditor.animation;

import android.animation.ValueAnimator;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.action.TextAction;
import im.valmeno.imageeditor.view.ImageEditView;

public class IntAnimation implements ActionAnimation {
    int dx;
    int dy;
    Action2 target;
    ImageEditView editView;
    ValueAnimator animator;
    ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // ofInt yields Integer values, so widths move in whole steps; e.g. from 2 to 5 the
            // width goes 2, 3, 4, 5 with no fractions in between.
            int int_value = (int)animation.getAnimatedValue();
            if (target instanceof LineAction) {
                ((LineAction) target).setStrokeWidth(int_value);
            }
            else if (target instanceof RectAction) {
                ((RectAction) target).setStrokeWidth(int_value);
            }
            else if (target instanceof TextAction) {
                /// not implemented
            }
            // Invalidation runs for every target type, text included.
            editView.invalidate();
        }
    };

    public IntAnimation(int dx, int dy, Action2 action, ImageEditView editView) {
        this.dx = dx;
        this.dy = dy;
        this.target = action;
        this.editView = editView;
    }

    @Override
    public void forward() {
        animator = ValueAnimator.ofInt(dx, dy);
        animator.addUpdateListener(updateListener);
        animator.setDuration(200);
        animator.start();
    }

    @Override
    public void backward() {
        animator = ValueAnimator.ofInt(dy, dx);
        animator.addUpdateListener(updateListener);
        animator.setDuration(300);
        animator.start();
    }
}
