package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * Whether this account may message each executive asked about (canSend, see
 * ExecutivePermissionDO) and may receive from them.
 */
public class ExecutivePermissionSO extends BaseNewSO {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String accountId;
        private int canSend;
        private boolean canRecive;

        public String getAccountId() {
            return accountId;
        }

        public int getCanSend() {
            return canSend;
        }

        public boolean isCanRecive() {
            return canRecive;
        }
    }
}
