/*
 * Exposes layout resource ids as int constants, each read during class initialization from the
 * layout field of the same name. No methods or mutable state sit alongside them. A value turns
 * into views only when a caller passes it to an inflater or setContentView, so a mixed-up constant
 * shows up as the wrong layout at runtime rather than as a compile error.
 */
package app.emoji.ios10;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    /**
     * All fields share the int type, so the compiler cannot tell a layout id from any other
     * resource id. Handing one to an API that expects a different resource kind fails only at
     * runtime.
     */
    public static final int activity_search_article = com.cisdi.im.R.layout.activity_search_article;
    public static final int activity_search_channel = com.cisdi.im.R.layout.activity_search_channel;
    public static final int activity_search_contacts = com.cisdi.im.R.layout.activity_search_contacts;
    public static final int activity_search_file = com.cisdi.im.R.layout.activity_search_file;
    public static final int activity_search_light_app = com.cisdi.im.R.layout.activity_search_light_app;
    public static final int activity_search_media = com.cisdi.im.R.layout.activity_search_media;
    public static final int activity_search_message_record = com.cisdi.im.R.layout.activity_search_message_record;
    public static final int activity_search_organization = com.cisdi.im.R.layout.activity_search_organization;
    public static final int item_article_search_result = com.cisdi.im.R.layout.item_article_search_result;
    public static final int item_assistant_search_result = com.cisdi.im.R.layout.item_assistant_search_result;
    public static final int item_channel_search_result = com.cisdi.im.R.layout.item_channel_search_result;
    public static final int item_file_search_result = com.cisdi.im.R.layout.item_file_search_result;
    public static final int item_lightapp_search_result = com.cisdi.im.R.layout.item_lightapp_search_result;
    public static final int item_media_search_result = com.cisdi.im.R.layout.item_media_search_result;
    public static final int item_message_record_search_result = com.cisdi.im.R.layout.item_message_record_search_result;
    public static final int item_organization_search_result = com.cisdi.im.R.layout.item_organization_search_result;
    public static final int item_search_all = com.cisdi.im.R.layout.item_search_all;
    public static final int item_search_header = com.cisdi.im.R.layout.item_search_header;
    public static final int item_search_history = com.cisdi.im.R.layout.item_search_history;
    public static final int item_search_loadmore = com.cisdi.im.R.layout.item_search_loadmore;
    public static final int search_item_contacts_search_result = com.cisdi.im.R.layout.search_item_contacts_search_result;
}
