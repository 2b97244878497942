/*
 * Builds the screen shown when there is neither a domain nor an app: a paged carousel of promote
 * cards with indicator dots, and two images that open team creation and app adding. Promotes are
 * read from ValueProvider under AppsPromoteCO's key. If that gives nothing, two built-in resource
 * entries are used, so the list never ends up empty. initViews lays out the images first, then
 * loads promotes, adds one dot per promote and attaches the adapter, which keeps the page count
 * and dot count equal. Each remote page chooses its English or Chinese fields from the app locale.
 */
package im.valmeno.ui.serviceno.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.ui.serviceno.DimenIds;
import app.emoji.ios11.DrawableIds;
import app.emoji.ios11.LayoutIds;
import app.emoji.ios11.StringResources;
import app.emoji.ios11.ViewIds;

import im.valmeno.common.utils.DensityUtils;
import app.serviceno.nav.ServiceNoRouter;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.ui.serviceno.model.AddConfigModel;
import im.valmeno.ui.serviceno.model.AppsPromoteCO;
import im.valmeno.ui.serviceno.model.AppsPromoteEntity;
import im.valmeno.views.AvatarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import platform.PlatformRegistry;
import platform.api.ValueProvider;

public class NoDomainNoAppView extends RelativeLayout {
    ViewPager pager;
    LinearLayout dotsContainer;
    ImageView addAppsView;
    ImageView addTeamView;

    List<View> dots = new ArrayList<>();
    List<AppsPromoteEntity> promotes = new ArrayList<>();


    public NoDomainNoAppView(Context context) {
        super(context);
        initViews();
    }

