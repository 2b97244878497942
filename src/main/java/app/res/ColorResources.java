/*
 * Int identifiers for color resources, one constant per named entry, referenced by name from other
 * code. All are static final ints with literal values, which makes them compile-time constants
 * that the compiler copies into each calling class. After changing a number here, the classes that
 * read it must be rebuilt too. The values carry no type tag, so passing one of these where a
 * drawable or animation id is expected still compiles. The mistake only shows when the resource is
 * looked up.
 */
package app.res;

/**
 * 颜色资源文件
 */

public final class ColorResources {


    /**
     * Values rise in steps of one within a run, but the runs have gaps. A missing or new entry
     * cannot be worked out by counting from a neighbour; copy its exact value instead.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;

    /**
     * Example of a gap: abc_color_highlight_material is 2131099652, and this entry jumps to
     * 2131099655.
     */
    public static final int abc_hint_foreground_material_dark = 2131099655;
    public static final int abc_hint_foreground_material_light = 2131099656;
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;
    public static final int abc_primary_text_disable_only_material_light = 2131099658;
    public static final int abc_primary_text_material_dark = 2131099659;
    public static final int abc_primary_text_material_light = 2131099660;
    public static final int abc_search_url_text = 2131099661;
    public static final int abc_search_url_text_normal = 2131099662;
    public static final int abc_search_url_text_pressed = 2131099663;
    public static final int abc_search_url_text_selected = 2131099664;
    public static final int abc_secondary_text_material_dark = 2131099665;
    public static final int abc_secondary_text_material_light = 2131099666;
    public static final int abc_tint_btn_checkable = 2131099667;
    public static final int abc_tint_default = 2131099668;
    public static final int abc_tint_edittext = 2131099669;
    public static final int abc_tint_seek_thumb = 2131099670;
    public static final int abc_tint_spinner = 2131099671;
    public static final int abc_tint_switch_track = 2131099672;


    /**
     * Many entries come as a _dark and a _light pair with separate ids. Nothing here picks between
     * them, so the caller chooses the pair member that matches its theme.
     */
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    /**
     * The album colors form one unbroken run from 2131099676 to 2131099688, one id per name in
     * declaration order.
     */
    public static final int albumColorPrimary = 2131099676;
    public static final int albumColorPrimaryBlack = 2131099677;
    public static final int albumColorPrimaryDark = 2131099678;
    public static final int albumFontDark = 2131099679;
    public static final int albumFontHint = 2131099680;
    public static final int albumFontLight = 2131099681;
    public static final int albumIconDark = 2131099682;
    public static final int albumLoadingDark = 2131099683;
    public static final int albumPageLight = 2131099684;
    public static final int albumSelectorNormal = 2131099685;
    public static final int albumSheetBottom = 2131099686;
    public static final int albumSheetLayer = 2131099687;
    public static final int albumTransparent = 2131099688;


    /**
     * app_color stands alone, with gaps on both sides of its value.
     */
    public static final int app_color = 2131099693;


    public static final int background_floating_material_dark = 2131099701;
    public static final int background_floating_material_light = 2131099702;

    public static final int background_material_dark = 2131099704;
    public static final int background_material_light = 2131099705;
    /**
     * black and black_alpha_72 are separate ids nine apart (2131099723 and 2131099732). Changing
     * one has no effect on the other.
     */
    public static final int black = 2131099723;
    public static final int black_alpha_72 = 2131099732;

    public static final int bright_foreground_disabled_material_dark = 2131099737;
    public static final int bright_foreground_disabled_material_light = 2131099738;
    public static final int bright_foreground_inverse_material_dark = 2131099739;
    public static final int bright_foreground_inverse_material_light = 2131099740;
    public static final int bright_foreground_material_dark = 2131099741;
    public static final int bright_foreground_material_light = 2131099742;

    public static final int button_material_dark = 2131099745;
    public static final int button_material_light = 2131099746;


    /**
     * The four cardview entries run unbroken from 2131099750 to 2131099753.
     */
    public static final int cardview_dark_background = 2131099750;
    public static final int cardview_light_background = 2131099751;
    public static final int cardview_shadow_end_color = 2131099752;
    public static final int cardview_shadow_start_color = 2131099753;


    public static final int design_bottom_navigation_shadow_color = 2131099830;

