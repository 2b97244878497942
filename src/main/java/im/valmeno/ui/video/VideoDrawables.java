package im.valmeno.ui.video;

/**
 * Drawable resource ids, from the R that aapt makes for the app.
 */
public final class VideoDrawables {
    public static final int icon_record_start = com.cisdi.im.R.drawable.icon_record_start;
}