    /**
     * The params are computed in layoutViews. The icon URL comes from AddConfigModel under
     * APPS_ADD_FUNCTION_CODE. appUrl stays empty when that config is missing or either URL is
     * empty, and then the bundled add drawable is used.
     */
    private void layoutAddApps(LayoutParams params) {
        addAppsView.setLayoutParams(params);
        AddConfigModel value = PlatformRegistry
                .get(ValueProvider.class)
                .getValue(AddConfigModel.APPS_ADD_FUNCTION_CODE, AddConfigModel.class);
        String appUrl = "";
        if (value != null && value.notEmpty()) {
            Locale locale =
                    LocaleManager.getOrCreateInstance(getContext()).getLocale();
            if (locale
                    .getLanguage()
                    .equals(Locale.ENGLISH.getLanguage())) {
                appUrl = value.enUrls;
            } else {
                appUrl = value.zhUrls;
            }
        }

        //没取到配置或者没有图标，正常默认图标
        if (TextUtils.isEmpty(appUrl)) {
            addAppsView.setBackgroundResource(DrawableIds.ui_serviceno_icon_no_domain_add);
        } else {
            // The bundled add drawable doubles as both fallback images, so a failed load looks
            // like the no-config case.
            AvatarUtil.loadAvatar(
                    getContext(),
                    addAppsView,
                    appUrl,
                    DrawableIds.ui_serviceno_icon_no_domain_add,
                    DrawableIds.ui_serviceno_icon_no_domain_add);
        }

        addAppsView.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      ServiceNoRouter.openAddApp("");
                    }
                });
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.view_no_domain_no_app, this, true);
        pager = findViewById(ViewIds.vp);
        dotsContainer = findViewById(ViewIds.ll_dot);
        addAppsView = findViewById(ViewIds.iv_add_apps);
        addTeamView = findViewById(ViewIds.iv_add_team);

        // Padding is 15dp on the left, top and right, and 26dp at the bottom.
        int padding = DensityUtils.dp2px(getContext(), 15f);
        int bottomPadding = DensityUtils.dp2px(getContext(), 26f);
        this.setPadding(padding, padding, padding, bottomPadding);

        layoutViews();

        // loadPromotes must run before addDots and before the adapter is built, since both read
        // promotes for their size.
        loadPromotes();
        addDots();
        PromotePagerAdapter adapter = new PromotePagerAdapter();
        // dots has at least one element here, because loadPromotes always leaves promotes
        // non-empty. Marking the first dot matches the initial page 0.
        dots.get(0).setSelected(true);
        pager.setAdapter(adapter);

        pager.setOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Exactly one dot is selected at a time: the one whose index equals the
                        // new page.
                        for (int i = 0; i < dots.size(); i++) {
                            dots.get(i).setSelected(position == i);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
        pager.setCurrentItem(0);
    }

    private void addDots() {
        for (int i = 0; i < promotes.size(); i++) {
            View dot = getDot();
            dots.add(dot);
            dotsContainer.addView(dot);
        }
    }

    /**
     * promotes is replaced by the config's list only when that list is non-null and non-empty.
     * Otherwise loadDef stays true and getDefPromote replaces it with the defaults, including when
     * value.data was null.
     */
    private void loadPromotes() {
        AppsPromoteCO value =
                PlatformRegistry
                        .get(ValueProvider.class)
                        .getValue(
                                AppsPromoteCO.PPS_CREATE_CONFIG_FUNCTION, AppsPromoteCO.class);

        boolean loadDef = true;
        if (value != null) {
            promotes = value.data;
            if (promotes != null && promotes.size() != 0) {
                loadDef = false;
            }
        }

        if (loadDef) {
            getDefPromote();
        }
    }

    /**
     * Width is the screen width minus twice the side-margin dimension, and height is width / 2.5.
     * For example, with a 1080 px screen and a 45 px margin, width = 990 and height = 396.
     */
    private void layoutViews() {
        int width =
                DensityUtils.getScreenWidth(getContext())
                        - (int) getResources().getDimension(DimenIds.title_left_right_magin) * 2;
        int height = (int) ((int) ((float) width / 2.5f));

        // The add-team image sits 207dp from the top. The add-apps image sits directly below it,
        // at 207dp + height + 15dp. With the numbers above and a 3x density, that is 621 + 396 +
        // 45 = 1062 px.
        int topMargin = DensityUtils.dp2px(getContext(), 207);
        LayoutParams pagerShowParam = new LayoutParams(width, height);
        pagerShowParam.setMargins(0, topMargin, 0, 0);

        topMargin = topMargin + height + DensityUtils.dp2px(getContext(), 15f);
        LayoutParams pagerParam = new LayoutParams(width, height);
        pagerParam.setMargins(0, topMargin, 0, 0);

        layoutAddTeam(pagerShowParam);
        layoutAddApps(pagerParam);
    }

    /**
     * Builds a new two-item list. Both entries use the constructor that sets isRes, so the pager
     * shows their drawables and raw title and desc without any locale lookup.
     */
    private void getDefPromote() {
        promotes = new ArrayList<>();

        String desc = getContext().getString(StringResources.no_domain_no_app_desc_examine);
        String title = getContext().getString(StringResources.no_domain_no_app_name_examine);
        AppsPromoteEntity examineRes = new AppsPromoteEntity(desc, title, DrawableIds.ui_serviceno_icon_small_tools_guide0);
        promotes.add(examineRes);

        desc = getContext().getString(StringResources.no_domain_no_app_desc_sign_in);
        title = getContext().getString(StringResources.no_domain_no_app_name_sign_in);
        AppsPromoteEntity signInRes = new AppsPromoteEntity(desc, title, DrawableIds.ui_serviceno_icon_small_tools_guide1);
        promotes.add(signInRes);
    }

    /**
     * Each dot is a 7.5dp square with a margin of half its side on the left and right. If dp2px
     * gives 15 px, the margins are 15 / 2 = 7 px each, by integer division. The selected state
     * lets the dot background drawable show which page is current.
     */
    private View getDot() {
        View view = new View(getContext());
        int length = DensityUtils.dp2px(getContext(), 7.5f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                length,
                length);
        length = length / 2;
        layoutParams.setMargins(length, 0, length, 0);
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(DrawableIds.ui_serviceno_bg_dot);
        view.setSelected(false);
        return view;
    }

    /**
     * Each page is a new AppsAdvertisingView. Because instantiateItem returns that view itself as
     * the page key, isViewFromObject can compare by identity.
     */
    public class PromotePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return promotes.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            AppsAdvertisingView noDomainNoAppView = new AppsAdvertisingView(getContext());
            AppsPromoteEntity entity = promotes.get(position);

            String desc;
            String title;

            // Resource entries keep their title and desc as given. Remote entries take the en
            // fields when the language is English and the zh fields for any other language.
            if (entity.isRes) {
                noDomainNoAppView.setIconRes(entity.res);

                desc = entity.desc;
                title = entity.title;
            } else {
                Locale locale =
                        LocaleManager.getOrCreateInstance(getContext()).getLocale();
                if (locale
                        .getLanguage()
                        .equals(Locale.ENGLISH.getLanguage())) {
                    noDomainNoAppView.setIcon(entity.enUrl);

                    desc = entity.enDesc;
                    title = entity.enTitle;
                } else {
                    noDomainNoAppView.setIcon(entity.zhUrl);

                    desc = entity.zhDesc;
                    title = entity.zhTitle;
                }
            }

            noDomainNoAppView.setDesc(desc);
            noDomainNoAppView.setName(title);
            container.addView(noDomainNoAppView);
            return noDomainNoAppView;
        }
    }

    /**
     * The add-team image uses the first computed params and a fixed drawable, and tapping it opens
     * team creation.
     */
    private void layoutAddTeam(LayoutParams pagerParam) {
        addTeamView.setLayoutParams(pagerParam);
        addTeamView.setBackgroundResource(DrawableIds.ui_serviceno_icon_no_domain_add_domain);
        addTeamView.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      ServiceNoRouter.openAddTeam();
                    }
                });
    }

    public void onRefresh() {
    }
}
