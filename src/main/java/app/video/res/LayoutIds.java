package app.video.res;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int fragment_video_conference_config = com.cisdi.im.R.layout.fragment_video_conference_config;
}
