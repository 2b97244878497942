/*
 * Mirrors the app's generated view ids as constants in the video package, so video code refers to
 * VideoIds instead of the app's R class. Each value is read from R, so a renamed or removed id
 * stops this class compiling instead of failing at run time.
 */
package im.valmeno.ui.video;

/**
 * View ids, from the R that aapt makes for the app.
 */
public final class VideoIds {
    public static final int cover = com.cisdi.im.R.id.cover;
    public static final int fv_back = com.cisdi.im.R.id.fv_back;
    public static final int progress_end_time = com.cisdi.im.R.id.progress_end_time;
    public static final int progress_start_time = com.cisdi.im.R.id.progress_start_time;
    public static final int progress_time = com.cisdi.im.R.id.progress_time;
    public static final int publishLayout = com.cisdi.im.R.id.publishLayout;
    public static final int record_preview = com.cisdi.im.R.id.record_preview;
    public static final int rl_error_root = com.cisdi.im.R.id.rl_error_root;
    public static final int rl_progress_root = com.cisdi.im.R.id.rl_progress_root;
    public static final int rl_video_root = com.cisdi.im.R.id.rl_video_root;
    public static final int seekbar = com.cisdi.im.R.id.seekbar;
    public static final int tv_cancel = com.cisdi.im.R.id.tv_cancel;
    public static final int tv_confirm = com.cisdi.im.R.id.tv_confirm;
    public static final int tv_download = com.cisdi.im.R.id.tv_download;
    public static final int video_view = com.cisdi.im.R.id.video_view;
}
