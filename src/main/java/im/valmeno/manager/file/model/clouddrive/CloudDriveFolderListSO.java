/*
 * Server response for one folder's contents: the caller's permission there, plus its subfolders
 * and its files as two separate lists.
 */
package im.valmeno.manager.file.model.clouddrive;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * 文件夹内 列表
 */
public class CloudDriveFolderListSO extends BaseNewSO {
    public FolderListSO data;

    public class FolderListSO {
        public int permission;                    // 权限
        public List<CloudDriveFolderSO> folderList;    // 文件夹列表
        public List<CloudDriveFileSO> fileList;        // 文件列表
    }
}
