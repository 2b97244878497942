/*
 * A paged reply: data holds friendRequestDtoList, with one entry per request, and hasMore, which
 * says whether another page follows. Each entry gives the requester, the message sent, how and
 * when the request was made, and its state.
 */
package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * One page of the friend requests sent to this account, newest first.
 */
public class FriendsRequestListSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Primitive, so it is false when nothing sets it.
         */
        private boolean hasMore;
        private List<FriendRequestDtoListBean> friendRequestDtoList;

        public boolean isHasMore() {
            return hasMore;
        }

        public List<FriendRequestDtoListBean> getFriendRequestDtoList() {
            return friendRequestDtoList;
        }

        public static class FriendRequestDtoListBean {
            private String accountId;
            /**
             * accountName and userName are two separate names of the requester, both passed on as
             * received.
             */
            private String accountName;
            private String userName;
            private String avatar;
            private String validateMsg;
            /**
             * applyWay, status and relation are integer codes kept as sent; the class gives no
             * meaning to their values.
             */
            private int applyWay;
            private int status;
            private int relation;
            /**
             * A flag kept separately from status.
             */
            private boolean expire;
            private long applyTimeStamp;

            public String getAccountId() {
                return accountId;
            }

            public String getAccountName() {
                return accountName;
            }

            public String getUserName() {
                return userName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getValidateMsg() {
                return validateMsg;
            }

            public int getApplyWay() {
                return applyWay;
            }

            public int getStatus() {
                return status;
            }

            public int getRelation() {
                return relation;
            }

            public boolean isExpire() {
                return expire;
            }

            public long getApplyTimeStamp() {
                return applyTimeStamp;
            }
        }
    }
}
