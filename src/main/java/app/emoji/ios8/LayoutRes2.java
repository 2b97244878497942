/*
 * Copies 17 layout resource ids from the app's generated R class into this package, among them the
 * login, register, password and phone-binding layouts. Each value is an id for setContentView or
 * LayoutInflater.inflate. A missing or renamed layout file stops the build at the matching line.
 */
package app.emoji.ios8;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutRes2 {
    public static final int activity_bind_phone = com.cisdi.im.R.layout.activity_bind_phone;
    public static final int activity_cancel_account = com.cisdi.im.R.layout.activity_cancel_account;
    public static final int activity_crop_image = com.cisdi.im.R.layout.activity_crop_image;
    public static final int activity_email_login = com.cisdi.im.R.layout.activity_email_login;
    /**
     * The _v2 suffix is part of the layout file name. R only has an id under the shorter name if a
     * file by that name exists as well.
     */
    public static final int activity_enter_team_name_v2 = com.cisdi.im.R.layout.activity_enter_team_name_v2;
    public static final int activity_find_password = com.cisdi.im.R.layout.activity_find_password;
    public static final int activity_login_register = com.cisdi.im.R.layout.activity_login_register;
    public static final int activity_personal_info_register = com.cisdi.im.R.layout.activity_personal_info_register;
    public static final int activity_qrcode_verify = com.cisdi.im.R.layout.activity_qrcode_verify;
    public static final int activity_recommend_avatar = com.cisdi.im.R.layout.activity_recommend_avatar;
    public static final int activity_register_set_pass = com.cisdi.im.R.layout.activity_register_set_pass;
    public static final int activity_relation_phone_number_v2 = com.cisdi.im.R.layout.activity_relation_phone_number_v2;
    public static final int activity_set_password = com.cisdi.im.R.layout.activity_set_password;
    public static final int item_avatar_image = com.cisdi.im.R.layout.item_avatar_image;
    public static final int layout_four_edittext = com.cisdi.im.R.layout.layout_four_edittext;
    public static final int layout_six_edittext = com.cisdi.im.R.layout.layout_six_edittext;
    public static final int view_identify_code_layout = com.cisdi.im.R.layout.view_identify_code_layout;
}
