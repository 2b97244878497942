/*
 * Copies of the app's generated R string ids under the same names. Each field is the R value,
 * fixed when the class is initialised, and it resolves to text only through a Context or Resources
 * lookup. A string removed from R stops this class from compiling.
 */
package app.core.file.ui;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class StringResources {
    /**
     * Fields keep ASCII order of their names, e.g. save_image before save_img_to_gallery because
     * 'a' precedes 'g'.
     */
    public static final int cancel = com.cisdi.im.R.string.cancel;
    public static final int chat_save_img_fail = com.cisdi.im.R.string.chat_save_img_fail;
    public static final int chat_save_img_has_not = com.cisdi.im.R.string.chat_save_img_has_not;
    public static final int chat_save_img_success = com.cisdi.im.R.string.chat_save_img_success;
    public static final int close = com.cisdi.im.R.string.close;
    /**
     * Names such as copy_borad_success must match R's field exactly; a spelling change here alone
     * breaks the build.
     */
    public static final int copy_borad_success = com.cisdi.im.R.string.copy_borad_success;
    public static final int copy_content = com.cisdi.im.R.string.copy_content;
    public static final int downloaded = com.cisdi.im.R.string.downloaded;
    public static final int edit = com.cisdi.im.R.string.edit;
    public static final int file_detail_video = com.cisdi.im.R.string.file_detail_video;
    public static final int forward = com.cisdi.im.R.string.forward;
    public static final int save_fail = com.cisdi.im.R.string.save_fail;
    public static final int save_image = com.cisdi.im.R.string.save_image;
    public static final int save_img_to_gallery = com.cisdi.im.R.string.save_img_to_gallery;
    public static final int scan_picture_qrcode = com.cisdi.im.R.string.scan_picture_qrcode;
    public static final int scan_text_content_title = com.cisdi.im.R.string.scan_text_content_title;
    public static final int sdcard_unavailable = com.cisdi.im.R.string.sdcard_unavailable;
    public static final int video_can_not_be_played = com.cisdi.im.R.string.video_can_not_be_played;
    public static final int video_detail = com.cisdi.im.R.string.video_detail;
    public static final int video_file_not_exist = com.cisdi.im.R.string.video_file_not_exist;
}
