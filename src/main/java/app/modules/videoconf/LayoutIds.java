package app.modules.videoconf;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutIds {
    public static final int activity_video_conference_launch = com.cisdi.im.R.layout.activity_video_conference_launch;
}
