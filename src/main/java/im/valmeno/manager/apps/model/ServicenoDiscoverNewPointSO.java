/*
 * Response carrying a newItem flag and a nextSyncTime value inside its data block.
 */
package im.valmeno.manager.apps.model;

import im.valmeno.common.model.server.BaseNewSO;

public class ServicenoDiscoverNewPointSO extends BaseNewSO {

    public Data data;

    public class Data {
        public boolean newItem;
        public long nextSyncTime;
    }
}
