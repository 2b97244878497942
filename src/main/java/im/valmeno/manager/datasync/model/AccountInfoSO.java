/*
 * Holds a server response, extending BaseNewSO, whose payload is a single ResultBean of account
 * profile values (ids, phone, avatar, name, pinyin forms) and int or boolean setting flags.
 * Callers reach the payload through getResult and then read it with the bean's getters. No field
 * is validated or converted, so accountModifyTime stays whatever String was set. Unset Strings
 * read as null, unset ints as 0 and the boolean as false.
 */
package im.valmeno.manager.datasync.model;

import im.valmeno.common.model.server.BaseNewSO;

public class AccountInfoSO extends BaseNewSO {

    /**
     * Backs getResult and setResult: the accessors say result, but the value is stored in data,
     * which is null until set.
     */
    private ResultBean data;

    public ResultBean getResult() {
        return data;
    }

    public void setResult(ResultBean result) {
        this.data = result;
    }

    /**
     * Static nested, so a bean can be created without an enclosing AccountInfoSO instance.
     */
    public static class ResultBean {
        private String accountId;
        private String accountModifyTime;
        private String avatar;
        private String countryCode;
        private String medalId;
        private String mobilePhone;
        private String name;
        /**
         * The only boolean in the bean, so its getter follows the JavaBean form isNoPwdAccount
         * rather than getNoPwdAccount.
         */
        private boolean noPwdAccount;
        private int phoneNotification;

        private String pinyin;
        private String pinyinSearch;
        /**
         * The int values safeLogin, sms, viewPushText and phoneNotification are stored as given;
         * nothing in the bean limits their range.
         */
        private int safeLogin;
        private int sms;
        private int viewPushText;

        public String getAccountId() {
            return accountId;
        }

        public String getAccountModifyTime() {
            return accountModifyTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCountryCode() {
            return countryCode;
        }

        /**
         * Exposed under the name medal although the field is medalId; getMedal and setMedal are
         * the only way in or out.
         */
        public String getMedal() {
            return medalId;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getName() {
            return name;
        }

        public int getPhoneNotification() {
            return phoneNotification;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getPinyinSearch() {
            return pinyinSearch;
        }

        public int getSafeLogin() {
            return safeLogin;
        }

        public int getSms() {
            return sms;
        }

        public int getViewPushText() {
            return viewPushText;
        }

        public boolean isNoPwdAccount() {
            return noPwdAccount;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAccountModifyTime(String accountModifyTime) {
            this.accountModifyTime = accountModifyTime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setMedal(String medalId) {
            this.medalId = medalId;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNoPwdAccount(boolean noPwdAccount) {
            this.noPwdAccount = noPwdAccount;
        }

        public void setPhoneNotification(int phoneNotification) {
            this.phoneNotification = phoneNotification;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setPinyinSearch(String pinyinSearch) {
            this.pinyinSearch = pinyinSearch;
        }

        public void setSafeLogin(int safeLogin) {
            this.safeLogin = safeLogin;
        }

        public void setSms(int sms) {
            this.sms = sms;
        }

        public void setViewPushText(int viewPushText) {
            this.viewPushText = viewPushText;
        }

        /**
         * Prints ten of the bean's fields. medalId, noPwdAccount, phoneNotification and
         * pinyinSearch do not appear, so log output built from this string will not show them.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "accountId='" + accountId + '\'' +
                    ", accountModifyTime='" + accountModifyTime + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", countryCode='" + countryCode + '\'' +
                    ", mobilePhone='" + mobilePhone + '\'' +
                    ", name='" + name + '\'' +
                    ", pinyin='" + pinyin + '\'' +
                    ", safeLogin=" + safeLogin +
                    ", sms=" + sms +
                    ", viewPushText=" + viewPushText +
                    '}';
        }
    }
}
