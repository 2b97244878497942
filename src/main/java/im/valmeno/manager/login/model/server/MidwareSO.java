package im.valmeno.manager.login.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * The enterprise middleware a team name leads to: its address and a token for it.
 */
@Keep
public class MidwareSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        private String midwareAddr;
        private String token;

        public String getMidwareAddr() {
            return midwareAddr;
        }

        public String getToken() {
            return token;
        }
    }
}
