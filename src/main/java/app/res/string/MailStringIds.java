package app.res.string;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class MailStringIds {
    public static final int mail_no_subject = com.cisdi.im.R.string.mail_no_subject;
    public static final int mail_push_title = com.cisdi.im.R.string.mail_push_title;
}
