/*
 * Paged response of system notices. hasMore tells whether another page follows. Each list entry
 * keeps its notice as an unparsed JSON string together with an int read value.
 */
package im.valmeno.manager.team.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class SystemNotifySO extends BaseNewSO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays false when the response leaves it out, so a missing flag reads as no further page.
         */
        private boolean hasMore;
        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public static class ResultListBean {

            private String msgJson;
            /**
             * Stored as an int rather than a boolean; the server sets the values it takes.
             */
            private int read;

            public String getMsgJson() {
                return msgJson;
            }

            public int getRead() {
                return read;
            }

            public void setMsgJson(String msgJson) {
                this.msgJson = msgJson;
            }

            public void setRead(int read) {
                this.read = read;
            }

        }
    }
}
