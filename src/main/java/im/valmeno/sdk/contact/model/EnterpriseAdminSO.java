/*
 * Only getters are declared. Each returns its field as stored, or null while it is unset, so
 * callers check data and managerList before walking the managers.
 */
package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * Reply listing the managers of an enterprise or cluster.
 */
public class EnterpriseAdminSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ManagerListBean> managerList;

        public List<ManagerListBean> getManagerList() {
            return managerList;
        }

        /**
         * One manager of the list; the account id, avatar and user name may each be null when the
         * reply leaves them out.
         */
        public static class ManagerListBean {
            private String accountId;
            private String avatar;
            private String userName;

            public String getAccountId() {
                return accountId;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
