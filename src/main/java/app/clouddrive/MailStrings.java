package app.clouddrive;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class MailStrings {
    public static final int activity_cloud_drive_file_list = com.cisdi.im.R.layout.activity_cloud_drive_file_list;
    public static final int activity_cloud_drive_space_new = com.cisdi.im.R.layout.activity_cloud_drive_space_new;
}
