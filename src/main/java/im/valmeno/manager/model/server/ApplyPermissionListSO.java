/*
 * A paged reply: data carries the page's list and hasMore, which tells whether a further page can
 * be asked for. Each ListBean is one applicant, identified by accountId and named by
 * applicantName.
 */
package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * One page of the applications to message this account.
 */
public class ApplyPermissionListSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * False when nothing sets it, the Java default for a boolean field, which reads as the
         * last page.
         */
        private boolean hasMore;
        private List<ListBean> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String accountId;
            private String applicantName;
            /**
             * The text the applicant sent with the application.
             */
            private String validateMsg;
            private int status;
            private long applyTime;

            public String getAccountId() {
                return accountId;
            }

            public String getApplicantName() {
                return applicantName;
            }

            public String getValidateMsg() {
                return validateMsg;
            }

            public int getStatus() {
                return status;
            }

            public long getApplyTime() {
                return applyTime;
            }
        }
    }
}
