/*
 * Exposes layout resource ids as int constants, each read during class initialization from the
 * layout field of the same name. The class has no methods and keeps no other state. A value yields
 * views only when passed to an inflater or setContentView. A mistaken constant still compiles and
 * appears only as the wrong layout at runtime.
 */
package app.emoji.ios13;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_create_team = com.cisdi.im.R.layout.activity_create_team;
    public static final int activity_enterprise_manage = com.cisdi.im.R.layout.activity_enterprise_manage;
    public static final int activity_invite_by_mail_list = com.cisdi.im.R.layout.activity_invite_by_mail_list;
    public static final int activity_invite_by_mobile = com.cisdi.im.R.layout.activity_invite_by_mobile;
    public static final int activity_invite_by_mobile_success = com.cisdi.im.R.layout.activity_invite_by_mobile_success;
    public static final int activity_invite_choose_enterprise = com.cisdi.im.R.layout.activity_invite_choose_enterprise;
    public static final int activity_manage_new_application = com.cisdi.im.R.layout.activity_manage_new_application;
    public static final int activity_new_enterprise_invite = com.cisdi.im.R.layout.activity_new_enterprise_invite;
    public static final int activity_select_reject_reason = com.cisdi.im.R.layout.activity_select_reject_reason;
    public static final int activity_team_qr_code = com.cisdi.im.R.layout.activity_team_qr_code;
    /**
     * The name is kept exactly as the source field spells it. Renaming only this side breaks the
     * reference and the build.
     */
    public static final int choise_channle_layout = com.cisdi.im.R.layout.choise_channle_layout;
    public static final int item_contact_title = com.cisdi.im.R.layout.item_contact_title;
    /**
     * This is not the same id as item_selector_input_mobile in app.emoji.ios LayoutRes2, because
     * the two names map to separate layout resources.
     */
    public static final int item_input_mobile = com.cisdi.im.R.layout.item_input_mobile;
    public static final int item_invite_by_mail_list = com.cisdi.im.R.layout.item_invite_by_mail_list;
    public static final int item_invite_by_mobile = com.cisdi.im.R.layout.item_invite_by_mobile;
    public static final int item_invite_by_mobile_ok_team = com.cisdi.im.R.layout.item_invite_by_mobile_ok_team;
    public static final int item_new_enterprise_invite = com.cisdi.im.R.layout.item_new_enterprise_invite;
    public static final int item_new_member_application = com.cisdi.im.R.layout.item_new_member_application;
    public static final int item_phone_contacts_invite_choosen = com.cisdi.im.R.layout.item_phone_contacts_invite_choosen;
    public static final int item_select_enterprise = com.cisdi.im.R.layout.item_select_enterprise;
    public static final int layout_empty_invite_enterprise = com.cisdi.im.R.layout.layout_empty_invite_enterprise;
    public static final int select_invite_by_address_list_activity = com.cisdi.im.R.layout.select_invite_by_address_list_activity;
}
