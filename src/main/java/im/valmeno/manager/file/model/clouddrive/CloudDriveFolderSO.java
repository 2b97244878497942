package im.valmeno.manager.file.model.clouddrive;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * 文件夹内 文件夹
 */
public class CloudDriveFolderSO extends BaseNewSO {
    public String folderId;    // 文件夹标识
    public String folderName;  // 文件夹名称
    public String gmtCreate;   // 文件夹创建时间
    /**
     * Here gmtModified is a String, while CloudDriveFileSO stores it as a long.
     */
    public String gmtModified; // 文件夹更新时间
    public int folderType; 	   // 文件夹类型
    public int permission;     // 权限
    public String domainId;
    public String ownerAccountId;  // 订阅方账号
    public String ownerName; 	   // 订阅方名称
}
