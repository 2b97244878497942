/*
 * Response model whose "data" object is read as a FileTokenSO.
 */
package im.valmeno.manager.file.model.server;

import im.valmeno.common.model.server.BaseNewSO;

public class FileGetHeaderSO extends BaseNewSO {
    public FileTokenSO data;

}
