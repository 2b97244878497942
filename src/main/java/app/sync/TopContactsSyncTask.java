/*
 * Runs one incremental top-contacts sync: reads the stored sync time, defaulting to 0, asks
 * TopContactManager for changes since then, and stores the returned time.
 */
package app.sync;

import app.meta.MetaStore;
import app.contact.impl.TopContactManager;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.model.server.SyncTopContactGroupSO;

/**
 * <p/>
 * Top Contacts 同步信息
 */
public class TopContactsSyncTask {

    private MetaStore store;
    private LanderContainer lander;

    public TopContactsSyncTask(LanderContainer lander) {
        this.lander = lander;
        store = MetaStore.getInstance(lander);
    }

    public boolean sync() {
        LogUtils.logError("---------sync contact data--------");
        String LastSyncTime = store.getMetaDataOrDefault("topContactsSyncTime", "0");
        try {
            SyncTopContactGroupSO ret = TopContactManager.getInstance(lander).syncTopContactGroups(LastSyncTime);
            // Saved only after a successful pull; on any exception the old time stays, so the next
            // sync retries from it and false is returned.
            store.saveMetaData("topContactsSyncTime", ret.data.syncTime);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
