/*
 * Shows a chat-screen advertisement only inside a stored time window. initAdvertisement reads
 * AppPrefs and, inside the window, showAdvertisement uses a ChatHintPrefs flag to choose between a
 * full-width banner (adLayout holding splashImage) and a compact image (mainImage). Closing the
 * banner clears that flag and runs a chain: playReveal, then showAvatar, then animateAvatar, which
 * ends with mainImage visible. If the reveal cannot run, fadeOutAdvertisement swaps the two views
 * instead. initAdvertisement must be called first, because it is the only place adConfig is
 * assigned and every later step reads it.
 */
package im.valmeno.ui.message.facade;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.emoji.ios9.DrawableIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.prefs.ChatHintPrefs;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.views.AvatarUtil;
import im.valmeno.views.util.RevealHelper;

public class AdvertisementView {
    ImageView splashImage, avatarImage;
    ImageView closeButton;
    RelativeLayout adLayout;
    private ImageView mainImage;
    /**
     * Built lazily by getPrefs and left null while the account has no SharedPreferences, so
     * getPrefs retries on each call. While it is null the banner is always chosen and closing it
     * stores nothing.
     */
    ChatHintPrefs prefsHelper;
    AppPrefs adConfig;
    LanderContainer account;
    Context context;

    public AdvertisementView(LanderContainer account, Context mContext,ImageView mainImage, ImageView splashImage, ImageView avatarImage, ImageView closeButton, RelativeLayout adLayout) {
        this.account = account;
        this.context = mContext;
        this.splashImage = splashImage;
        this.avatarImage = avatarImage;
        this.closeButton = closeButton;
        this.adLayout = adLayout;
        this.mainImage = mainImage;
    }
    private ChatHintPrefs getPrefs() {
        if (prefsHelper == null) {
            SharedPreferences pref = account.getPreferences();
            if (pref != null) {
                prefsHelper = new ChatHintPrefs(pref);
            }
        }
        return prefsHelper;
    }
    /**
     * Starts the reveal at the banner's centre, passing half its height and its diagonal as the
     * two radii. For example, a 1080x226 banner gives centre (540,113) and radii 113 and about
     * 1103. The banner must already be laid out, since every size comes from getWidth/getHeight.
     */
    protected void playReveal() {
        int splashWidth = splashImage.getWidth();
        int splashHeight = splashImage.getHeight();
        int cx = splashWidth / 2;
        int cy = splashHeight / 2;
        int startRadius = splashHeight / 2;
        float finalRadius = (float) Math.hypot(splashWidth, splashHeight);
        boolean success = RevealHelper.reveal(splashImage, cx, cy, finalRadius, startRadius, 400, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showAvatar();
            }
        });
        if (!success) {
            //reveal不可用时改为淡出
            fadeOutAdvertisement();
        }
    }


    /**
     * Places the avatar over the collapsing banner, sized so that the later scale brings it to
     * 40dp tall and 30dp wide. With a 226px banner at density 3, scale is 120/226 ≈ 0.53 and the
     * width is 90/0.53 ≈ 169px, which after scaling is about 90px (30dp).
     */
    private void showAvatar() {
        String url = adConfig.getRecentAdLeftImgUrl();
        avatarImage.setVisibility(View.VISIBLE);
        AvatarUtil.loadAvatarWithPlaceholder(context, avatarImage, url, DrawableIds.ic_greeting, DrawableIds.ic_greeting);
        //此处要考虑布局设计
        int[] scr_left_loc = new int[2];
        // The banner's screen position is read before hiding it. getHeight below still returns the
        // last laid-out value, because setting GONE only requests a new layout pass.
        splashImage.getLocationOnScreen(scr_left_loc);
        splashImage.setVisibility(View.GONE);

        float scale = (float) DensityUtils.dpToPx(context, 40) / splashImage.getHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)avatarImage.getLayoutParams();
        layoutParams.height = splashImage.getHeight();
        layoutParams.width = (int) (DensityUtils.dpToPx(context, 30) / scale);
        int left = DensityUtils.getScreenWidth(context) / 2 - layoutParams.width / 2;
        // Centres the avatar horizontally on the screen and vertically on the banner's top edge as
        // read from its screen location.
        int top = scr_left_loc[1] - layoutParams.height / 2;
        layoutParams.setMargins(left, top, 0, 0);
        avatarImage.setLayoutParams(layoutParams);
        animateAvatar(scale, DensityUtils.dpToPx(context, 12) - (left + (layoutParams.width / 2 - DensityUtils.dpToPx(context, 33) / 2)), DensityUtils.dpToPx(context, 2) - (top + layoutParams.height / 2 - DensityUtils.dpToPx(context, 40) / 2));
    }
    /**
     * Scales about the view centre (the default pivot) over 800ms. With showAvatar's offsets, the
     * centre ends at 12dp + 16.5dp across and 2dp + 20dp down in the avatar's margin coordinates.
     * The end listener then swaps the avatar for mainImage.
     */
    private void animateAvatar(float scale, float dx, float dy) {
        avatarImage.animate().translationX(dx).translationY(dy).scaleX(scale).scaleY(scale).setDuration(800).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                avatarImage.clearAnimation();
                avatarImage.setVisibility(View.GONE);
                mainImage.setVisibility(View.VISIBLE);
            }
        }).start();
    }
    /**
     * Fades the whole ad layout out over 500ms, then hides it and fades mainImage in from alpha 0
     * over another 500ms. This path never reaches showAvatar.
     */
    private void fadeOutAdvertisement() {
        adLayout.setAlpha(1);
        adLayout.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                adLayout.setVisibility(View.GONE);
                adLayout.clearAnimation();
                mainImage.setAlpha(0);
                mainImage.setVisibility(View.VISIBLE);
                mainImage.animate().alpha(1).setDuration(500).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mainImage.clearAnimation();
                    }
                });
            }
        });
    }

    /**
     * Both views share one click listener, and onAdClick tells them apart by the clicked view. The
     * banner branch is taken whenever prefs are missing or the stored flag is still set.
     */
    private void showAdvertisement() {
        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onAdClick(v);
            }
        };
        mainImage.setOnClickListener(clickListener);
        final ChatHintPrefs prefs = getPrefs();
        if (prefs != null && !prefs.isRecentAdvertisementShow()) {
            adLayout.setVisibility(View.GONE);
            mainImage.setVisibility(View.VISIBLE);
            String url1 = adConfig.getRecentAdLeftImgUrl();
            AvatarUtil.loadAvatarWithPlaceholder(context, mainImage, url1, DrawableIds.ic_greeting, DrawableIds.ic_greeting);
        } else {
            adLayout.setVisibility(View.VISIBLE);
            mainImage.setVisibility(View.GONE);
            adLayout.setOnClickListener(clickListener);
            String url = adConfig.getRecentAdBannerImg();
            AvatarUtil.loadAvatarWithPlaceholder(context, splashImage, url, DrawableIds.ic_default_avatar, DrawableIds.ic_default_avatar);
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeButton.setVisibility(View.GONE);
                if (prefs != null) {
                    prefs.setRecentAdvertisementShow(false);
                }
                playReveal();
            }
        });

        //按屏幕宽度等比例设置banner高度
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) splashImage.getLayoutParams();
        params.width = DensityUtils.getScreenWidth(context);
        // Keeps the banner at a 157:750 height-to-width ratio: a screen width of 1080 gives
        // (1080/750)*157 ≈ 226.08, stored as 226.
        params.height = (int) ((float) (params.width / 750f) * 157);
        splashImage.setLayoutParams(params);
    }

    /**
     * Compares the current time divided by 1000 against the stored start and end, both exclusive.
     * For example, with start 100 and end 200, a time of 150 shows the ad, while 100 or 200 hides
     * both views.
     */
    public void initAdvertisement() {

        if (adConfig == null) {

            adConfig = AppPrefs.getInstance(context);
        }
        LogUtils.logDebug("initAdvertisement");
        long currentTime = AppHelper.getCurrentTime() / 1000;
        long startTime = AppPrefs.getInstance(context).getRecentAdStartTime();
        long endTime = AppPrefs.getInstance(context).getRecentAdEndTime();
        if (currentTime > startTime && currentTime < endTime) {
            //显示广告
            showAdvertisement();
        } else {
            LogUtils.logDebug("initAdvertisement AdvertisementGone");
            mainImage.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the "/mix/web" route with the click URL configured for the clicked view: mainImage
     * uses the left-image URL and any other view uses the banner URL. An empty URL falls back to
     * "/card/statistics".
     */
    private void onAdClick(View v) {
        if (v.equals(mainImage)) {
            //侧边广告
            String url1 = adConfig.getRecentAdLeftClickUrl();
            if (TextUtils.isEmpty(url1)) {
                RouteBuilder builder = RouteBuilder.of("/mix/web");
                builder.putString("url", "/card/statistics");
                builder.navigate();
            } else {
                RouteBuilder builder = RouteBuilder.of("/mix/web");
                builder.putString("url", url1);
                builder.navigate();
            }
        } else {
            //底部广告
            String clickUrl = adConfig.getRecentAdBannerClickUrl();
            if (TextUtils.isEmpty(clickUrl)) {
                RouteBuilder builder = RouteBuilder.of("/mix/web");
                builder.putString("url", "/card/statistics");
                builder.navigate();
            } else {
                RouteBuilder builder = RouteBuilder.of("/mix/web");
                builder.putString("url", clickUrl);
                builder.navigate();
            }
        }

    }
}
