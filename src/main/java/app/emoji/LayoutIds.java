package app.emoji;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int view_video_conference_float = com.cisdi.im.R.layout.view_video_conference_float;
}
