/*
 * Server response wrapping one page of AppCreateApplySO entries together with a hasMore flag and a
 * nextSyncTime value.
 */
package im.valmeno.manager.apps.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class AppCreateApplyListSO extends BaseNewSO {

    public AppCreateApplyList data;

    public class AppCreateApplyList {
        public List<AppCreateApplySO> list;
        public boolean hasMore;
        public long nextSyncTime;
    }

}
