/*
 * Pulls enterprise changes page by page, storing each returned sync time so the next pull
 * continues from it, then syncs enterprise functions. Any pull failure restores the starting time
 * and returns false; a functions failure is only printed.
 */
package app.sync;

import app.meta.MetaStore;
import app.contact.impl.EnterpriseHelperImpl;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.sdk.contact.model.EnterpriseSyncSO;

import java.io.IOException;

/**
 * <p/>
 * 企业同步任务
 */
public class EnterpriseSyncTask {

    private MetaStore store;
    private LanderContainer lander;

    public EnterpriseSyncTask(LanderContainer lander) {
        this.lander = lander;
        store = MetaStore.getInstance(lander);
    }

    public boolean sync() {

        boolean more = true;
        // Kept for rollback: a failed pull resets the stored time to this, so the next run
        // re-pulls every page of this one.
        String defaultSyncTime = store.getMetaDataOrDefault("enterpriseSyncTime", "0");
        while (more) {
            more = false;
            try {
                String lastSyncTime = store.getMetaDataOrDefault("enterpriseSyncTime", "0");

                EnterpriseSyncSO ret = EnterpriseHelperImpl.getInstance(lander).pullEnterpriseSync(lastSyncTime);

                // 保存 syncTime
                store.saveMetaData("enterpriseSyncTime", ret.getData().getSyncTime());

                // 检查是否有更多数据
                int count = Math.max(ret.getData().getDeleteList().size() + ret.getData().getDomainList().size(), ret.getData().getUpdateList().size());
                // Example: 150 deletes plus 60 domains gives 210, at least 200, so another page is
                // pulled; 120 updates alone would stop.
                if (count >= 200) {
                    more = true;
                }
            } catch (Exception e) {
                store.saveMetaData("enterpriseSyncTime", defaultSyncTime);
                e.printStackTrace();
                return false;
            }
        }

        // 获取所有的企业功能信息
        try {
            EnterpriseHelperImpl.getInstance(lander).syncEnterpriseFunctions();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }
}
