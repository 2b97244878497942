/*
 * Incremental sync response whose changeList reuses ServicenoListSO.ServicenoSO items, alongside a
 * hasMore flag and a nextSyncTime value.
 */
package im.valmeno.manager.apps.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.ArrayList;
import java.util.List;

public class ServicenoSyncSO extends BaseNewSO {
    public Data data;

    public class Data{
        public boolean hasMore;
        public long nextSyncTime;
        public List<ServicenoListSO.ServicenoSO> changeList = new ArrayList<>();
    }
}
