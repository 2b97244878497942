/*
 * Plain file record that CreateDocumentSO, FavouriteSO and FileShareSO reuse, combining file
 * metadata with its space, sharing settings, star state, last operation and permissions. Times
 * such as gmtCreate, gmtShared, gmtMarked and gmtModified are longs, not strings.
 */
package im.valmeno.manager.file.model.drive;

/**
 * It does not extend BaseNewSO; in the shown responses it appears only nested inside data or
 * inside a list.
 */
public class DriveFileInfo {
    /**
     * 文件id
     */
    public String fileId;

    /**
     * 文件名称
     */
    public String fileName;

    /**
     * 所属文件夹
     */
    public String folderId;

    /**
     * 文件类型
     */
    public String contentType;

    /**
     * 文件大小 b
     */
    public int size;

    /**
     * 权限
     */
    public int permission;

    /**
     * 所属空间id
     */
    public String spaceId;

    /**
     * 所属空间
     */
    public String spaceName;

    /**
     * 文件创建时间
     */
    public long gmtCreate;

    /**
     * 分享标识
     */
    public String shareId;

    /**
     * 分享人名称
     */
    public String shareName;

    /**
     * 分享时间
     */
    public long gmtShared;

    /**
     * 资源创建者id
     */
    public String ownerId;

    /**
     * 资源创建者名称
     */
    public String ownerName;

    /**
     * 操作时间
     */
    public long operationTime;

    /**
     * 操作人id
     */
    public String operatorId;

    /**
     * 操作人名称
     */
    public String operatorName;

    /**
     * 操作事件
     */
    public int operationEvent;

    /**
     * 起源
     */
    public int originType;

    /**
     * 是否标星
     */
    public boolean mark;

    /**
     * 标星时间戳
     */
    public long gmtMarked;

    /**
     * 共享权限
     */
    public int sharePermission;

    /**
     * 分享对同事是否可见
     */
    public boolean shareColleague;

    /**
     * 分享链接是否打开
     */
    public boolean shareOpen;

    /**
     * 文件更新时间
     */
    public long gmtModified;
}
