/*
 * Response model whose "data" field is read as a single plain string.
 */
package im.valmeno.manager.file.model.server;

import im.valmeno.common.model.server.BaseNewSO;

public class CooperationFileSO extends BaseNewSO {
    public String data;

}
