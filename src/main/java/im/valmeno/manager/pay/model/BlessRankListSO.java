/*
 * Extends BaseNewSO with a list of BlessingModel entries as data. Each entry pairs an account id
 * string with an int count, and both classes are plain getter and setter holders with no checks.
 */
package im.valmeno.manager.pay.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class BlessRankListSO extends BaseNewSO {
    private List<BlessingModel> data;

    public List<BlessingModel> getData() {
        return data;
    }

    public void setData(List<BlessingModel> data) {
        this.data = data;
    }


    public static class BlessingModel {
        private String accountId;
        /**
         * A primitive int, so it reads 0 when never set rather than null.
         */
        private int count;

        public String getAccountId() {
            return accountId;
        }

        public int getCount() {
            return count;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCount(int count) {
            this.count = count;
        }

    }
}
