/*
 * Copies 47 layout resource ids from the app's generated R class into this package, one field for
 * each layout. A value here is what setContentView or LayoutInflater.inflate takes, and each
 * inflate call builds a new view tree from the XML. Every field is set straight from R. So
 * renaming or deleting a layout file breaks the build here, not at run time. The ids are only
 * valid with the resources built alongside them.
 */
package app.emoji.ios6;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutRes2 {
    /**
     * The fields are kept in ASCII order of name. "item_contact_" sorts before "item_contacts_"
     * because '_' comes before 's'. A new entry can be put in its place by that rule.
     */
    public static final int activity_account_detail = com.cisdi.im.R.layout.activity_account_detail;
    public static final int activity_add_friends = com.cisdi.im.R.layout.activity_add_friends;
    public static final int activity_add_friends_from_contacts = com.cisdi.im.R.layout.activity_add_friends_from_contacts;
    public static final int activity_address_book_authority = com.cisdi.im.R.layout.activity_address_book_authority;
    public static final int activity_apply_add_friends = com.cisdi.im.R.layout.activity_apply_add_friends;
    public static final int activity_cluster_detail = com.cisdi.im.R.layout.activity_cluster_detail;
    public static final int activity_conversation_apply = com.cisdi.im.R.layout.activity_conversation_apply;
    public static final int activity_custom_account_field = com.cisdi.im.R.layout.activity_custom_account_field;
    public static final int activity_custom_date_field = com.cisdi.im.R.layout.activity_custom_date_field;
    public static final int activity_custom_text_field = com.cisdi.im.R.layout.activity_custom_text_field;
    public static final int activity_enterprise_account_info = com.cisdi.im.R.layout.activity_enterprise_account_info;
    public static final int activity_enterprise_info = com.cisdi.im.R.layout.activity_enterprise_info;
    public static final int activity_guest_list = com.cisdi.im.R.layout.activity_guest_list;
    public static final int activity_my_enterprise = com.cisdi.im.R.layout.activity_my_enterprise;
    public static final int activity_my_friends = com.cisdi.im.R.layout.activity_my_friends;
    public static final int activity_new_org = com.cisdi.im.R.layout.activity_new_org;
    public static final int activity_org_path = com.cisdi.im.R.layout.activity_org_path;
    public static final int activity_process_friends_request = com.cisdi.im.R.layout.activity_process_friends_request;
    public static final int activity_role_list = com.cisdi.im.R.layout.activity_role_list;
    public static final int activity_search_friends_from_mobile = com.cisdi.im.R.layout.activity_search_friends_from_mobile;
    public static final int activity_select_cluster = com.cisdi.im.R.layout.activity_select_cluster;
    public static final int activity_set_remark = com.cisdi.im.R.layout.activity_set_remark;
    public static final int activity_show_big_avator = com.cisdi.im.R.layout.activity_show_big_avator;
    /**
     * This is a layout id from R.layout and has no tie to the view id R.id.empty_view used by the
     * search package. The two usually differ as ints, so one can't stand in for the other in
     * findViewById.
     */
    public static final int empty_view = com.cisdi.im.R.layout.empty_view;
    public static final int fragment_contacts = com.cisdi.im.R.layout.fragment_contacts;
    /**
     * To inflate one of the item_ layouts for a list row, pass the parent with attachToRoot false.
     * That keeps the root element's layout_width and layout_height, and a null parent drops them.
     */
    public static final int item_account = com.cisdi.im.R.layout.item_account;
    public static final int item_cluster_item = com.cisdi.im.R.layout.item_cluster_item;
    public static final int item_contact = com.cisdi.im.R.layout.item_contact;
    public static final int item_contact_expandable_enterprise = com.cisdi.im.R.layout.item_contact_expandable_enterprise;
    public static final int item_contact_expandable_group = com.cisdi.im.R.layout.item_contact_expandable_group;
    public static final int item_contact_other_enterprises = com.cisdi.im.R.layout.item_contact_other_enterprises;
    public static final int item_contacts_search_result = com.cisdi.im.R.layout.item_contacts_search_result;
    public static final int item_conversation_apply = com.cisdi.im.R.layout.item_conversation_apply;
    public static final int item_enterprise = com.cisdi.im.R.layout.item_enterprise;
    public static final int item_enterprise_property = com.cisdi.im.R.layout.item_enterprise_property;
    public static final int item_friend_request = com.cisdi.im.R.layout.item_friend_request;
    public static final int item_header_account = com.cisdi.im.R.layout.item_header_account;
    public static final int item_org_new = com.cisdi.im.R.layout.item_org_new;
    public static final int item_organization_path = com.cisdi.im.R.layout.item_organization_path;
    public static final int item_phone_contacts_friends = com.cisdi.im.R.layout.item_phone_contacts_friends;
    public static final int item_role = com.cisdi.im.R.layout.item_role;
    public static final int layout_account_detail_content_header = com.cisdi.im.R.layout.layout_account_detail_content_header;
    public static final int layout_contacts_header = com.cisdi.im.R.layout.layout_contacts_header;
    public static final int layout_empty_top_contacts = com.cisdi.im.R.layout.layout_empty_top_contacts;
    public static final int pickerview_item_dialog = com.cisdi.im.R.layout.pickerview_item_dialog;
    public static final int stv_account_detail_item = com.cisdi.im.R.layout.stv_account_detail_item;
    public static final int stv_account_enterprise_detail_item = com.cisdi.im.R.layout.stv_account_enterprise_detail_item;
}
