/*
 * Animates a translation of an action by (dx, dy) for undo and redo, covering lines, rectangles
 * and text. Forward and backward each read the target's current geometry into a RectF, offset a
 * copy by +(dx, dy) or -(dx, dy), and run a 300 ms animator between the two. Both directions use
 * one shared listener. A line packs start and end into left/top and right/bottom, a rectangle uses
 * its rect, and text uses only left/top as its position. Each frame blocks touch and applies the
 * interpolated rect; the finish callback enables touch again.
 */
package im.valmeno.imageeditor.action2;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.util.Log;
import android.widget.FrameLayout;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.action.LineAction;
import im.valmeno.imageeditor.action.RectAction;
import im.valmeno.imageeditor.action.TextAction;
import im.valmeno.imageeditor.animation.ActionAnimation;
import im.valmeno.imageeditor.evaluator.RectFEvaluator;
import im.valmeno.imageeditor.listener.AnimationEndListener;
import im.valmeno.imageeditor.view.v2.ImageEditViewV2;
import im.valmeno.imageeditor.view.v2.action.CommonActionView;

public class RectActionMove implements ActionAnimation {
    CommonActionView actionView;
    ImageEditViewV2 editView;
    ValueAnimator animator;
    private float dx;
    private float dy;
    private Action2 target;
    /**
     * How each frame's rect is applied depends on the target type, and must mirror how forward and
     * backward packed it.
     */
    ValueAnimator.AnimatorUpdateListener updateListener = new AnimationEndListener() {
        @Override
        public void onAnimationFinished(ValueAnimator animation) {
            editView.enableTouch();
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            editView.disableTouch();
            RectF animatedValue = (RectF) animation.getAnimatedValue();
            // A line's start goes to left/top and its end to right/bottom, so the RectF here is
            // only a pair of points and need not be ordered.
            if (target instanceof LineAction) {
                LineAction l = (LineAction) target;
                l.setStartX(animatedValue.left);
                l.setStartY(animatedValue.top);
                l.setEndX(animatedValue.right);
                l.setEndY(animatedValue.bottom);
                actionView.invalidate();
            } else if (target instanceof RectAction) {
                ((RectAction) target).setRect(animatedValue);
                actionView.invalidate();
            } else if (target instanceof TextAction) {
                TextAction t = (TextAction) target;
                t.setPositionX(animatedValue.left);
                t.setPositionY(animatedValue.top);

                // Text is moved by setting its view's translation to the new position, alongside
                // the model's position fields.
                FrameLayout textActionView = actionView.getTextView((TextAction) target);
                if (textActionView != null) {
                    textActionView.setTranslationX(animatedValue.left);
                    textActionView.setTranslationY(animatedValue.top);
                } else {
                    // Without a view, only the model position changes and an error is logged.
                    Log.e("movementstep", "textActionView is null!");
                }
            }

            super.onAnimationUpdate(animation);
        }
    };

    public RectActionMove(float dx, float dy, Action2 target, ImageEditViewV2 editView) {
        this.dx = dx;
        this.dy = dy;
        this.target = target;

        this.actionView = editView.getActionView();
        this.editView = editView;
    }


    /// undo: (offset - (dx, dy))
    @Override
    public void backward() {
        // The animation starts from the current geometry, not from a stored origin, so undo lands
        // at current - (dx, dy); e.g. a rect at (100, 100, 200, 150) with dx 20, dy -10 animates
        // to (80, 110, 180, 160).
        RectF from = new RectF();
        RectF to = new RectF();
        if (target instanceof LineAction) {
            LineAction l = (LineAction) target;
            from.set(l.getStartX(), l.getStartY(), l.getEndX(), l.getEndY());
            to.set(from);
            to.offset(0 - dx, 0 - dy);
        } else if (target instanceof RectAction) {
            from.set(((RectAction) target).getRect());
            to.set(from);
            to.offset(0 - dx, 0 - dy);
        } else if (target instanceof TextAction) {
            TextAction t = (TextAction) target;
            // Only left and top are filled for text; right and bottom stay 0 in both rects, so
            // they interpolate from 0 to 0.
            from.left = t.getPositionX();
            from.top = t.getPositionY();
            to.set(from);
            to.offset(0 - dx, 0 - dy);
        }

        // For a target of any other type, both rects keep their zero defaults and the animator
        // still runs, changing nothing but blocking touch.
        animator = ValueAnimator.ofObject(new RectFEvaluator(), from, to);
        animator.addUpdateListener(updateListener);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Return the stored offset, which forward adds and backward subtracts.
     */
    public float getDx() {
        return this.dx;
    }

    public float getDy() {
        return this.dy;
    }

    /// redo: (offset + (dx, dy))
    @Override
    public void forward() {
        // Same packing as backward with the offset applied the other way; forward followed by
        // backward returns the target to its start only if nothing moved it in between.
        RectF from = new RectF();
        RectF to = new RectF();
        if (target instanceof LineAction) {
            LineAction l = (LineAction) target;
            from.set(l.getStartX(), l.getStartY(), l.getEndX(), l.getEndY());
            to.set(from);
            to.offset(dx, dy);
        } else if (target instanceof RectAction) {
            from.set(((RectAction) target).getRect());
            to.set(from);
            to.offset(dx, dy);
        } else if (target instanceof TextAction) {
            TextAction t = (TextAction) target;
            from.left = t.getPositionX();
            from.top = t.getPositionY();
            to.set(from);
            to.offset(dx, dy);
        }

        animator = ValueAnimator.ofObject(new RectFEvaluator(), from, to);
        animator.addUpdateListener(updateListener);
        animator.setDuration(300);
        animator.start();
    }
}
