/*
 * Moves one endpoint of a line action by (dx, dy) for undo and redo on ImageEditView. The
 * constructor records once whether the given point equals the line's start: if it does, the end is
 * the point that moves; otherwise the start is. Forward reads that endpoint's current position and
 * animates it by +(dx, dy), backward by -(dx, dy), each in 300 ms. Every frame is written into the
 * line and the view is invalidated.
 */
package im.valmeno.imageeditor.animation;

import android.animation.PointFEvaluator;
import android.animation.ValueAnimator;
import android.graphics.PointF;

import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.view.ImageEditView;

public class PointMoveAnimation implements ActionAnimation {
    float dx;
    float dy;
    private LineAction target;
    /**
     * Fixed at construction, so later edits to the line do not change which endpoint moves.
     */
    private boolean atStart;
    ImageEditView editView;
    ValueAnimator animator;
    ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            PointF animatedValue = (PointF)animation.getAnimatedValue();
            if (atStart) {
                target.setEndX(animatedValue.x);
                target.setEndY(animatedValue.y);
            }
            else {
                target.setStartX(animatedValue.x);
                target.setStartY(animatedValue.y);
            }
            editView.invalidate();
        }
    };

    public PointMoveAnimation(float startX, float startY, float dx, float dy, LineAction target, ImageEditView editView) {
        this.dx = dx;
        this.dy = dy;
        this.target = target;

        // Compared with ==, so a point that differs from the start by any fraction, e.g. 10.0001
        // against 10.0, counts as not at start, and the start becomes the point that moves.
        if (target.getStartX() == startX && target.getStartY() == startY) {
            atStart = true;
        }
        else {
            atStart = false;
        }
        this.editView = editView;
    }

    /// redo: offset + (dx, dy)
    @Override
    public void forward() {
        // The from point is read at call time, so the move is relative; e.g. with atStart true, an
        // end at (50, 40) and (dx, dy) = (5, -5), the end animates to (55, 35).
        PointF from = new PointF();
        PointF to = new PointF();
        if (atStart) {
            float endX = target.getEndX();
            float endY = target.getEndY();
            from.set(endX, endY);
            to.set(from);
            to.offset(dx, dy);
        }
        else {
            float startX = target.getStartX();
            float startY = target.getStartY();
            from.set(startX, startY);
            to.set(from);
            to.offset(dx, dy);
        }

        animator = ValueAnimator.ofObject(new PointFEvaluator(), from, to);
        animator.addUpdateListener(updateListener);
        animator.setDuration(300);
        animator.start();
    }

    /// undo: offset - (dx, dy)
    @Override
    public void backward() {
        // Undo mirrors forward with the offset negated, so the endpoint returns to its earlier
        // place only if it has not been moved since.
        PointF from = new PointF();
        PointF to = new PointF();
        if (atStart) {
            float endX = target.getEndX();
            float endY = target.getEndY();
            from.set(endX, endY);
            to.set(from);
            to.offset(0 - dx, 0 - dy);
        }
        else {
            float startX = target.getStartX();
            float startY = target.getStartY();
            from.set(startX, startY);
            to.set(from);
            to.offset(0 - dx, 0 - dy);
        }

        animator = ValueAnimator.ofObject(new PointFEvaluator(), from, to);
        animator.addUpdateListener(updateListener);
        animator.setDuration(300);
        animator.start();
    }
}
