/*
 * Exposes layout resource ids as int constants, each set during class initialization from the
 * layout field of the same name. There is no state beyond these finals and no method. A value
 * becomes a view tree only when passed to an inflater or setContentView. Because all fields are
 * ints, the compiler cannot stop one layout id from being used in place of another.
 */
package app.emoji.ios12;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutRes2 {
    public static final int activity_choose_time = com.cisdi.im.R.layout.activity_choose_time;
    /**
     * Holds the same id as item_list_enterprise in app.emoji.drawable, app.emoji.ios11 and
     * app.emoji.ios4, since all four read one source field.
     */
    public static final int item_list_enterprise = com.cisdi.im.R.layout.item_list_enterprise;
    public static final int layout_task_enterprise_popup = com.cisdi.im.R.layout.layout_task_enterprise_popup;
    public static final int activity_preview = com.cisdi.im.R.layout.activity_preview;
    public static final int activity_preview_attachment = com.cisdi.im.R.layout.activity_preview_attachment;
    public static final int activity_preview_file = com.cisdi.im.R.layout.activity_preview_file;
    public static final int activity_send_task = com.cisdi.im.R.layout.activity_send_task;
    public static final int activity_task_cc_list = com.cisdi.im.R.layout.activity_task_cc_list;
    public static final int activity_task_details = com.cisdi.im.R.layout.activity_task_details;
    public static final int activity_task_feed_back = com.cisdi.im.R.layout.activity_task_feed_back;
    public static final int activity_task_list_pager = com.cisdi.im.R.layout.activity_task_list_pager;
    public static final int activity_task_qr_code = com.cisdi.im.R.layout.activity_task_qr_code;
    public static final int activity_task_sign = com.cisdi.im.R.layout.activity_task_sign;
    public static final int activity_task_sign_success = com.cisdi.im.R.layout.activity_task_sign_success;
    public static final int fragment_preview_img_task = com.cisdi.im.R.layout.fragment_preview_img_task;
    public static final int fragment_task_recycler = com.cisdi.im.R.layout.fragment_task_recycler;
    public static final int item_dialog = com.cisdi.im.R.layout.item_dialog;
    public static final int item_feed_back_member_view = com.cisdi.im.R.layout.item_feed_back_member_view;
    public static final int item_feed_back_member_view_footer = com.cisdi.im.R.layout.item_feed_back_member_view_footer;
    public static final int item_preview_attachment = com.cisdi.im.R.layout.item_preview_attachment;
    public static final int item_task_details_header = com.cisdi.im.R.layout.item_task_details_header;
    public static final int item_task_list = com.cisdi.im.R.layout.item_task_list;
    public static final int item_task_reply = com.cisdi.im.R.layout.item_task_reply;
    public static final int item_task_sign_code = com.cisdi.im.R.layout.item_task_sign_code;
    /**
     * ll_empty_view and ll_fail_view are ids distinct from the empty_view constants in other
     * packages here, because each name refers to its own layout resource.
     */
    public static final int ll_empty_view = com.cisdi.im.R.layout.ll_empty_view;
    public static final int ll_fail_view = com.cisdi.im.R.layout.ll_fail_view;
}
