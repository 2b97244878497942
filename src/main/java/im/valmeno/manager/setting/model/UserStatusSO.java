/*
 * Response body of the online-state call. data has one DataBean per account, which pairs the
 * accountId with the OnlineDeviceVO list of its devices reported online. Both levels expose only
 * getters, so they are read-only once parsed.
 */
package im.valmeno.manager.setting.model;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * The online devices of some accounts, as /account/online/state answers.
 */
@Keep
public class UserStatusSO extends BaseNewSO {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        private String accountId;
        private List<OnlineDeviceVO> deviceList;

        public String getAccountId() {
            return accountId;
        }

        public List<OnlineDeviceVO> getDeviceList() {
            return deviceList;
        }
    }
}
