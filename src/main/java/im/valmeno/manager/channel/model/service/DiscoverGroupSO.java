/*
 * Wraps a server reply whose DataBean holds a list of DiscoverGroupData entries with hasMore,
 * syncTime and totalCount. Each accessor only reads or writes its field.
 */
package im.valmeno.manager.channel.model.service;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class DiscoverGroupSO extends BaseNewSO {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean hasMore;
        private List<DiscoverGroupData> resultList;
        private String syncTime;
        private int totalCount;

        /**
         * Named getHasMore, while ArchivingGroupSO uses isHasMore, so code reading both must call
         * different names.
         */
        public boolean getHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<DiscoverGroupData> getResultList() {
            return resultList;
        }

        public void setResultList(List<DiscoverGroupData> resultList) {
            this.resultList = resultList;
        }

        public String getSyncTime() {
            return syncTime;
        }

        public void setSyncTime(String syncTime) {
            this.syncTime = syncTime;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
