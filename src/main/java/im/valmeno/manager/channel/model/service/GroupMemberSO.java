/*
 * Wraps a member list result on top of BaseNewSO. The single data field holds a DataBean, which
 * carries a list of GroupMemberData plus a hasMore flag, a syncTime string and a totalCount.
 */
package im.valmeno.manager.channel.model.service;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class GroupMemberSO extends BaseNewSO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Static nested, so it can be created without a GroupMemberSO instance. Unset fields read as
     * false, null and 0.
     */
    public static class DataBean {
        private boolean hasMore;
        /**
         * Entries implement Comparable, so Collections.sort orders this list by joinTime.
         */
        private List<GroupMemberData> resultList;
        private String syncTime;
        private int totalCount;

        public List<GroupMemberData> getResultList() {
            return resultList;
        }

        public String getSyncTime() {
            return syncTime;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public void setResultList(List<GroupMemberData> resultList) {
            this.resultList = resultList;
        }

        public void setSyncTime(String syncTime) {
            this.syncTime = syncTime;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
