/*
 * Server response whose data is only a boolean result.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

public class SpacePermissionSO extends BaseNewSO {
    public boolean data;
}
