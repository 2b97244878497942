/*
 * Declares a flat table of named int constants, each a static final int set from a literal, so
 * readers elsewhere get the number copied in at compile time and need recompiling after any change
 * here. The values rise strictly from 2131820593 to 2131824158, with no two equal, and this range
 * lies wholly above the one used in IdRes2, so a given number can match a field in at most one of
 * the two classes.
 */
package app.emoji.ios5;

public final class StringIds {
    /**
     * The abc_ constants run consecutively from 2131820593 to 2131820600 and again from 2131820611
     * to 2131820619; the values 2131820601 to 2131820610 between them match no field here.
     */
    public static final int abc_action_bar_home_description = 2131820593;
    public static final int abc_action_bar_up_description = 2131820594;
    public static final int abc_action_menu_overflow_description = 2131820595;
    public static final int abc_action_mode_done = 2131820596;
    public static final int abc_activity_chooser_view_see_all = 2131820597;
    public static final int abc_activitychooserview_choose_application = 2131820598;
    public static final int abc_capital_off = 2131820599;
    public static final int abc_capital_on = 2131820600;
    public static final int abc_search_hint = 2131820611;
    public static final int abc_searchview_description_clear = 2131820612;
    public static final int abc_searchview_description_query = 2131820613;
    public static final int abc_searchview_description_search = 2131820614;
    public static final int abc_searchview_description_submit = 2131820615;
    public static final int abc_searchview_description_voice = 2131820616;
    public static final int abc_shareactionprovider_share_with = 2131820617;
    public static final int abc_shareactionprovider_share_with_application = 2131820618;
    public static final int abc_toolbar_collapse_description = 2131820619;
    public static final int app_name = 2131820757;
    public static final int appbar_scrolling_view_behavior = 2131820763;
    public static final int back = 2131820809;
    public static final int bottom_sheet_behavior = 2131820849;
    public static final int cancel = 2131820925;
    public static final int character_counter_pattern = 2131821088;
    public static final int define_emoji = 2131821630;
    /**
     * The ten library_emoji_ constants are consecutive, 2131822906 to 2131822915, so
     * library_emoji_year minus library_emoji_author is 9.
     */
    public static final int library_emoji_author = 2131822906;
    public static final int library_emoji_isOpenSource = 2131822907;
    public static final int library_emoji_libraryDescription = 2131822908;
    public static final int library_emoji_libraryName = 2131822909;
    public static final int library_emoji_libraryVersion = 2131822910;
    public static final int library_emoji_libraryWebsite = 2131822911;
    public static final int library_emoji_licenseId = 2131822912;
    public static final int library_emoji_owner = 2131822913;
    public static final int library_emoji_repositoryLink = 2131822914;
    public static final int library_emoji_year = 2131822915;
    public static final int listview_header_hint_normal = 2131822919;
    public static final int listview_header_hint_release = 2131822920;
    public static final int listview_header_last_time = 2131822921;
    public static final int listview_loading = 2131822922;
    public static final int load_failed = 2131822926;
    /**
     * Same simple name as IdRes2.loading but a different value, 2131822929 against 2131297789, so
     * code that imports both classes must qualify the name.
     */
    public static final int loading = 2131822929;
    public static final int nomore_loading = 2131823358;
    public static final int ok = 2131823401;
    public static final int password_toggle_content_description = 2131823461;
    public static final int path_password_eye = 2131823470;
    public static final int path_password_eye_mask_strike_through = 2131823471;
    public static final int path_password_eye_mask_visible = 2131823472;
    public static final int path_password_strike_through = 2131823473;
    /**
     * The eight pickerview_ constants are consecutive from 2131823512 to 2131823519, separate from
     * the cancel field at 2131820925.
     */
    public static final int pickerview_cancel = 2131823512;
    public static final int pickerview_day = 2131823513;
    public static final int pickerview_hours = 2131823514;
    public static final int pickerview_minutes = 2131823515;
    public static final int pickerview_month = 2131823516;
    public static final int pickerview_seconds = 2131823517;
    public static final int pickerview_submit = 2131823518;
    public static final int pickerview_year = 2131823519;
    public static final int pull_down_to_refresh = 2131823561;
    public static final int refresh_done = 2131823676;
    public static final int refreshing = 2131823677;
    public static final int search = 2131823769;
    public static final int search_menu_title = 2131823798;
    public static final int ssdk_oks_refreshing = 2131824027;
    public static final int ssdk_oks_release_to_refresh = 2131824028;
    /**
     * Largest value in this class, 2131824158, which is still above every value in IdRes2.
     */
    public static final int status_bar_notification_info_overflow = 2131824158;
}
