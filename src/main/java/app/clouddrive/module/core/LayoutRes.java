/*
 * Copies of the app's generated R layout ids under the same names, each read from R when the class
 * is initialised; a layout renamed in R must be renamed here too.
 */
package app.clouddrive.module.core;

/**
 * Layout resource ids, from the R that aapt makes for the app.
 */
public final class LayoutRes {
    public static final int activity_cloud_drive_space = com.cisdi.im.R.layout.activity_cloud_drive_space;
    public static final int item_cloud_drive_enterprise_list = com.cisdi.im.R.layout.item_cloud_drive_enterprise_list;
    public static final int item_cloud_drive_file_list = com.cisdi.im.R.layout.item_cloud_drive_file_list;
    public static final int item_cloud_drive_select_list_enterprise = com.cisdi.im.R.layout.item_cloud_drive_select_list_enterprise;
    public static final int item_space_list = com.cisdi.im.R.layout.item_space_list;
}
