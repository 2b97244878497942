/*
 * Server error codes the cloud drive screens compare responses against; two codes both mean no
 * permission.
 */
package cn.valmeno.ui.cloud_drive.model;

//errorCode
public class CloudDriveErrorCode {
    public static final int SPACE_OVERFLOW = 45038;//空间不足
    public static final int FILE_DELETED = 46038;//文件已删除
    public static final int FOLDER_DELETED = 46039;//文件夹已删除
    public static final int NO_PERMISSION = 50012;//无访问权限
    public static final int NO_PERMISSION1 = 50013;//无访问权限
}
