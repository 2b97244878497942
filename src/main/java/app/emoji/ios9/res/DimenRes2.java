package app.emoji.ios9.res;

/**
 * Dimension resource ids, from the R that aapt makes for the app.
 */
public final class DimenRes2 {
    public static final int iv_arrow_up_voice_height = com.cisdi.im.R.dimen.iv_arrow_up_voice_height;
}
