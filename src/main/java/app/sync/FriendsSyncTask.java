package app.sync;

import app.meta.MetaStore;
import app.contact.impl.FriendService;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.model.server.SyncFriendGroupSO;

/**
 * <p/>
 * FriendsSyncTask
 */
public class FriendsSyncTask {
    private MetaStore store;
    private LanderContainer lander;

    public FriendsSyncTask(LanderContainer lander) {
        this.lander = lander;
        store = MetaStore.getInstance(lander);
    }

    public boolean sync() {
        // One sync at a time for the account: a sync started while another is under way (the
        // sign-in's data sync, a friend push's) reads the time that one stores, instead of pulling
        // and applying the same changes again and posting their events a second time.
        synchronized (store) {
            // "0" when never synced, so the first pull starts from the beginning.
            String lastSyncTime = store.getMetaDataOrDefault("friendsSyncTime", "0");
            try {
                // Any exception, including missing data, returns false and leaves the stored sync
                // time unchanged.
                SyncFriendGroupSO ret = FriendService.getInstance(lander).syncFriendGroups(lastSyncTime);
                store.saveMetaData("friendsSyncTime", ret.data.syncTime);
                ret.isOk();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
