/*
 * Server response listing, per domain, its storage type and whether drive use and space creation
 * are turned on.
 */
package im.valmeno.manager.file.model.clouddrive;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class CloudDriveEnterpriseChargeSO extends BaseNewSO {
    public List<CloudDriveEnterprise> data;

    public class CloudDriveEnterprise {
        public String domainId;
        public int storageType;
        public boolean driveEnable;
        public boolean createSpaceEnable;
    }
}
