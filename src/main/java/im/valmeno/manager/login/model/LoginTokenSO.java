/*
 * Models a server response whose data part carries an access token, an account id, a refresh token
 * and a noMobileAccount flag, on top of whatever BaseNewSO holds. Each field has a plain getter
 * and setter.
 */
package im.valmeno.manager.login.model;

import im.valmeno.common.model.server.BaseNewSO;

public class LoginTokenSO extends BaseNewSO {

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Null until it is set.
     */
    private DataBean data;

    /**
     * Static, so a DataBean can exist without an enclosing response.
     */
    public static class DataBean {
        private String accessToken;
        private String accountId;
        private String refreshToken;
        /**
         * Defaults to false when never set.
         */
        private boolean noMobileAccount;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public boolean isNoMobileAccount() {
            return noMobileAccount;
        }

        public void setNoMobileAccount(boolean noMobileAccount) {
            this.noMobileAccount = noMobileAccount;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }
    }
}
