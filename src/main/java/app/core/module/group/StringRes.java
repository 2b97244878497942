/*
 * Copies of the app's generated R string ids under the same names, read from R when the class is
 * initialised; the names must match R's fields exactly, memeber included.
 */
package app.core.module.group;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class StringRes {
    public static final int group_detail_memeber_reached_upper_limit = com.cisdi.im.R.string.group_detail_memeber_reached_upper_limit;
    public static final int group_join_archived = com.cisdi.im.R.string.group_join_archived;
    public static final int group_join_deleted = com.cisdi.im.R.string.group_join_deleted;
    public static final int group_join_not_in_enterprise = com.cisdi.im.R.string.group_join_not_in_enterprise;
    public static final int group_join_qr_code_expire = com.cisdi.im.R.string.group_join_qr_code_expire;
}
