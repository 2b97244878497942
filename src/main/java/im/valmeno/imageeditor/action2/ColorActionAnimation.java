/*
 * Animates an action's color for undo and redo: forward runs from fromColor to toColor, backward
 * the reverse, each over 300 ms through one shared update listener. On every frame the listener
 * blocks touch on the edit view, writes the interpolated color into the action and repaints. For a
 * text action only its own text view is refreshed; for anything else the whole action view is
 * invalidated. In the finish callback, touch is enabled again and the action is selected once
 * more.
 */
package im.valmeno.imageeditor.action2;

import android.animation.ValueAnimator;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.animation.ActionAnimation;
import im.valmeno.imageeditor.event.InvalidateEvent;
import im.valmeno.imageeditor.evaluator.ColorEvaluator;
import im.valmeno.imageeditor.listener.AnimationEndListener;
import im.valmeno.imageeditor.view.v2.ImageEditViewV2;
import im.valmeno.imageeditor.view.v2.action.CommonActionView;
import im.valmeno.imageeditor.view.v2.action.TextActionView;
import im.valmeno.imageeditor.action.TextAction;

public class ColorActionAnimation implements ActionAnimation {
    int fromColor;
    int toColor;
    Action2 target;
    ImageEditViewV2 editView;
    CommonActionView actionView;
    ValueAnimator animator;
    /**
     * Shared by both directions: each call to forward or backward builds a new animator and
     * attaches this same listener.
     */
    ValueAnimator.AnimatorUpdateListener updateListener = new AnimationEndListener() {
        @Override
        public void onAnimationFinished(ValueAnimator animation) {
            editView.enableTouch();
            editView.getActionView().selectAction(target);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            editView.disableTouch();
            int animatedValue = (int) animation.getAnimatedValue();
            target.setColor(animatedValue);
            if (target instanceof TextAction) {
                TextActionView textActionView = actionView.getTextView((TextAction) target);
                if (textActionView != null) {
                    // A text action is drawn by its own view, so only that view gets the
                    // invalidate event; if no view is found, nothing is repainted for this frame.
                    textActionView.onInvalidateEvent(new InvalidateEvent(target));
                }
            } else {
                actionView.invalidate();
            }
            super.onAnimationUpdate(animation);
        }

    };

    public ColorActionAnimation(int fromColor, int toColor, Action2 target, ImageEditViewV2 editView) {
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.target = target;
        this.actionView = editView.getActionView();
        this.editView = editView;
    }

    @Override
    public void forward() {
        // The shared ColorEvaluator instance interpolates between the two int colors.
        animator = ValueAnimator.ofObject(ColorEvaluator.getInstance(), fromColor, toColor);
        animator.addUpdateListener(updateListener);
        animator.setDuration(300);
        animator.start();
    }

    @Override
    public void backward() {
        animator = ValueAnimator.ofObject(ColorEvaluator.getInstance(), toColor, fromColor);
        animator.addUpdateListener(updateListener);
        animator.setDuration(300);
        animator.start();
    }
}
