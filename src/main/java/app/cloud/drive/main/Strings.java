package app.cloud.drive.main;

/**
 * String resource ids, from the R that aapt makes for the app.
 */
public final class Strings {
    public static final int cloud_drive = com.cisdi.im.R.string.cloud_drive;
    public static final int error_text = com.cisdi.im.R.string.error_text;
    public static final int load_failed = com.cisdi.im.R.string.load_failed;
    public static final int search_hint = com.cisdi.im.R.string.search_hint;
}
