/*
 * The reply's data object, a DataBean, gives the new account's id, its domain id, and the access
 * and refresh tokens.
 */
package im.valmeno.manager.login.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * A new account registered and bound to an enterprise, with its sign-in tokens.
 */
@Keep
public class RegistAndBindSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A plain holder with getters only; nothing in the class checks or fills the fields.
     */
    @Keep
    public static class DataBean {
        private String accessToken;
        private String refreshToken;
        private String accountId;
        private String domainId;

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getDomainId() {
            return domainId;
        }
    }
}
