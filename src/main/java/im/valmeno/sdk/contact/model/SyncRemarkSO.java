/*
 * Response for syncing account remarks. data holds a batch of remark entries along with hasMore
 * and nextSyncTime, which this class only stores. Each ListBean pairs an accountId with its remark
 * text, its pinyin search text and a status code.
 */
package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class SyncRemarkSO extends BaseNewSO {

    /**
     * Stays null when the response has no data object, so callers check getData before reading the
     * batch.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private long nextSyncTime;
        private boolean hasMore;
        /**
         * Null when the response omits list, so both null and empty must be handled.
         */
        private List<ListBean> list;


        public long getNextSyncTime() {
            return nextSyncTime;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public void setNextSyncTime(long nextSyncTime) {
            this.nextSyncTime = nextSyncTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * status : 0:删除 1:正常
             */

            private String accountId;
            private String remarks;
            private String pinYinSearch;
            /**
             * A primitive int, so a missing status reads as 0, the same value as the delete code
             * in the comment above.
             */
            private int status;

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getPinYinSearch() {
                return pinYinSearch;
            }

            public void setPinYinSearch(String pinYinSearch) {
                this.pinYinSearch = pinYinSearch;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
