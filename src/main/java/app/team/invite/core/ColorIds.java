package app.team.invite.core;

/**
 * Colour resource ids, from the R that aapt makes for the app.
 */
public final class ColorIds {
    public static final int color_100_222222 = com.cisdi.im.R.color.color_100_222222;
}
