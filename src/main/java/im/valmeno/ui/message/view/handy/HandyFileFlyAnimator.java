/*
 * Makes a view appear to fly to a target computed from the screen size. A snapshot of the source
 * view is placed in a full-screen popup. It is then moved from the start point to the target while
 * fading to transparent and shrinking to a fifth, and the popup closes at the end. Call showAt
 * first, since it records the start point that flyToTarget uses. While the popup is shown, an
 * activity listener closes it if the activity stops, and dismiss removes that listener.
 */
package im.valmeno.ui.message.view.handy;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.views.ui.BaseActivity;
import im.valmeno.views.ui.activity.helper.BaseActivityHelper;

/**
 * 缩放动画器
 */
public class HandyFileFlyAnimator {

    /**
     * Receives the start point about 100 ms after the flight begins, and the target point when it
     * ends.
     */
    interface FlyListener {

        void onFlyStart(int x, int y);

        void onFlyEnd(int x, int y);
    }

    BaseActivity activity;

    View sourceView;
    private PopupWindow popupWindow;
    Bitmap snapshot;
    int height;
    int width;
    int sourceX;
    int sourceY;

    ImageView imageView;
    FlyListener callback;

    /**
     * Registered in showAt and removed in dismiss, so a stopped activity closes the popup.
     */
    BaseActivityHelper.DefaultActivityListener activityListener = new BaseActivityHelper.DefaultActivityListener() {

        @Override
        public void onActivityStop() {
            HandyFileFlyAnimator.this.dismiss();
        }

    };

    public HandyFileFlyAnimator(View sourceView, BaseActivity activity, int width, int height) {
        this.activity = activity;
        this.height = height;
        this.width = width;
        this.sourceView = sourceView;
        // The drawing cache must be enabled for getDrawingCache to return the bitmap used as the
        // popup image.
        sourceView.setDrawingCacheEnabled(true);
        this.snapshot = sourceView.getDrawingCache();
        this.initPopup();
    }

    private void initPopup() {
        RelativeLayout container = new RelativeLayout(activity.getApplicationContext());
        imageView = new ImageView(activity.getApplicationContext());
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        imageView.setImageBitmap(snapshot);

        container.addView(imageView);

        // -1 is MATCH_PARENT in both directions; the final true makes the popup focusable.
        popupWindow = new PopupWindow(container, -1, -1, true);
    }

    public void showAt(float x, float y) {
        sourceX = (int) x;
        sourceY = (int) y;
        // The popup is centred over sourceView's window, and the start point is applied later as
        // the image's translation.
        this.popupWindow.showAtLocation(this.sourceView, Gravity.CENTER, 0, 0);
        LogUtils.logDebug("sourceX:" + sourceX + ",sourceY:" + y);

        //注册Activity监听，Activity停止时自动关闭弹窗
        activity.addActicityListener(activityListener);
    }

    public void flyToTarget() {
        // Target x is the screen width minus 37 dp minus the image width. For example, a 1080 px
        // screen at density 3 with width 300 gives 1080 − 111 − 300 = 669. Target y follows the
        // same pattern with 268 dp and the height.
        int toX = DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(activity.getApplicationContext(), 37) - width;
        int toY = DensityUtils.getScreenHeight(activity) - DensityUtils.dip2px(activity.getApplicationContext(), 268) - height;

        LogUtils.logDebug("toX:" + toX + ",toY:" + toY);

        // Uses the start point stored by showAt; if showAt was not called first, both values are
        // 0.
        animateTo(sourceX, sourceY, toX, toY, 500);
    }

    /**
     * All five properties run together for duration ms, and scaling uses the view's default centre
     * pivot. The listener gets the same start and end points to report to the callback.
     */
    void animateTo(int sourceX, int sourceY, int endX, int endY, long duration) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(imageView, "translationY", sourceY, endY);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageView, "translationX", sourceX, endX);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0.2f);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 0.2f);

        AnimatorSet animSet = new AnimatorSet();

        animSet.playTogether(animatorY, animatorX, animatorAlpha, animatorScaleX, animatorScaleY);
        animSet.setDuration(duration);
        animSet.addListener(new FlyAnimatorListener(this, sourceX, sourceY, endX, endY));
        animSet.start();
    }

    public void setCallback(FlyListener callback) {
        this.callback = callback;
    }

    /**
     * Called from the animation end and from activity stop; it unregisters the listener before
     * closing the popup.
     */
    public void dismiss() {
        activity.removeActicityListener(activityListener);
        LogUtils.logDebug("dismiss");
        this.popupWindow.dismiss();
    }

}
