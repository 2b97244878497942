package im.valmeno.views.util;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Circular reveal of a view, its circle growing from startRadius to endRadius.
 */
public class RevealHelper {

    /** Returns false when the view is not attached, and the reveal can't run. */
    public static boolean reveal(View view, int centerX, int centerY, float endRadius, float startRadius,
                                 long duration, Animator.AnimatorListener listener) {
        if (!view.isAttachedToWindow()) {
            return false;
        }
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
        animator.setDuration(duration);
        animator.addListener(listener);
        animator.start();
        return true;
    }
}
