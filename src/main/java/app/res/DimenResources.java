package app.res;

/**
 * Dimension resource ids, from the R that aapt makes for the app.
 */
public final class DimenResources {
    public static final int album_dp_4 = com.cisdi.im.R.dimen.album_dp_4;
}
