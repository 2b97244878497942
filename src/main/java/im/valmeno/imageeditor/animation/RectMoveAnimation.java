/*
 * Translates a line or rectangle action by (dx, dy) for undo and redo on ImageEditView. Forward
 * and backward read the target's current geometry into a RectF, offset a copy by +(dx, dy) or
 * -(dx, dy), and animate between the two over 300 ms. A line is packed with its start in left/top
 * and its end in right/bottom, and the shared listener unpacks it the same way; a rectangle passes
 * its rect directly. Text actions are not moved, though the view is still invalidated on each
 * frame.
 */
package im.valmeno.imageeditor.animation;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.action.TextAction;
import im.valmeno.imageeditor.evaluator.RectFEvaluator;
import im.valmeno.imageeditor.view.ImageEditView;

public class RectMoveAnimation implements ActionAnimation {
    private float dx;
    private float dy;
    private Action2 target;
    ImageEditView editView;
    ValueAnimator animator;
    ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            RectF animatedValue = (RectF)animation.getAnimatedValue();
            // Unpacking must mirror the packing in forward and backward, or the line's endpoints
            // would land on the wrong coordinates.
            if (target instanceof LineAction) {
                LineAction l = (LineAction)target;
                l.setStartX(animatedValue.left);
                l.setStartY(animatedValue.top);
                l.setEndX(animatedValue.right);
                l.setEndY(animatedValue.bottom);
            }
            else if (target instanceof RectAction) {
                ((RectAction) target).setRect(animatedValue);
            }
            else if (target instanceof TextAction) {
                /// text actions are left unchanged
            }
            editView.invalidate();
        }
    };

    public RectMoveAnimation(float dx, float dy, Action2 target, ImageEditView editView) {
        this.dx = dx;
        this.dy = dy;
        this.target = target;

        this.editView = editView;
    }

    /**
     * Return the offset that forward adds and backward subtracts.
     */
    public float getDx() {
        return this.dx;
    }

    public float getDy() {
        return this.dy;
    }

    /// undo: (offset - (dx, dy))
    @Override
    public void backward() {
        // For text or any other type, both rects keep their zero defaults, so the animator runs
        // for 300 ms without changing anything.
        RectF from = new RectF();
        RectF to = new RectF();
        if (target instanceof LineAction) {
            LineAction l = (LineAction)target;
            // E.g. a line from (0, 0) to (30, 40) with dx 10, dy 5 is undone to run from (-10, -5)
            // to (20, 35).
            from.set(l.getStartX(), l.getStartY(), l.getEndX(), l.getEndY());
            to.set(from);
            to.offset(0 - dx, 0 - dy);
        }
        else if (target instanceof RectAction) {
            from.set(((RectAction) target).getRect());
            to.set(from);
            to.offset(0 - dx, 0 - dy);
        }
        else if (target instanceof TextAction) {
            /// text actions are left unchanged
        }

        animator = ValueAnimator.ofObject(new RectFEvaluator(), from, to);
        animator.addUpdateListener(updateListener);
        animator.setDuration(300);
        animator.start();
    }

    /// redo: (offset + (dx, dy))
    @Override
    public void forward() {
        // Geometry is read at call time, so redo after undo lands where the target was only if
        // nothing moved it in between.
        RectF from = new RectF();
        RectF to = new RectF();
        if (target instanceof LineAction) {
            LineAction l = (LineAction)target;
            from.set(l.getStartX(), l.getStartY(), l.getEndX(), l.getEndY());
            to.set(from);
            to.offset(dx, dy);
        }
        else if (target instanceof RectAction) {
            from.set(((RectAction) target).getRect());
            to.set(from);
            to.offset(dx, dy);
        }
        else if (target instanceof TextAction) {
            /// text actions are left unchanged
        }

        animator = ValueAnimator.ofObject(new RectFEvaluator(), from, to);
        animator.addUpdateListener(updateListener);
        animator.setDuration(300);
        animator.start();
    }
}
