/*
 * Response body for one page of join requests. data holds hasMore and resultList, with one
 * ResultListBean per request. Every field of a request, including its time and status, is kept as
 * the server's string without parsing. Only getters exist, so the values are read-only once
 * parsed.
 */
package im.valmeno.manager.team.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * A page of the requests to join the enterprises this user manages.
 */
@Keep
public class EnterpriseApplicationListSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        /**
         * When false, this page is the last one the server offers.
         */
        private boolean hasMore;
        private List<ResultListBean> resultList;

        public boolean isHasMore() {
            return hasMore;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        @Keep
        public static class ResultListBean {
            /**
             * id is the request's own id, separate from domainId, the enterprise it concerns.
             */
            private String id;
            private String domainId;
            private String name;
            private String avatar;
            /**
             * A string, not a number; any date handling is left to the reader.
             */
            private String createTime;
            /**
             * The country code and the phone number are kept apart, and the shown code never joins
             * them.
             */
            private String countrycode;
            private String mobilePhone;
            /**
             * inviteType, userType and status are opaque strings that nothing here interprets.
             */
            private String inviteType;
            private String inviterName;
            private String userType;
            private String status;

            public String getId() {
                return id;
            }

            public String getDomainId() {
                return domainId;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCountrycode() {
                return countrycode;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public String getInviteType() {
                return inviteType;
            }

            public String getInviterName() {
                return inviterName;
            }

            public String getUserType() {
                return userType;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
