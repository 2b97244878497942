/*
 * Plays short view animations for the chat screen and copies a view into an ImageView.
 * slideAndFade runs a 200 ms combined move and fade on a view. animateFlyOut lays a full-window
 * LinearLayout over the activity's decor view and moves the anchor view into it at a computed
 * position. It then fades the anchor and slides it vertically; when the fade ends, the anchor is
 * removed from the overlay and the shared isAnimating flag is cleared. captureView builds an
 * ImageView from a view's drawing cache.
 */
package app.chat.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.video.base.VideoTask;

public class AnimationHelper {
    /**
     * Set to true when the fly-out fade starts and to false when it ends. Because it is static,
     * every caller shares this one flag.
     */
    public static boolean isAnimating = false;

    public static void slideAndFade(LinearLayout animatedView, float startX, float endX, float startY, float endY, VideoTask currentMessage, boolean showReact, float startAlpha, float endAlpha) {
        TranslateAnimation translateAnim = new TranslateAnimation(startX, endX, startY, endY);
        AlphaAnimation alphaAnim = new AlphaAnimation(startAlpha, endAlpha);

        // Passing true makes the move and the fade share one interpolator, and the 200 ms duration
        // set below applies to both. Since fillAfter is not set, the view returns to its laid-out
        // state once the animation ends.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnim);
        animationSet.addAnimation(alphaAnim);
        animationSet.setDuration(200);

        animatedView.startAnimation(animationSet);
    }

    public static void animateFlyOut(final Activity context, final View anchorView,
                                     final int[] anchorPos, final int[] endPos,
                                     final Animator.AnimatorListener listener) {
        // These are the anchor's window coordinates, and the y value becomes its top margin inside
        // the overlay through placeView.
        final int[] anchorLocation = new int[2];
        anchorView.getLocationInWindow(anchorLocation);

        final ViewGroup contentView = createOverlay(context);

        // anchorView must not already have a parent, because ViewGroup.addView inside placeView
        // throws IllegalStateException otherwise.
        placeView(contentView, anchorView, anchorLocation, anchorPos);

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(anchorView, "alpha", 1f, 0f);
        alphaAnim.start();

        ObjectAnimator transYAnim = ObjectAnimator.ofFloat(anchorView, "translationY",
                anchorPos[1], endPos[1]);
        transYAnim.start();
        AnimatorSet animatorSet = new AnimatorSet();
        // The 500 ms duration is applied to both animators, and the vertical slide from
        // anchorPos[1] to endPos[1] is queued after the fade.
        animatorSet.play(alphaAnim).before(transYAnim);
        animatorSet.setDuration(500);
        animatorSet.start();

        alphaAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(animation);
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This runs when the fade ends, not when the slide ends, so the anchor is detached
                // and the caller's onAnimationEnd fires on the alpha animator's timing.
                contentView.removeView(anchorView);
                isAnimating = false;
                listener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private static ViewGroup createOverlay(Activity context) {
        // The layout is added last to the decor view with MATCH_PARENT, so it covers the whole
        // window and draws above the existing content. The new layout, not the decor view, is
        // returned.
        final ViewGroup contentView = (ViewGroup) context.getWindow().getDecorView();

        LinearLayout decorDuplicate = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        decorDuplicate.setLayoutParams(params);

        contentView.addView(decorDuplicate);

        return decorDuplicate;
    }

    public static ImageView captureView(Activity context, View view) {
        // Dropping the old cache first makes getDrawingCache render the view's current content,
        // and the bitmap is made before the cache is turned off. The view should already be laid
        // out with a nonzero size.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap);
        return image;
    }

    private static View placeView(ViewGroup overlay, View anchorView, int[] anchorPos, int[] startPos) {
        int dummyWidth = anchorPos[0];
        int dummyHeight = anchorPos[1];

        overlay.addView(anchorView);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The left margin comes from the caller's anchorPos[0] (received here as startPos), and
        // the top margin comes from the anchor's window y. For example, a window location of (40,
        // 300) and an anchorPos of (12, 0) place the view 12 px from the left and 300 px from the
        // top of the overlay.
        lp.leftMargin = startPos[0];
        lp.topMargin = dummyHeight;
        anchorView.setLayoutParams(lp);

        return anchorView;
    }
}
