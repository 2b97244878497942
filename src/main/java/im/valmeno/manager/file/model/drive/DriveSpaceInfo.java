/*
 * Plain record for one space in SpaceListSO, with its id and name held as folderId and folderName,
 * plus creator, permission, used storage and creation time.
 */
package im.valmeno.manager.file.model.drive;

public class DriveSpaceInfo {
    /**
     * 空间标识
     */
    public String folderId;

    /**
     * 空间名称
     */
    public String folderName;

    /**
     * 创建者id
     */
    public String creatorId;

    /**
     * 创建者名称
     */
    public String creatorName;

    /**
     * 权限
     */
    public int permission;

    /**
     * 空间使用容量
     */
    public long usedStorage;

    /**
     * 创建时间
     */
    public long gmtCreate;
}
