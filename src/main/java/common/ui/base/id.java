package common.ui.base;

/**
 * View ids, from the R that aapt makes for the app.
 * Callers import it by name, as common.ui.base.id.
 */
public final class id {
    public static final int iv_avatar = com.cisdi.im.R.id.iv_avatar;
    public static final int tabLayout = com.cisdi.im.R.id.tabLayout;
    public static final int tv_name = com.cisdi.im.R.id.tv_name;
    public static final int viewPager = com.cisdi.im.R.id.viewPager;
}
