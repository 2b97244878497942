/*
 * Server response type that adds a data payload to BaseNewSO, describing one account in detail.
 * DataBean holds plain private fields with getter and setter pairs that store and return values
 * unchanged, with no defaults or conversion. Its fields cover names with pinyin forms, avatar,
 * phone, country code, relationship flags and a list of MutualDomainInfo.
 */
package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class AccountDetailSO extends BaseNewSO {

    /**
     * Stays null until set; getData returns it as stored, so callers must check for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every getter returns the raw field: strings and the list stay null until set, and booleans
     * default to false.
     */
    public static class DataBean {

        private String accountId;
        /**
         * userName and accountName are kept as separate values, each with its own pinyin and
         * pinyin search fields.
         */
        private String userName;
        private String userNamePinyin;
        private String userNamePinyinSearch;
        private String avatar;
        private boolean friend;
        private boolean colleague;
        private boolean frequentContact;
        /**
         * A boolean here, whereas EnterpriseAccountSO carries privacy as a string that
         * EnterpriseAccountDto compares to "yes".
         */
        private boolean privacy;
        /**
         * Named mobilePhone here, while AccountDO keeps the same kind of value in mobile.
         */
        private String mobilePhone;
        private String accountName;
        private String accountNamePinyin;
        private String accountNamePinyinSearch;
        private boolean guest;
        private String countryCode;
        /**
         * The list reference is stored and returned without copying, so changes through the
         * getter's result affect this object; it stays null until set.
         */
        private List<MutualDomainInfo> userInDomainDetailsList;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public boolean isFriend() {
            return friend;
        }

        public void setFriend(boolean friend) {
            this.friend = friend;
        }

        public boolean isColleague() {
            return colleague;
        }

        public void setColleague(boolean colleague) {
            this.colleague = colleague;
        }

        public boolean isFrequentContact() {
            return frequentContact;
        }

        public void setFrequentContact(boolean frequentContact) {
            this.frequentContact = frequentContact;
        }

        public boolean isPrivacy() {
            return privacy;
        }

        public void setPrivacy(boolean privacy) {
            this.privacy = privacy;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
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

        public String getAccountNamePinyinSearch() {
            return accountNamePinyinSearch;
        }

        public void setAccountNamePinyinSearch(String accountNamePinyinSearch) {
            this.accountNamePinyinSearch = accountNamePinyinSearch;
        }

        public boolean isGuest() {
            return guest;
        }

        public void setGuest(boolean guest) {
            this.guest = guest;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public List<MutualDomainInfo> getUserInDomainDetailsList() {
            return userInDomainDetailsList;
        }

        public void setUserInDomainDetailsList(List<MutualDomainInfo> userInDomainDetailsList) {
            this.userInDomainDetailsList = userInDomainDetailsList;
        }
    }
}
