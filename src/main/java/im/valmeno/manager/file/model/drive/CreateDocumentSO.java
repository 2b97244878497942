/*
 * Server response returning the DriveFileInfo of a newly created document.
 */
package im.valmeno.manager.file.model.drive;

import im.valmeno.common.model.server.BaseNewSO;

public class CreateDocumentSO extends BaseNewSO {
    public DriveFileInfo data;
}
