package im.valmeno.imageeditor.listener;

import android.animation.ValueAnimator;

/**
 * Update listener that also reports when the animation reaches its final frame.
 */
public abstract class AnimationEndListener implements
        ValueAnimator.AnimatorUpdateListener {

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (animation.getAnimatedFraction() == 1){
            onAnimationFinished(animation);
        }
    }

    public abstract void onAnimationFinished(ValueAnimator animation) ;
}
