package app.base.ui.serviceno;

/**
 * Dimension resource ids, from the R that aapt makes for the app.
 */
public final class DimenIds {
    public static final int title_left_right_magin = com.cisdi.im.R.dimen.title_left_right_magin;
}
