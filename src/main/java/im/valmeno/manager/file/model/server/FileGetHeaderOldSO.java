/*
 * Response model whose "data" object is read as an OSSAuthSO.
 */
package im.valmeno.manager.file.model.server;

import im.valmeno.common.model.server.BaseNewSO;

public class FileGetHeaderOldSO extends BaseNewSO {
    public OSSAuthSO data;

}
