/*
 * Color undo/redo step for ImageEditView: forward animates the target's color from fromColor to
 * toColor and backward the reverse, each over 300 ms. Every frame writes the interpolated color
 * into the action and invalidates the whole edit view. Touch handling and selection are left
 * alone.
 */
package im.valmeno.imageeditor.animation;

import android.animation.ValueAnimator;

import im.valmeno.imageeditor.action.Action2;
import im.valmeno.imageeditor.view.ImageEditView;

public class ColorAnimation implements ActionAnimation {
    int fromColor;
    int toColor;
    Action2 target;
    ImageEditView editView;
    ValueAnimator animator;
    ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int animatedValue = (int) animation.getAnimatedValue();
            target.setColor(animatedValue);
            editView.invalidate();
        }
    };

    public ColorAnimation(int fromColor, int toColor, Action2 target, ImageEditView editView) {
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.target = target;
        this.editView = editView;
    }

    @Override
    public void forward() {
        // ofArgb interpolates color channel by channel instead of stepping through the raw int
        // values, which would pass through unrelated colors.
        animator = ValueAnimator.ofArgb(fromColor, toColor);
        animator.addUpdateListener(updateListener);
        animator.setDuration(300);
        animator.start();
    }

    @Override
    public void backward() {
        animator = ValueAnimator.ofArgb(toColor, fromColor);
        animator.addUpdateListener(updateListener);
        animator.setDuration(300);
        animator.start();
    }
}
