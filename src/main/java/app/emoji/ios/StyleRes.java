package app.emoji.ios;

/**
 * Style resource ids, from the R that aapt makes for the app.
 */
public final class StyleRes {
    public static final int promote_dialog = com.cisdi.im.R.style.promote_dialog;
}
