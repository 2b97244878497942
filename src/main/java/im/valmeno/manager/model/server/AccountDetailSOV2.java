/*
 * Models the v2 account detail response: the BaseNewSO wrapper carries one DataBean describing an
 * account. That account data covers its names and pinyin strings, contact details, relationship
 * flags, group ids, owning domain and domain list. DataBean keeps its fields private behind paired
 * accessors, except userRoleList and extendFieldList, which are public lists of MutualDomainInfo
 * types with no accessors. SimpleDomainBean is a pair of public domain id and name fields. It
 * serves both as the single userInDomainDetails value and as each entry of
 * userInDomainDetailsList.
 */
package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.sdk.contact.model.MutualDomainInfo;

import java.util.List;

/**
 * 功能描述：账户详情，v2接口
 *
 */
public class AccountDetailSOV2 extends BaseNewSO {
    /**
     * Stays null until assigned; getData returns it unchanged, so callers must handle null.
     */
    private DataBean data;

    public DataBean getData() {
        return this.data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    //所有域列表中域结构
    public static class SimpleDomainBean {
        /**
         * Public fields with no accessors; the same shape serves the single owning domain and
         * every entry of the domain list.
         */
        public String domainId;
        public String domainName;
    }

    /**
     * Every boolean here defaults to false. A response that omits a flag reads as not a friend,
     * not a frequent contact, not a colleague, not private and not a guest.
     */
    public static class DataBean {
        private String accountId;
        private String accountName;
        /**
         * The name, its pinyin and a separate pinyin search string are three independent fields;
         * nothing here derives one from another.
         */
        private String accountNamePinyin;
        private String accountNamePinyinSearch;
        private String avatar;
        private String countryCode;
        /**
         * Group ids are stored apart from the friend and frequentContact flags, and no setter
         * keeps the two in step.
         */
        private String frequentGroupId;
        private String friendGroupId;
        /**
         * Reached only through getMedal and setMedal, whose names drop the Id suffix, unlike
         * AccountInfoSO's getMedalId.
         */
        private String medalId;
        private String mobilePhone;
        private String remarks;
        private String remarksPinyin;
        //所属域
        private SimpleDomainBean userInDomainDetails;

        //所属域列表
        private List<SimpleDomainBean> userInDomainDetailsList;

        /**
         * 是否是好友
         */
        private boolean friend;
        /**
         * 是否为经常联系人
         */
        private boolean frequentContact;
        /**
         * 是否为同事
         */
        private boolean colleague;

        /**
         * 保护信息
         */
        private boolean privacy;
        /**
         * 是否为访客
         */
        private boolean guest;
        /**
         * 备注名称拼音要搜索的
         */
        private String remarksPinyinSearch;
        /**
         * 用户名称拼音要搜索的
         */
        private String userNamePinyinSearch;

        private String userName;

        private String userNamePinyin;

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

        public String getFrequentGroupId() {
            return frequentGroupId;
        }

        public String getFriendGroupId() {
            return friendGroupId;
        }

        public String getMedal() {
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

        /**
         * Returns the stored bean as is, null when the response had none.
         */
        public SimpleDomainBean getUserInDomainDetails() {
            return userInDomainDetails;
        }

        /**
         * Returned without a null guard, unlike AccountInfoSO.DataBean.getAccountInfos, so
         * iterating an unset list throws NullPointerException.
         */
        public List<SimpleDomainBean> getUserInDomainDetailsList() {
            return userInDomainDetailsList;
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
         * The boolean accessors use the is prefix, and each returns the raw field.
         */
        public boolean isColleague() {
            return colleague;
        }

        public boolean isFrequentContact() {
            return frequentContact;
        }

        public boolean isFriend() {
            return friend;
        }

        public boolean isGuest() {
            return guest;
        }

        public boolean isPrivacy() {
            return privacy;
        }


        /**
         * The setters that follow store their arguments without validating or normalising them.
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

        public void setFrequentContact(boolean frequentContact) {
            this.frequentContact = frequentContact;
        }

        public void setFrequentGroupId(String frequentGroupId) {
            this.frequentGroupId = frequentGroupId;
        }

        public void setFriend(boolean friend) {
            this.friend = friend;
        }

        public void setFriendGroupId(String friendGroupId) {
            this.friendGroupId = friendGroupId;
        }

        public void setGuest(boolean guest) {
            this.guest = guest;
        }

        /**
         * Writes medalId; the parameter name matches the field, not the method.
         */
        public void setMedal(String medalId) {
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

        /**
         * Stores the caller's bean reference, so later edits to that bean show through the getter.
         */
        public void setUserInDomainDetails(SimpleDomainBean userInDomainDetails) {
            this.userInDomainDetails = userInDomainDetails;
        }

        /**
         * Keeps the caller's list itself, not a copy, so changes made through either reference are
         * seen by both.
         */
        public void setUserInDomainDetailsList(List<SimpleDomainBean> userInDomainDetailsList) {
            this.userInDomainDetailsList = userInDomainDetailsList;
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

        /**
         * 用户角色列表
         */
        public List<MutualDomainInfo.UserRoleBean> userRoleList;

        //扩展域
        public List<MutualDomainInfo.ExtendFieldBean> extendFieldList;
    }
}
