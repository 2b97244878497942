/*
 * Server response carrying upload credentials: a private CloudDriveAuthSO signature, a public
 * FileTokenSO signature, and the storage type.
 */
package im.valmeno.manager.file.model.clouddrive;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.file.model.server.FileTokenSO;

public class CloudDriveTokenSO extends BaseNewSO {
    public CloudDriveToken data;

    public class CloudDriveToken {
        public CloudDriveAuthSO privateSignature;    // 私有
        public FileTokenSO publicSignature;       // 公共
        public int storageType; 	 // 存储类型
    }
}
