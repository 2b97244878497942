/*
 * Server response whose data is a single string, with no nested object.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

public class CreateSpaceSO extends BaseNewSO {
    public String data;
}
