package im.valmeno.ui.video;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class VideoStrings {
    public static final int cancel = com.cisdi.im.R.string.cancel;
    public static final int continue_ = com.cisdi.im.R.string.continue_;
    public static final int unwifi_net_notice = com.cisdi.im.R.string.unwifi_net_notice;
    public static final int video_has_been_saved = com.cisdi.im.R.string.video_has_been_saved;
    public static final int video_save_path = com.cisdi.im.R.string.video_save_path;
}
