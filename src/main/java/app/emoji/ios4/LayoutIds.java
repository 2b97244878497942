/*
 * Exposes layout resource ids as int constants, each set during class initialization from the
 * layout field of the same name. The class has no methods or other state. A value becomes views
 * only when passed to an inflater or setContentView, so any mix-up between these ints surfaces at
 * runtime and not at compile time.
 */
package app.emoji.ios4;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_change_topic = com.cisdi.im.R.layout.activity_change_topic;
    public static final int activity_dynamic_detail = com.cisdi.im.R.layout.activity_dynamic_detail;
    /**
     * The fields are not alphabetical. Each assignment stands alone, so reordering lines changes
     * nothing.
     */
    public static final int activity_complaint = com.cisdi.im.R.layout.activity_complaint;
    public static final int activity_create_topic = com.cisdi.im.R.layout.activity_create_topic;
    public static final int activity_create_topic_item = com.cisdi.im.R.layout.activity_create_topic_item;
    public static final int complaint_item = com.cisdi.im.R.layout.complaint_item;
    public static final int fragment_change_cover = com.cisdi.im.R.layout.fragment_change_cover;
    public static final int fragment_change_desc = com.cisdi.im.R.layout.fragment_change_desc;
    public static final int fragment_change_name = com.cisdi.im.R.layout.fragment_change_name;
    public static final int fragment_dynamic_item_detail = com.cisdi.im.R.layout.fragment_dynamic_item_detail;
    public static final int fragment_hot_topic = com.cisdi.im.R.layout.fragment_hot_topic;
    public static final int fragment_hot_topic_item = com.cisdi.im.R.layout.fragment_hot_topic_item;
    public static final int fragment_topic = com.cisdi.im.R.layout.fragment_topic;
    public static final int fragment_topic_detail = com.cisdi.im.R.layout.fragment_topic_detail;
    public static final int item_create_topic_item = com.cisdi.im.R.layout.item_create_topic_item;
    public static final int item_dynamic = com.cisdi.im.R.layout.item_dynamic;
    public static final int item_dynamic_comment = com.cisdi.im.R.layout.item_dynamic_comment;
    /**
     * The same id appears as item_list_enterprise in app.emoji.drawable, app.emoji.ios11 and
     * app.emoji.ios12. One XML file backs all of them, so an edit there reaches every user.
     */
    public static final int item_list_enterprise = com.cisdi.im.R.layout.item_list_enterprise;
    public static final int item_topic_list = com.cisdi.im.R.layout.item_topic_list;
    public static final int item_topic_member = com.cisdi.im.R.layout.item_topic_member;
    public static final int item_topic_member_list = com.cisdi.im.R.layout.item_topic_member_list;
    public static final int item_topic_notice = com.cisdi.im.R.layout.item_topic_notice;
    public static final int item_topic_select = com.cisdi.im.R.layout.item_topic_select;
    /**
     * The name mirrors its source field as spelled. Changing it only on the right-hand side would
     * refer to a field that does not exist.
     */
    public static final int layout_title_toobar = com.cisdi.im.R.layout.layout_title_toobar;
}
