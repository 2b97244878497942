/*
 * Server response for client config sync: the data block holds a page of ConfigDO entries, a
 * hasMore flag, a sync interval and a sync time.
 */
package im.valmeno.manager.appconfig.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class AppConfigSO extends BaseNewSO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Public and read directly, while the other fields of this block go through getters and
         * setters.
         */
        public boolean hasMore;
        private List<ConfigDO> clientConfigList;
        /**
         * Interval value sent by the server; AppConfigPrefs has a matching setSyncInterval slot
         * for keeping such a value between launches.
         */
        private long syncInterval;
        private long syncTime;

        public List<ConfigDO> getClientConfigList() {
            return clientConfigList;
        }

        public long getSyncInterval() {
            return syncInterval;
        }

        public long getSyncTime() {
            return syncTime;
        }

        public void setClientConfigList(List<ConfigDO> clientConfigList) {
            this.clientConfigList = clientConfigList;
        }

        public void setSyncInterval(long syncInterval) {
            this.syncInterval = syncInterval;
        }

        public void setSyncTime(long syncTime) {
            this.syncTime = syncTime;
        }
    }
}
