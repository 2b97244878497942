/*
 * Banner sync response carrying a page of ServicenoBannerDO rows, a hasMore flag and a
 * nextSyncTime value.
 */
package im.valmeno.manager.apps.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class SyncBannerSO extends BaseNewSO {

    public Data data;

    public class Data {
        public boolean hasMore;
        public long nextSyncTime;
        public List<ServicenoBannerDO> result;
    }
}
