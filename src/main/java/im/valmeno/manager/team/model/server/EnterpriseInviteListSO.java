/*
 * Response body for one page of enterprise invitations. data holds hasMore, whether a further page
 * exists, a page-level review flag and resultList, with one ResultListBean per invitation. Each
 * invitation names its enterprise, cluster and inviter, with the time, role, status and its own
 * review value kept as plain strings. Only getters exist, so everything is read-only once parsed.
 */
package im.valmeno.manager.team.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * A page of the enterprise invitations sent to this user.
 */
@Keep
public class EnterpriseInviteListSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        private boolean hasMore;
        /**
         * A boolean for the whole page, separate from the per-invitation review string; nothing
         * here keeps the two in step.
         */
        private boolean review;
        private List<ResultListBean> resultList;

        public boolean isHasMore() {
            return hasMore;
        }

        public boolean isReview() {
            return review;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        @Keep
        public static class ResultListBean {
            private String id;
            private String domainId;
            private String domainName;
            /**
             * Each invitation carries its own clusterId alongside domainId.
             */
            private String clusterId;
            private String inviterId;
            private String inviterName;
            private String inviterAvatar;
            /**
             * A string, not a number; any date handling is left to the reader.
             */
            private String inviteTime;
            /**
             * Kept as the server's string; roles are not mapped here.
             */
            private String inviteRole;
            private String status;
            /**
             * A String, unlike the page-level boolean of the same name, so the two are not
             * interchangeable.
             */
            private String review;

            public String getId() {
                return id;
            }

            public String getDomainId() {
                return domainId;
            }

            public String getDomainName() {
                return domainName;
            }

            public String getClusterId() {
                return clusterId;
            }

            public String getInviterId() {
                return inviterId;
            }

            public String getInviterName() {
                return inviterName;
            }

            public String getInviterAvatar() {
                return inviterAvatar;
            }

            public String getInviteTime() {
                return inviteTime;
            }

            public String getInviteRole() {
                return inviteRole;
            }

            public String getStatus() {
                return status;
            }

            public String getReview() {
                return review;
            }
        }
    }
}
