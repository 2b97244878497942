/*
 * Exposes the layout resource ids used in this package as int constants, each set during class
 * initialization from the layout field of the same name. The class holds nothing beyond these
 * finals and has no methods. Callers pass a value to an inflater or to setContentView to build the
 * view tree. Fields keep their source names, spelling included, because each line refers to its
 * source by that name.
 */
package app.emoji.ios;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutRes2 {
    /**
     * Shares its id with LayoutIds.activity_selected_item in app.emoji.drawable, since both read
     * the same source field.
     */
    public static final int activity_selected_item = com.cisdi.im.R.layout.activity_selected_item;
    public static final int activity_selector = com.cisdi.im.R.layout.activity_selector;
    public static final int dialog_input_tel = com.cisdi.im.R.layout.dialog_input_tel;
    /**
     * An id like this one is a lookup key, not a View. Inflating it twice gives two separate view
     * trees, not one shared instance.
     */
    public static final int empty_view = com.cisdi.im.R.layout.empty_view;
    public static final int item_enterprise_property = com.cisdi.im.R.layout.item_enterprise_property;
    public static final int item_selected_data_for_activity = com.cisdi.im.R.layout.item_selected_data_for_activity;
    public static final int item_selector_account = com.cisdi.im.R.layout.item_selector_account;
    public static final int item_selector_all_select = com.cisdi.im.R.layout.item_selector_all_select;
    public static final int item_selector_assist = com.cisdi.im.R.layout.item_selector_assist;
    public static final int item_selector_call_account = com.cisdi.im.R.layout.item_selector_call_account;
    public static final int item_selector_column_header = com.cisdi.im.R.layout.item_selector_column_header;
    public static final int item_selector_common_next = com.cisdi.im.R.layout.item_selector_common_next;
    public static final int item_selector_divider_line = com.cisdi.im.R.layout.item_selector_divider_line;
    public static final int item_selector_enterprise = com.cisdi.im.R.layout.item_selector_enterprise;
    public static final int item_selector_enterprise_property = com.cisdi.im.R.layout.item_selector_enterprise_property;
    public static final int item_selector_expandable_child = com.cisdi.im.R.layout.item_selector_expandable_child;
    public static final int item_selector_expandable_group = com.cisdi.im.R.layout.item_selector_expandable_group;
    public static final int item_selector_full_divider_line = com.cisdi.im.R.layout.item_selector_full_divider_line;
    public static final int item_selector_group = com.cisdi.im.R.layout.item_selector_group;
    public static final int item_selector_input_mobile = com.cisdi.im.R.layout.item_selector_input_mobile;
    public static final int item_selector_mail_account = com.cisdi.im.R.layout.item_selector_mail_account;
    public static final int item_selector_organization = com.cisdi.im.R.layout.item_selector_organization;
    public static final int item_selector_search_result = com.cisdi.im.R.layout.item_selector_search_result;
    public static final int item_selector_short_column_line = com.cisdi.im.R.layout.item_selector_short_column_line;
    /**
     * This name is spelled as its source field spells it. Correcting it on the right-hand side
     * alone would point at a field that does not exist and stop compilation.
     */
    public static final int item_seleted_data = com.cisdi.im.R.layout.item_seleted_data;
    public static final int layout_selector_all_select_component = com.cisdi.im.R.layout.layout_selector_all_select_component;
    public static final int layout_selector_enterprise_start_component = com.cisdi.im.R.layout.layout_selector_enterprise_start_component;
    public static final int layout_selector_expandable_header_view = com.cisdi.im.R.layout.layout_selector_expandable_header_view;
    public static final int layout_selector_load_more = com.cisdi.im.R.layout.layout_selector_load_more;
    public static final int layout_selector_search = com.cisdi.im.R.layout.layout_selector_search;
    /**
     * The set of ids is fixed at build time. A layout added to resources needs its own line here
     * before code can reach it through this class.
     */
    public static final int layout_selector_task_start_component = com.cisdi.im.R.layout.layout_selector_task_start_component;
}
