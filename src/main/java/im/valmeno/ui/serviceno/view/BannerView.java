/*
 * An image view whose content and visibility come from two lookups in ServicenoManager. The
 * enterprise's banner record gives a bundle id, and that bundle gives a banner with an English
 * image, a Chinese image and a url. render repeats these lookups on bind, on resume and on each
 * BannerSyncOverEvent, and does nothing until bind has supplied a lander. Only resume subscribes
 * to the lander's bus, so the host pairs resume and stop with its own lifecycle and calls destroy
 * at the end.
 */
package im.valmeno.ui.serviceno.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.emoji.ios11.DrawableIds;
import app.serviceno.ServicenoManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.apps.model.EnterpriseBannerDO;
import im.valmeno.manager.apps.model.ServicenoBannerDO;
import im.valmeno.ui.serviceno.event.BannerSyncOverEvent;
import im.valmeno.views.util.AppLauncher;
import im.valmeno.views.util.ImageLoader;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The banner over an enterprise's app list: the banner of the bundle the enterprise's row in
 * serviceno_enterprise_banner names, in the user's language; a click opens its url. Hidden while
 * the enterprise has no banner; shown again when a banner sync ends.
 */
public class BannerView extends ImageView {

    private Activity activity;
    private LanderContainer lander;
    private String enterpriseId;
    /**
     * Kept from the last render so the click handler opens the url of the banner currently shown.
     */
    private ServicenoBannerDO banner;

    public BannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Stays GONE until render finds a banner, so an enterprise without one takes no space.
        setAdjustViewBounds(true);
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A banner with no url makes a click do nothing.
                if (banner != null && !TextUtils.isEmpty(banner.url)) {
                    AppLauncher.launch(activity, banner.url);
                }
            }
        });
    }

    public void bind(Activity activity, LanderContainer lander, String enterpriseId) {
        this.activity = activity;
        this.lander = lander;
        this.enterpriseId = enterpriseId;
        render();
    }

    private void render() {
        // Before bind there is no lander to get a manager from, so nothing is drawn.
        if (lander == null) {
            return;
        }
        ServicenoManager manager = ServicenoManager.getInstance(lander);
        EnterpriseBannerDO enterpriseBanner = manager.getEnterpriseBanner(enterpriseId);
        // A missing enterprise record and a bundle with no banner both give null, which hides the
        // view.
        banner = enterpriseBanner == null ? null : manager.getBanner(enterpriseBanner.bundleId);
        if (banner == null) {
            setVisibility(GONE);
            return;
        }
        Locale locale = LocaleManager.getOrCreateInstance(getContext().getApplicationContext()).getLocale();
        // Only English picks enImage; any other language, for example French, gets zhImage.
        String image = locale.getLanguage().equals(Locale.ENGLISH.getLanguage()) ? banner.enImage : banner.zhImage;
        setVisibility(VISIBLE);
        ImageLoader.loadImage(getContext(), this, image, DrawableIds.icon_avatar_fail_square);
    }

    /** While shown, a finished banner sync renders the banner again. */
    public void resume() {
        // The isRegistered check keeps a second resume call from registering this view twice.
        if (lander != null && !lander.getBus().isRegistered(this)) {
            lander.getBus().register(this);
        }
        // Rendering here as well shows any banner that was synced while the view was stopped.
        render();
    }

    public void stop() {
        if (lander != null && lander.getBus().isRegistered(this)) {
            lander.getBus().unregister(this);
        }
    }

    public void destroy() {
        stop();
        // Clearing activity drops the view's hold on it once the host is done.
        activity = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannerSyncOver(BannerSyncOverEvent event) {
        // Each finished sync re-reads both records, so a banner that was added, changed or removed
        // shows up without a new bind.
        render();
    }
}
