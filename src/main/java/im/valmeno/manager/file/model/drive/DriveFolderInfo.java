/*
 * Plain folder record used in FavouriteSO and SearchFolderSO lists, holding name, space name,
 * owner, permission, star state and creation and update times as longs.
 */
package im.valmeno.manager.file.model.drive;

/**
 * Not a response itself, since it does not extend BaseNewSO.
 */
public class DriveFolderInfo {
    /**
     * 文件夹标识
     */
    public String folderId;

    /**
     * 文件夹名称
     */
    public String folderName;

    /**
     * 所属空间名称
     */
    public String spaceName;

    /**
     * 起源
     */
    public int originType;

    /**
     * 权限
     */
    public int permission;

    /**
     * 是否标星
     */
    public boolean mark;

    /**
     * 标星时间戳
     */
    public long gmtMarked;

    /**
     * 创建人id
     */
    public String ownerId;

    /**
     * 创建人名称
     */
    public String ownerName;

    /**
     * 创建时间
     */
    public long gmtCreate;

    /**
     * 更新时间
     */
    public long gmtModified;
}
