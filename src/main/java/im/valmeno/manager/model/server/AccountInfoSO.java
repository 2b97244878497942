/*
 * Models a response listing basic information for several accounts: the BaseNewSO wrapper holds a
 * DataBean whose accountInfos list has one AccountInfosBean per account. getAccountInfos swaps in
 * a fresh empty list when none was set, so callers can iterate without a null check. That
 * substitute is never stored back. AccountInfosBean carries a subset of
 * AccountDetailSOV2.DataBean's account fields. It lacks the friend, frequent-contact, group-id,
 * domain, role and extended-field data.
 */
package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.ArrayList;
import java.util.List;

public class AccountInfoSO extends BaseNewSO {

    /**
     * Null until assigned; getData returns it unchanged, so only the inner getAccountInfos guards
     * against a missing list.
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
         * Can be null after construction or after setAccountInfos(null); getAccountInfos hides
         * that case.
         */
        private List<AccountInfosBean> accountInfos;

        public List<AccountInfosBean> getAccountInfos() {
            // For example, when accountInfos is null, two calls return two distinct empty
            // ArrayLists, and adding to either leaves the field null.
            return accountInfos == null ? new ArrayList<>() : accountInfos;
        }

        /**
         * Stores the given list reference as is, null included.
         */
        public void setAccountInfos(List<AccountInfosBean> accountInfos) {
            this.accountInfos = accountInfos;
        }

        /**
         * One account's basic profile; booleans default to false and strings to null until set.
         */
        public static class AccountInfosBean {

            private String accountId;
            private String accountName;
            private String accountNamePinyin;
            /**
             * The pinyin search strings are independent fields, not computed from the name or its
             * pinyin.
             */
            private String accountNamePinyinSearch;
            private String avatar;
            /**
             * colleague, guest and privacy are booleans here, while EnterpriseGuestSO stores guest
             * and privacy as ints.
             */
            private boolean colleague;
            private String countryCode;
            private boolean guest;
            /**
             * Paired with getMedalId and setMedalId, named differently from AccountDetailSOV2's
             * getMedal.
             */
            private String medalId;
            private String mobilePhone;
            private boolean privacy;
            private String remarks;
            private String remarksPinyin;
            private String remarksPinyinSearch;
            private String userName;
            private String userNamePinyin;
            private String userNamePinyinSearch;

            public String getAccountId() {
                return accountId;
            }

            public String getAccountName() {
                return accountName;
            }

            public String getAccountNamePinyin() {
                return accountNamePinyin;
            }

            public String getAccountNamePinyinSearch() {
                return accountNamePinyinSearch;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public String getMedalId() {
                return medalId;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getRemarksPinyin() {
                return remarksPinyin;
            }

            public String getRemarksPinyinSearch() {
                return remarksPinyinSearch;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserNamePinyin() {
                return userNamePinyin;
            }

            public String getUserNamePinyinSearch() {
                return userNamePinyinSearch;
            }

            /**
             * The three flag getters use the is prefix and return the raw field.
             */
            public boolean isColleague() {
                return colleague;
            }

            public boolean isGuest() {
                return guest;
            }

            public boolean isPrivacy() {
                return privacy;
            }

            /**
             * Each setter stores its argument unchanged, with no null or format checks.
             */
            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public void setAccountNamePinyin(String accountNamePinyin) {
                this.accountNamePinyin = accountNamePinyin;
            }

            public void setAccountNamePinyinSearch(String accountNamePinyinSearch) {
                this.accountNamePinyinSearch = accountNamePinyinSearch;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setColleague(boolean colleague) {
                this.colleague = colleague;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setGuest(boolean guest) {
                this.guest = guest;
            }

            public void setMedalId(String medalId) {
                this.medalId = medalId;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public void setPrivacy(boolean privacy) {
                this.privacy = privacy;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setRemarksPinyin(String remarksPinyin) {
                this.remarksPinyin = remarksPinyin;
            }

            public void setRemarksPinyinSearch(String remarksPinyinSearch) {
                this.remarksPinyinSearch = remarksPinyinSearch;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserNamePinyin(String userNamePinyin) {
                this.userNamePinyin = userNamePinyin;
            }

            public void setUserNamePinyinSearch(String userNamePinyinSearch) {
                this.userNamePinyinSearch = userNamePinyinSearch;
            }
        }
    }
}
