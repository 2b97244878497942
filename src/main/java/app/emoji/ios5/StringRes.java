package app.emoji.ios5;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class StringRes {
    public static final int ok = com.cisdi.im.R.string.ok;
}
