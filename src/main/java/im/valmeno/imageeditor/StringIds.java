/*
 * Declares fixed int constants, one for each named string entry, so that other code can refer to
 * an entry by field name. Every field is public static final with a literal value, which makes it
 * a compile-time constant. The compiler copies that value into each class that uses it, so those
 * classes must be recompiled when a value changes.
 */
package im.valmeno.imageeditor;

public final class StringIds {
    /**
     * Values rise with field order but not in steps of one: abc_capital_on is 2131820600 while
     * abc_search_hint is 2131820611, so no code should derive one id from another by adding an
     * offset.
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
    public static final int leave_to_delete = 2131822905;
    public static final int move_to_delete = 2131823238;
    public static final int panel_large = 2131823447;
    public static final int panel_middle = 2131823448;
    public static final int panel_small = 2131823449;
    public static final int reduction = 2131823673;
    public static final int search_menu_title = 2131823798;
    public static final int status_bar_notification_info_overflow = 2131824158;
}
