/*
 * Animates one endpoint of a line action between two fixed points for undo and redo: forward moves
 * it from startPoint to endPoint, backward the reverse, each in 300 ms. The offset point decides
 * which endpoint moves. On each frame, if the line's current start equals the offset point, the
 * end is moved; otherwise the start is. Each frame blocks touch, and the finish callback enables
 * it again.
 */
package im.valmeno.imageeditor.action2;

import android.animation.PointFEvaluator;
import android.animation.ValueAnimator;
import android.graphics.PointF;

import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.animation.ActionAnimation;
import im.valmeno.imageeditor.listener.AnimationEndListener;
import im.valmeno.imageeditor.view.v2.ImageEditViewV2;
import im.valmeno.imageeditor.view.v2.action.CommonActionView;

public class PointActionMove implements ActionAnimation {
    ValueAnimator animator;
    private LineAction item;
    private PointF startPoint = new PointF();
    private PointF endPoint = new PointF();
    private PointF offsetPoint = new PointF();
    CommonActionView actionView;
    ImageEditViewV2 editView;
    ValueAnimator.AnimatorUpdateListener updateListener = new AnimationEndListener() {
        @Override
        public void onAnimationFinished(ValueAnimator animation) {
            editView.enableTouch();
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            editView.disableTouch();
            super.onAnimationUpdate(animation);
            PointF animatedValue = (PointF) animation.getAnimatedValue();
            updatePoint(animatedValue);
        }
    };

    /**
     * The PointF arguments are kept as references and replace the field initializers, so changing
     * those objects later changes what forward and backward animate.
     */
    public PointActionMove(final PointF start, final PointF end, final PointF offset, final LineAction item, final ImageEditViewV2 editView) {
        startPoint = start;
        endPoint = end;
        offsetPoint = offset;
        this.item = item;
        this.actionView = editView.getActionView();
        this.editView = editView;
    }

    @Override
    public void backward() {
        PointF src = endPoint;
        PointF dst = startPoint;
        // A PointFEvaluator built without a reuse point returns a fresh PointF for each frame.
        animator = ValueAnimator.ofObject(new PointFEvaluator(), src, dst);
        animator.addUpdateListener(updateListener);
        animator.setDuration(300);
        animator.start();
    }

    @Override
    public void forward() {
        PointF src = startPoint;
        PointF dst = endPoint;
        animator = ValueAnimator.ofObject(new PointFEvaluator(), src, dst);
        animator.addUpdateListener(updateListener);
        animator.setDuration(300);
        animator.start();
    }

    private void updatePoint(PointF animatedValue) {
        PointF itemStartPoint = new PointF(item.getStartX(), item.getStartY());
        // Checked exactly and on every frame against the line's current start: with offset (10,
        // 10) and a start at (10, 10), the end follows the animated point and the start stays put.
        if (itemStartPoint.equals(offsetPoint.x, offsetPoint.y)) {
            item.setEndX(animatedValue.x);
            item.setEndY(animatedValue.y);
        } else {
            item.setStartX(animatedValue.x);
            item.setStartY(animatedValue.y);
        }
        actionView.invalidate();
    }
}
