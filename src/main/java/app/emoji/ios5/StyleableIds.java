/*
 * Exposes styleable data for custom views. Each int[] field holds the attribute ids a view reads
 * from XML, and each int field after it, prefixed with that array's name, is the position of one
 * attribute within it. A view passes the array to obtainStyledAttributes, reads each attribute
 * from the returned TypedArray at the matching index, and recycles the TypedArray afterwards. The
 * arrays are shared references, not copies, so an element written through a field here is also
 * seen through its source.
 */
package app.emoji.ios5;

/**
 * Styleable attribute arrays and their indices, from the R that aapt makes for the app.
 */
public final class StyleableIds {
    /**
     * For DigitalBadgeView, pass this array to obtainStyledAttributes and then call a getter such
     * as getColor(DigitalBadgeView_dbt_badge_bg_color, fallback). The fallback is returned when
     * the XML leaves that attribute unset.
     */
    public static final int[] DigitalBadgeView = com.cisdi.im.R.styleable.DigitalBadgeView;
    /**
     * An index is valid only against a TypedArray obtained from its own array. Used with another
     * view's array, it reads an unrelated attribute or one out of range.
     */
    public static final int DigitalBadgeView_dbt_badge_bg_color = com.cisdi.im.R.styleable.DigitalBadgeView_dbt_badge_bg_color;
    public static final int DigitalBadgeView_dbt_badge_border_color = com.cisdi.im.R.styleable.DigitalBadgeView_dbt_badge_border_color;
    public static final int DigitalBadgeView_dbt_badge_border_width = com.cisdi.im.R.styleable.DigitalBadgeView_dbt_badge_border_width;
    public static final int DigitalBadgeView_dbt_badge_padding = com.cisdi.im.R.styleable.DigitalBadgeView_dbt_badge_padding;
    public static final int DigitalBadgeView_dbt_badge_text = com.cisdi.im.R.styleable.DigitalBadgeView_dbt_badge_text;
    public static final int DigitalBadgeView_dbt_badge_text_color = com.cisdi.im.R.styleable.DigitalBadgeView_dbt_badge_text_color;
    public static final int DigitalBadgeView_dbt_badge_type = com.cisdi.im.R.styleable.DigitalBadgeView_dbt_badge_type;
    public static final int DigitalBadgeView_dbt_textsize = com.cisdi.im.R.styleable.DigitalBadgeView_dbt_textsize;
    /**
     * This array holds a single attribute, so its only index is QtAdaptiveTextLayout_android_text.
     * The android_ prefix marks a framework attribute, which is written in XML as android:text
     * rather than under the app namespace.
     */
    public static final int[] QtAdaptiveTextLayout = com.cisdi.im.R.styleable.QtAdaptiveTextLayout;
    public static final int QtAdaptiveTextLayout_android_text = com.cisdi.im.R.styleable.QtAdaptiveTextLayout_android_text;
    /**
     * Framework attributes (android_text, android_textSize) and app attributes sit in this one
     * array, so a single obtainStyledAttributes call reads both kinds.
     */
    public static final int[] QtNextLinearLayout = com.cisdi.im.R.styleable.QtNextLinearLayout;
    public static final int QtNextLinearLayout_android_text = com.cisdi.im.R.styleable.QtNextLinearLayout_android_text;
    public static final int QtNextLinearLayout_android_textSize = com.cisdi.im.R.styleable.QtNextLinearLayout_android_textSize;
    public static final int QtNextLinearLayout_contentText = com.cisdi.im.R.styleable.QtNextLinearLayout_contentText;
    public static final int QtNextLinearLayout_contentTextColor = com.cisdi.im.R.styleable.QtNextLinearLayout_contentTextColor;
    public static final int QtNextLinearLayout_contentTextSize = com.cisdi.im.R.styleable.QtNextLinearLayout_contentTextSize;
    public static final int QtNextLinearLayout_descriptionText = com.cisdi.im.R.styleable.QtNextLinearLayout_descriptionText;
    public static final int QtNextLinearLayout_enableContent = com.cisdi.im.R.styleable.QtNextLinearLayout_enableContent;
    public static final int QtNextLinearLayout_enableDescription = com.cisdi.im.R.styleable.QtNextLinearLayout_enableDescription;
    public static final int QtNextLinearLayout_enableIcon = com.cisdi.im.R.styleable.QtNextLinearLayout_enableIcon;
    public static final int QtNextLinearLayout_enableUnreadCount = com.cisdi.im.R.styleable.QtNextLinearLayout_enableUnreadCount;
    public static final int QtNextLinearLayout_iconDrawable = com.cisdi.im.R.styleable.QtNextLinearLayout_iconDrawable;
    public static final int QtNextLinearLayout_iconWidth = com.cisdi.im.R.styleable.QtNextLinearLayout_iconWidth;
    public static final int QtNextLinearLayout_isShowArrowIcon = com.cisdi.im.R.styleable.QtNextLinearLayout_isShowArrowIcon;
    /**
     * Like QtAdaptiveTextLayout, this array carries only android:text.
     */
    public static final int[] QtSearchTextLayout = com.cisdi.im.R.styleable.QtSearchTextLayout;
    public static final int QtSearchTextLayout_android_text = com.cisdi.im.R.styleable.QtSearchTextLayout_android_text;
    /**
     * QtTitleLayout has fourteen indices. Each is read with its own getter call against the one
     * TypedArray, and any attribute left out of the XML yields that call's default argument.
     */
    public static final int[] QtTitleLayout = com.cisdi.im.R.styleable.QtTitleLayout;
    public static final int QtTitleLayout_back_layout_visibility = com.cisdi.im.R.styleable.QtTitleLayout_back_layout_visibility;
    public static final int QtTitleLayout_iv_back_src = com.cisdi.im.R.styleable.QtTitleLayout_iv_back_src;
    public static final int QtTitleLayout_iv_back_visibility = com.cisdi.im.R.styleable.QtTitleLayout_iv_back_visibility;
    public static final int QtTitleLayout_iv_info_src = com.cisdi.im.R.styleable.QtTitleLayout_iv_info_src;
    public static final int QtTitleLayout_iv_info_visibility = com.cisdi.im.R.styleable.QtTitleLayout_iv_info_visibility;
    public static final int QtTitleLayout_tv_back_color = com.cisdi.im.R.styleable.QtTitleLayout_tv_back_color;
    public static final int QtTitleLayout_tv_back_text = com.cisdi.im.R.styleable.QtTitleLayout_tv_back_text;
    public static final int QtTitleLayout_tv_back_visibility = com.cisdi.im.R.styleable.QtTitleLayout_tv_back_visibility;
    public static final int QtTitleLayout_tv_info_color = com.cisdi.im.R.styleable.QtTitleLayout_tv_info_color;
    public static final int QtTitleLayout_tv_info_text = com.cisdi.im.R.styleable.QtTitleLayout_tv_info_text;
    public static final int QtTitleLayout_tv_info_visibility = com.cisdi.im.R.styleable.QtTitleLayout_tv_info_visibility;
    public static final int QtTitleLayout_tv_title_color = com.cisdi.im.R.styleable.QtTitleLayout_tv_title_color;
    public static final int QtTitleLayout_tv_title_text = com.cisdi.im.R.styleable.QtTitleLayout_tv_title_text;
    public static final int QtTitleLayout_tv_title_visibility = com.cisdi.im.R.styleable.QtTitleLayout_tv_title_visibility;
    /**
     * RoundGifImageView and RoundImageView are separate arrays, so RoundGifImageView_gif_radius
     * cannot index a TypedArray obtained with RoundImageView.
     */
    public static final int[] RoundGifImageView = com.cisdi.im.R.styleable.RoundGifImageView;
    public static final int RoundGifImageView_gif_radius = com.cisdi.im.R.styleable.RoundGifImageView_gif_radius;
    public static final int[] RoundImageView = com.cisdi.im.R.styleable.RoundImageView;
    public static final int RoundImageView_radius = com.cisdi.im.R.styleable.RoundImageView_radius;
    public static final int RoundImageView_radiusLeftBottom = com.cisdi.im.R.styleable.RoundImageView_radiusLeftBottom;
    public static final int RoundImageView_radiusLeftTop = com.cisdi.im.R.styleable.RoundImageView_radiusLeftTop;
    public static final int RoundImageView_radiusRightBottom = com.cisdi.im.R.styleable.RoundImageView_radiusRightBottom;
    public static final int RoundImageView_radiusRightTop = com.cisdi.im.R.styleable.RoundImageView_radiusRightTop;
    /**
     * The lower-case k also begins the source name. The array and its five index names must keep
     * it for the references to resolve.
     */
    public static final int[] kMultiStateView = com.cisdi.im.R.styleable.kMultiStateView;
    public static final int kMultiStateView_emptyView = com.cisdi.im.R.styleable.kMultiStateView_emptyView;
    public static final int kMultiStateView_errorView = com.cisdi.im.R.styleable.kMultiStateView_errorView;
    public static final int kMultiStateView_loadingView = com.cisdi.im.R.styleable.kMultiStateView_loadingView;
    public static final int kMultiStateView_networkErrorView = com.cisdi.im.R.styleable.kMultiStateView_networkErrorView;
    public static final int kMultiStateView_viewState = com.cisdi.im.R.styleable.kMultiStateView_viewState;
}
