/*
 * Server response that adds a data payload to BaseNewSO, holding a list of
 * OtherAccountInfoListBean entries, each describing one account. EnterpriseAccountDto has a
 * constructor that turns one entry into an AccountModel. Apart from the list getter, every getter
 * returns its field unchanged: strings stay null and guest stays false until set.
 */
package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseAccountSO extends BaseNewSO {

    /**
     * May be null; getData returns it as stored, so callers should check before calling
     * getOtherAccountInfoList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<OtherAccountInfoListBean> otherAccountInfoList;

        /**
         * Never returns null. With no list set, each call returns a new empty ArrayList, so items
         * added to it are not kept. Once a list is set, that same reference is returned.
         */
        public List<OtherAccountInfoListBean> getOtherAccountInfoList() {
            return otherAccountInfoList == null ? new ArrayList<>() : otherAccountInfoList;
        }

        public void setOtherAccountInfoList(List<OtherAccountInfoListBean> otherAccountInfoList) {
            this.otherAccountInfoList = otherAccountInfoList;
        }

        /**
         * One account entry; EnterpriseAccountDto copies its fields into matching names, for
         * example mobilePhone to mobile, domainId to enterpriseId and medalId to medal.
         */
        public static class OtherAccountInfoListBean {

            private String accountId;
            private String userName;
            private String userNamePinyin;
            private String userNamePinyinSearch;
            private String mobilePhone;
            /**
             * Kept as a string; EnterpriseAccountDto maps only the exact value "yes" to true.
             */
            private String privacy;
            private String avatar;
            private String accountName;
            private String accountNamePinyin;
            private String countryCode;
            /**
             * Defaults to false and is copied straight to the Dto's isGuest.
             */
            private boolean guest;
            /**
             * Becomes enterpriseId in EnterpriseAccountDto.
             */
            private String domainId;
            /**
             * Becomes medal in EnterpriseAccountDto, which getMedalId returns.
             */
            private String medalId;

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserNamePinyin() {
                return userNamePinyin;
            }

            public void setUserNamePinyin(String userNamePinyin) {
                this.userNamePinyin = userNamePinyin;
            }

            public String getUserNamePinyinSearch() {
                return userNamePinyinSearch;
            }

            public void setUserNamePinyinSearch(String userNamePinyinSearch) {
                this.userNamePinyinSearch = userNamePinyinSearch;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public String getPrivacy() {
                return privacy;
            }

            public void setPrivacy(String privacy) {
                this.privacy = privacy;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAccountName() {
                return accountName;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public String getAccountNamePinyin() {
                return accountNamePinyin;
            }

            public void setAccountNamePinyin(String accountNamePinyin) {
                this.accountNamePinyin = accountNamePinyin;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public boolean isGuest() {
                return guest;
            }

            public void setGuest(boolean guest) {
                this.guest = guest;
            }

            public String getDomainId() {
                return domainId;
            }

            public void setDomainId(String domainId) {
                this.domainId = domainId;
            }

            public String getMedalId() {
                return medalId;
            }

            public void setMedalId(String medalId) {
                this.medalId = medalId;
            }
        }
    }
}
