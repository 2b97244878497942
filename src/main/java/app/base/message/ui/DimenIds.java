/*
 * Copies of the app's generated R dimension ids under the same short names. Each field holds the
 * value of the R field with the same name, read when the class is initialised, and a resource
 * renamed or removed in R stops this class from compiling.
 */
package app.base.message.ui;

/**
 * Dimension resource ids, from the R that aapt makes for the app.
 */
public final class DimenIds {
    /**
     * Entries stay in ASCII order of their names; keep new ones in that order.
     */
    public static final int recent_iv_msg_state_height = com.cisdi.im.R.dimen.recent_iv_msg_state_height;
    public static final int recent_iv_msg_state_width = com.cisdi.im.R.dimen.recent_iv_msg_state_width;
    public static final int recent_iv_sound_mute_size = com.cisdi.im.R.dimen.recent_iv_sound_mute_size;
    public static final int recent_iv_unread_size = com.cisdi.im.R.dimen.recent_iv_unread_size;
    public static final int recent_ll_root_height = com.cisdi.im.R.dimen.recent_ll_root_height;
    public static final int recent_rl_avatar_root_size = com.cisdi.im.R.dimen.recent_rl_avatar_root_size;
    public static final int recent_rl_content_root_height = com.cisdi.im.R.dimen.recent_rl_content_root_height;
    public static final int recent_sub_iv_avatar_size = com.cisdi.im.R.dimen.recent_sub_iv_avatar_size;
    public static final int recent_sub_rl_avatar_root_size = com.cisdi.im.R.dimen.recent_sub_rl_avatar_root_size;
    public static final int recent_sub_tv_header_size = com.cisdi.im.R.dimen.recent_sub_tv_header_size;
}
