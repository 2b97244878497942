/*
 * Plays the transition where an image gives way to an error panel. The image is hidden at once
 * while its layout width and height animate from their current values to the given end size, and
 * the error panel fades in over the same 800 ms run. PointFEvaluator interpolates the size pair,
 * and the update listener writes each frame to the image's params and the panel's alpha.
 */
package im.valmeno.ui.message.adapter.item.animation;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ItemAnimator {

    public static void doImageDeleteAnimator(final ImageView imageView, final LinearLayout errorLayout,
            int endWidth, int endHeight) {

        errorLayout.setAlpha(0);
        errorLayout.setVisibility(View.VISIBLE);

        imageView.setVisibility(View.INVISIBLE);

        // The image must sit in a RelativeLayout, or this cast throws; this one params object is
        // changed and reapplied on every frame.
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        PointF a = new PointF(params.width, params.height);
        PointF b = new PointF(endWidth, endHeight);

        ValueAnimator anim = ValueAnimator.ofObject(new PointFEvaluator(), a, b);
        anim.setDuration(800);

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pt = (PointF) animation.getAnimatedValue();
                // Fractional sizes are truncated; halfway from 200x100 to 100x50 gives 150x75.
                params.width = (int) pt.x;
                params.height = (int) pt.y;
                imageView.setLayoutParams(params);

                float radio = animation.getAnimatedFraction();
                errorLayout.setAlpha(radio);
            }
        });
        anim.setInterpolator(new DecelerateInterpolator());

        anim.start();
    }
}
