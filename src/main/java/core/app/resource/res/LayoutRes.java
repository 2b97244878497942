package core.app.resource.res;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutRes {
    public static final int item_chat_receive_video = com.cisdi.im.R.layout.item_chat_receive_video;
}
