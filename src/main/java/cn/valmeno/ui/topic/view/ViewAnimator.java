package cn.valmeno.ui.topic.view;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Slides a floating button out below its parent's bottom edge when it shows, and back in when it is
 * out.
 */
public final class ViewAnimator {

    private ViewAnimator() {
    }

    public static void playAnimation(View view, Animator.AnimatorListener listener) {
        int margin = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin : 0;
        float to = view.getTranslationY() == 0 ? view.getHeight() + margin : 0;
        view.animate().translationY(to).setDuration(200).setListener(listener).start();
    }
}
