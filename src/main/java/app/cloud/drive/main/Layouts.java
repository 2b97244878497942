package app.cloud.drive.main;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class Layouts {
    public static final int activity_cloud_drive_main = com.cisdi.im.R.layout.activity_cloud_drive_main;
    public static final int layout_cloud_drive_main_header = com.cisdi.im.R.layout.layout_cloud_drive_main_header;
}
