/*
 * Animation update listener whose onAnimationUpdate ignores every frame.
 */
package im.valmeno.ui.video.widget;

import android.animation.ValueAnimator;

class TypeButtonUpdateListener implements ValueAnimator.AnimatorUpdateListener{

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
