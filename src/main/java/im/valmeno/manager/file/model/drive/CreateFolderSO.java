/*
 * Server response after a folder is created, giving its folder id and the caller's permission on
 * it.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

public class CreateFolderSO extends BaseNewSO {
    public Data data;

    public class Data {
        /**
         * 文件夹标识
         */
        public String folderId;

        /**
         * 权限
         */
        public int permission;
    }
}
