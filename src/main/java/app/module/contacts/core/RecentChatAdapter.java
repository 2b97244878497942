/*
 * Holds only five string resource ids copied from the app's generated R class, despite the class
 * name. It has no adapter code. Resolve each id with Context.getString or Resources.getString
 * before display, since the field is an id, not text.
 */
package app.module.contacts.core;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class RecentChatAdapter {
    public static final int contacts_conversation_apply_agree = com.cisdi.im.R.string.contacts_conversation_apply_agree;
    public static final int contacts_conversation_apply_list_from = com.cisdi.im.R.string.contacts_conversation_apply_list_from;
    public static final int user_online_mobile_on_line = com.cisdi.im.R.string.user_online_mobile_on_line;
    public static final int user_online_off_line = com.cisdi.im.R.string.user_online_off_line;
    public static final int user_online_pc_on_line = com.cisdi.im.R.string.user_online_pc_on_line;
}
