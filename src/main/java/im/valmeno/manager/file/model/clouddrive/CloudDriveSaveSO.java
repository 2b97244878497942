/*
 * Server response wrapping the single file record returned after a file is saved.
 */
package im.valmeno.manager.file.model.clouddrive;

import im.valmeno.common.model.server.BaseNewSO;

public class CloudDriveSaveSO extends BaseNewSO {
    public CloudDriveFileSO data;
}
