/*
 * Single sign-on response whose DataBean payload holds the account, its phone and country code,
 * the current domain and the list of domains as TeamDO rows. cooldown starts at 60 on a new
 * instance, while the other fields stay null or false until set.
 */
package im.valmeno.manager.login.model.server;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.login.model.db.TeamDO;

import java.util.List;

public class SingleSignOnSO extends BaseNewSO {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String accountId;
        private String countryCode;
        private String domainId;
        private String mobilePhone;
        /**
         * A string here, unlike the boolean safeLogin in LoginResult, so callers must compare
         * text.
         */
        private String safeLogin;
        private boolean avatarMerge;
        /**
         * Read by isComplete() and written by setComplete, which assigns this field directly.
         */
        private boolean isComplete;
        /**
         * Public and also readable through getCooldown, so both paths see the same value.
         */
        public int cooldown=60;
        private List<TeamDO> domainList;

        public String getAccountId() {
            return accountId;
        }

        public int getCooldown() {
            return cooldown;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getDomainId() {
            return domainId;
        }

        /**
         * Returns the stored list itself, so changes made by the caller alter this bean; it is
         * null when never set.
         */
        public List<TeamDO> getDomainList() {
            return domainList;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getSafeLogin() {
            return safeLogin;
        }

        public boolean isAvatarMerge() {
            return avatarMerge;
        }

        public boolean isComplete() {
            return isComplete;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAvatarMerge(boolean avatarMerge) {
            this.avatarMerge = avatarMerge;
        }

        public void setComplete(boolean complete) {
            isComplete = complete;
        }

        public void setCooldown(int cooldown) {
            this.cooldown = cooldown;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setDomainList(List<TeamDO> domainList) {
            this.domainList = domainList;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public void setSafeLogin(String safeLogin) {
            this.safeLogin = safeLogin;
        }

    }
}
