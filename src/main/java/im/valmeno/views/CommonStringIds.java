package im.valmeno.views;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class CommonStringIds {
    public static final int camera_can_not_available = com.cisdi.im.R.string.camera_can_not_available;
}
