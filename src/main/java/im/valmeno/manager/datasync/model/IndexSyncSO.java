/*
 * Response extending BaseNewSO whose public data field holds a list of DataSynSO sync events.
 */
package im.valmeno.manager.datasync.model;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

@Keep
public class IndexSyncSO extends BaseNewSO {
    public List<DataSynSO> data;
}
