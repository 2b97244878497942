/*
 * Response model carrying an int progress value, which stays -1 when the JSON has no "data".
 */
package im.valmeno.manager.file.model.server;

import im.valmeno.common.model.server.BaseNewSO;

public class DocumentProgressSO extends BaseNewSO {
    public int data = -1;

}
