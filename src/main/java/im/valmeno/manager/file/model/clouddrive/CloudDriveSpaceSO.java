/*
 * Server response listing top-level cloud-drive folders with their domain, owner name, permission,
 * used storage and last-modified time.
 */
package im.valmeno.manager.file.model.clouddrive;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * 文件夹
 */
public class CloudDriveSpaceSO extends BaseNewSO {
    public List<CloudDriveSpace> data;

    public class CloudDriveSpace {
        public String folderId;    // 文件夹标识
        public String folderName;  // 文件夹名称
        public long usedStorage;  // 使用容量
        /**
         * Kept as a long here, while CloudDriveFolderSO holds gmtModified as a String.
         */
        public long gmtModified;   // 文件夹更新时间
        public String domainId;    // 所属域
        public String ownerName; 	// 订阅方名称
        public int permission; 	   // 订阅方权限
    }
}
