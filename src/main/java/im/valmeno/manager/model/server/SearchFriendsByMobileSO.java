package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * Who owns a mobile number: illegal when it is no number, otherwise whether an account has it
 * and which.
 */
public class SearchFriendsByMobileSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean illegal;
        private boolean alreadyRegistered;
        private String accountId;

        public boolean isIllegal() {
            return illegal;
        }

        public boolean isAlreadyRegistered() {
            return alreadyRegistered;
        }

        public String getAccountId() {
            return accountId;
        }
    }
}
