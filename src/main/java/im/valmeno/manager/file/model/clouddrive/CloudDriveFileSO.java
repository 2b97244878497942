package im.valmeno.manager.file.model.clouddrive;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * 文件夹内 文件
 */
public class CloudDriveFileSO extends BaseNewSO {
    public String fileName;        // 文件名
    /**
     * gmtCreate is a String but gmtModified is a long, so the two cannot be compared directly.
     */
    public String gmtCreate;       // 文件创建时间
    public long gmtModified;       // 文件更新时间
    public String fileId;          // 存储标识
    public String contentType;     // 文件类型
    public long size;           // 文件大小
    public int permission;         // 权限
    public String domainId;
    public String ownerId;         // 创建者
    public String ownerName;       // 创建者姓名
}
