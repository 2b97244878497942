/*
 * Models a guest list response: the BaseNewSO wrapper's DataBean holds hasMore, totalCount and a
 * resultList of ResultBean entries. Each ResultBean describes one guest account. It holds names
 * and pinyin, country code, mobile, mail, comment and avatar, int guest and privacy codes and a
 * list of DeviceType entries. Unlike AccountInfoSO, lists here are returned as stored and may be
 * null. ResultBean also offers the extra accessors getId and setName over accountId and userName.
 */
package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * 访客信息
 */
public class EnterpriseGuestSO extends BaseNewSO {

    /**
     * Null until assigned; getData supplies no default.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * hasMore and totalCount are taken as given; nothing here checks them against the size of
         * resultList.
         */
        private boolean hasMore;
        private int totalCount;
        private List<ResultBean> resultList;

        /**
         * Returns the stored list, null when unset, unlike AccountInfoSO, which swaps in an empty
         * list.
         */
        public List<ResultBean> getResultList() {
            return resultList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public void setResultList(List<ResultBean> resultList) {
            this.resultList = resultList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * One guest entry; int fields default to 0 and strings to null until set.
         */
        public static class ResultBean {

            private String accountId;
            private String accountName;
            private String accountNamePinyin;
            private String avatar;
            private String countryCode;
            /**
             * guest and privacy are ints, not booleans, and this class gives no meaning to their
             * values.
             */
            private int guest;
            private String mobilePhone;
            private int privacy;
            private String userComment;
            private String userMail;
            private String userName;
            private String userNamePinyin;
            /**
             * Public, so it can be read directly as well as through getDeviceList and
             * setDeviceList.
             */
            public List<DeviceType> deviceList;

            public String getAccountId() {
                return accountId;
            }

            public String getAccountName() {
                return accountName;
            }

            public String getAccountNamePinyin() {
                return accountNamePinyin;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public List<DeviceType> getDeviceList() {
                return deviceList;
            }

            public int getGuest() {
                return guest;
            }

            /**
             * Returns accountId, the same value as getAccountId.
             */
            public String getId() {
                return accountId;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public int getPrivacy() {
                return privacy;
            }

            public String getUserComment() {
                return userComment;
            }

            public String getUserMail() {
                return userMail;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserNamePinyin() {
                return userNamePinyin;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public void setAccountNamePinyin(String accountNamePinyin) {
                this.accountNamePinyin = accountNamePinyin;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setDeviceList(List<DeviceType> deviceList) {
                this.deviceList = deviceList;
            }

            public void setGuest(int guest) {
                this.guest = guest;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            /**
             * Writes userName just as setUserName does, so whichever runs last sets the value.
             */
            public void setName(String userName) {
                this.userName = userName;
            }

            public void setNamePinyinSearch(String userNamePinyinSearch) {
            }

            public void setPrivacy(int privacy) {
                this.privacy = privacy;
            }

            public void setUserComment(String userComment) {
                this.userComment = userComment;
            }

            public void setUserMail(String userMail) {
                this.userMail = userMail;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserNamePinyin(String userNamePinyin) {
                this.userNamePinyin = userNamePinyin;
            }

            /**
             * Not static, so every DeviceType is bound to an enclosing ResultBean instance and is
             * created with resultBean.new DeviceType().
             */
            public class DeviceType {

                /**
                 * A free string; no set of allowed values is defined here.
                 */
                public String deviceType;
            }
        }
    }
}
