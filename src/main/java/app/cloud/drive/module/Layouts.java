package app.cloud.drive.module;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class Layouts {
    public static final int activity_cloud_drive_file_detail = com.cisdi.im.R.layout.activity_cloud_drive_file_detail;
}
