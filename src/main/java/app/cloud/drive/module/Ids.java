/*
 * Copies of the app's generated R view ids under the same names, with no behaviour beyond these
 * constants. Each field takes its value from R when the class is initialised, and a name missing
 * from R stops compilation.
 */
package app.cloud.drive.module;

/**
 * View ids, from the R that aapt makes for the app.
 */
public final class Ids {
    /**
     * Names keep ASCII order, in which capitals sort before the underscore: ivSpread comes before
     * iv_big_img because 'S' precedes '_'.
     */
    public static final int circle_progress_normal = com.cisdi.im.R.id.circle_progress_normal;
    public static final int download_progressbar = com.cisdi.im.R.id.download_progressbar;
    public static final int flSpread = com.cisdi.im.R.id.flSpread;
    public static final int ivSpread = com.cisdi.im.R.id.ivSpread;
    public static final int iv_big_img = com.cisdi.im.R.id.iv_big_img;
    public static final int iv_download_cancel = com.cisdi.im.R.id.iv_download_cancel;
    /**
     * A name may carry a suffix such as _v2; it must match R's field exactly, so use it as it
     * stands.
     */
    public static final int iv_enterprise_file_tag_v2 = com.cisdi.im.R.id.iv_enterprise_file_tag_v2;
    public static final int iv_file_icon = com.cisdi.im.R.id.iv_file_icon;
    public static final int iv_play_btn = com.cisdi.im.R.id.iv_play_btn;
    public static final int ll_bottom_btn = com.cisdi.im.R.id.ll_bottom_btn;
    public static final int ll_download_failed = com.cisdi.im.R.id.ll_download_failed;
    public static final int picture_root = com.cisdi.im.R.id.picture_root;
    public static final int rl_big_img_root = com.cisdi.im.R.id.rl_big_img_root;
    public static final int rl_file_download = com.cisdi.im.R.id.rl_file_download;
    public static final int rl_icon_root = com.cisdi.im.R.id.rl_icon_root;
    public static final int tv_delete_file = com.cisdi.im.R.id.tv_delete_file;
    public static final int tv_download_file = com.cisdi.im.R.id.tv_download_file;
    public static final int tv_enterprise_name = com.cisdi.im.R.id.tv_enterprise_name;
    public static final int tv_file_instructions = com.cisdi.im.R.id.tv_file_instructions;
    public static final int tv_file_name = com.cisdi.im.R.id.tv_file_name;
    public static final int tv_file_size = com.cisdi.im.R.id.tv_file_size;
    public static final int tv_open_file = com.cisdi.im.R.id.tv_open_file;
    public static final int tv_video_duration = com.cisdi.im.R.id.tv_video_duration;
}
