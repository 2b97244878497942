/*
 * Pulses the frame's alpha from 1 to 0.3 and back, one cycle per set duration, and repeats until
 * stopped.
 */
package im.valmeno.ui.teleconferencing.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose content shimmers (fades out and back) while the call is being put through.
 */
public class ShimmerFrameLayout extends FrameLayout {

    private long duration = 1000;
    private ObjectAnimator animator;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void startShimmer() {
        // Cancelling any running animator first means repeated starts never stack two animations
        // on the alpha.
        stopShimmer();
        animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.3f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stopShimmer() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Cancel leaves alpha wherever the pulse stopped, so it is reset to fully opaque here.
        setAlpha(1f);
    }
}
