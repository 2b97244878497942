package app.login.module.res;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class MailStrings {
    public static final int login_identify_count_down = com.cisdi.im.R.string.login_identify_count_down;
    public static final int login_identify_resend_code = com.cisdi.im.R.string.login_identify_resend_code;
}
