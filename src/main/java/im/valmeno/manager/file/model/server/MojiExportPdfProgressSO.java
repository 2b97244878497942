/*
 * Response model with an int progress value that stays -1 when the JSON has no "data".
 */
package im.valmeno.manager.file.model.server;

import im.valmeno.common.model.server.BaseNewSO;

public class MojiExportPdfProgressSO extends BaseNewSO {
    public int data = -1;

}