    public static final int design_error = 2131099833;
    public static final int design_fab_shadow_end_color = 2131099834;
    public static final int design_fab_shadow_mid_color = 2131099835;
    public static final int design_fab_shadow_start_color = 2131099836;
    public static final int design_fab_stroke_end_inner_color = 2131099837;
    public static final int design_fab_stroke_end_outer_color = 2131099838;
    public static final int design_fab_stroke_top_inner_color = 2131099839;
    public static final int design_fab_stroke_top_outer_color = 2131099840;
    public static final int design_snackbar_background_color = 2131099841;
    public static final int design_tint_password_toggle = 2131099842;
    public static final int dim_foreground_disabled_material_dark = 2131099843;
    public static final int dim_foreground_disabled_material_light = 2131099844;
    public static final int dim_foreground_material_dark = 2131099845;
    public static final int dim_foreground_material_light = 2131099846;

    /**
     * editNomalColor and editValidColor, like the preview and send pairs below, are adjacent ids
     * (2131099854 and 2131099855). Code that switches between them picks one of two separate
     * constants; it does not adjust a single value.
     */
    public static final int editNomalColor = 2131099854;
    public static final int editValidColor = 2131099855;
    public static final int foreground_material_dark = 2131099872;
    public static final int foreground_material_light = 2131099873;

    public static final int highlighted_text_material_dark = 2131099881;
    public static final int highlighted_text_material_light = 2131099882;

    public static final int material_blue_grey_800 = 2131099902;
    public static final int material_blue_grey_900 = 2131099903;
    public static final int material_blue_grey_950 = 2131099904;
    public static final int material_deep_teal_200 = 2131099905;
    public static final int material_deep_teal_500 = 2131099906;
    public static final int material_grey_100 = 2131099907;
    public static final int material_grey_300 = 2131099908;
    public static final int material_grey_50 = 2131099909;
    public static final int material_grey_600 = 2131099910;
    public static final int material_grey_800 = 2131099911;
    public static final int material_grey_850 = 2131099912;
    public static final int material_grey_900 = 2131099913;

    public static final int notification_action_color_filter = 2131099950;
    public static final int notification_icon_bg_color = 2131099951;
    public static final int notification_material_background_media_default_color = 2131099952;

    /**
     * previewNomalColor, previewValidColor and preview_bg run unbroken from 2131099969 to
     * 2131099971.
     */
    public static final int previewNomalColor = 2131099969;
    public static final int previewValidColor = 2131099970;
    public static final int preview_bg = 2131099971;
    public static final int primary_dark_material_dark = 2131099975;
    public static final int primary_dark_material_light = 2131099976;
    public static final int primary_material_dark = 2131099977;
    public static final int primary_material_light = 2131099978;
    public static final int primary_text_default_material_dark = 2131099979;
    public static final int primary_text_default_material_light = 2131099980;
    public static final int primary_text_disabled_material_dark = 2131099981;
    public static final int primary_text_disabled_material_light = 2131099982;

    public static final int ripple_material_dark = 2131100003;
    public static final int ripple_material_light = 2131100004;
    public static final int secondary_text_default_material_dark = 2131100017;
    public static final int secondary_text_default_material_light = 2131100018;
    public static final int secondary_text_disabled_material_dark = 2131100019;
    public static final int secondary_text_disabled_material_light = 2131100020;
    /**
     * sendNomalColor and sendValidColor follow the same two-id pattern as the edit and preview
     * pairs.
     */
    public static final int sendNomalColor = 2131100021;
    public static final int sendValidColor = 2131100022;

    public static final int switch_thumb_disabled_material_dark = 2131100031;
    public static final int switch_thumb_disabled_material_light = 2131100032;
    public static final int switch_thumb_material_dark = 2131100033;
    public static final int switch_thumb_material_light = 2131100034;
    public static final int switch_thumb_normal_material_dark = 2131100035;
    public static final int switch_thumb_normal_material_light = 2131100036;
    public static final int tooltip_background_dark = 2131100071;
    public static final int tooltip_background_light = 2131100072;

    /**
     * white and zoom_back_color close the table. Their values are eight apart, so a new entry must
     * not be placed between them by arithmetic.
     */
    public static final int white = 2131100086;
    public static final int zoom_back_color = 2131100094;
}
