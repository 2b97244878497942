/*
 * Response model whose "data" array is read as a list of strings.
 */
package im.valmeno.manager.file.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class FileBatchAuthSO extends BaseNewSO {
    public List<String> data;
}
