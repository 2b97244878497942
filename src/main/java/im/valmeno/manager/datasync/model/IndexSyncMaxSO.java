/*
 * Response extending BaseNewSO with a single public int payload, data.
 */
package im.valmeno.manager.datasync.model;

import im.valmeno.common.model.server.BaseNewSO;

public class IndexSyncMaxSO extends BaseNewSO {
    public int data;
}
