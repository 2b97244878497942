/*
 * Copies of the app's generated R string ids under the same names. Each field holds its R value,
 * read when the class is initialised, and turns into text only through a resource lookup with a
 * Context. A string missing from R stops the class from compiling.
 */
package app.core.ui.res;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class StringIds {
    /**
     * Fields keep ASCII order of their names, so the group_apply_ entries sit together: agreed,
     * expired, ignored, item_title and so on.
     */
    public static final int channel_at_all_member = com.cisdi.im.R.string.channel_at_all_member;
    public static final int create_a_public_group = com.cisdi.im.R.string.create_a_public_group;
    public static final int external_group_des = com.cisdi.im.R.string.external_group_des;
    public static final int group_apply_agreed = com.cisdi.im.R.string.group_apply_agreed;
    public static final int group_apply_expired = com.cisdi.im.R.string.group_apply_expired;
    public static final int group_apply_ignored = com.cisdi.im.R.string.group_apply_ignored;
    public static final int group_apply_item_title = com.cisdi.im.R.string.group_apply_item_title;
    public static final int group_apply_no_view_history = com.cisdi.im.R.string.group_apply_no_view_history;
    public static final int group_apply_view_history = com.cisdi.im.R.string.group_apply_view_history;
    public static final int group_owned_enterprise = com.cisdi.im.R.string.group_owned_enterprise;
    public static final int group_type_external = com.cisdi.im.R.string.group_type_external;
    /**
     * The two group_type_inner_enterprise_ entries differ only in their last word; each must match
     * its R field exactly.
     */
    public static final int group_type_inner_enterprise_private = com.cisdi.im.R.string.group_type_inner_enterprise_private;
    public static final int group_type_inner_enterprise_public = com.cisdi.im.R.string.group_type_inner_enterprise_public;
    public static final int has_been_join_group = com.cisdi.im.R.string.has_been_join_group;
    public static final int has_full = com.cisdi.im.R.string.has_full;
    public static final int how_many_have_joined_in = com.cisdi.im.R.string.how_many_have_joined_in;
    public static final int inner_enterprise_private_group_des = com.cisdi.im.R.string.inner_enterprise_private_group_des;
    public static final int inner_enterprise_public_group_des = com.cisdi.im.R.string.inner_enterprise_public_group_des;
    public static final int join_the_group = com.cisdi.im.R.string.join_the_group;
}
