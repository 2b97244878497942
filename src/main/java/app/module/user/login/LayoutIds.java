package app.module.user.login;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_login = com.cisdi.im.R.layout.activity_login;
}
