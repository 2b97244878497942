package res.app.ui.values;

/**
 * View ids, from the R that aapt makes for the app.
 */
public final class ResIds {
    public static final int giv_gif_view = com.cisdi.im.R.id.giv_gif_view;
    public static final int ring_loading_progress_bar = com.cisdi.im.R.id.ring_loading_progress_bar;
    public static final int tv_chat_new_msg = com.cisdi.im.R.id.tv_chat_new_msg;
    public static final int tv_chat_sender_name = com.cisdi.im.R.id.tv_chat_sender_name;
    public static final int tv_chat_time = com.cisdi.im.R.id.tv_chat_time;
    public static final int tv_item = com.cisdi.im.R.id.tv_item;
}
