/*
 * The reply's data holds accountInfos, with one AccountInfosBean per account, each keyed by
 * accountId. Every field is a String returned as received, with no conversion or null check.
 */
package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * The short records of accounts: names with their pinyin, avatar and medal.
 */
public class SimpleAccountInfoSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AccountInfosBean> accountInfos;

        public List<AccountInfosBean> getAccountInfos() {
            return accountInfos;
        }

        public static class AccountInfosBean {
            private String accountId;
            private String avatar;
            /**
             * Each of the two names comes in three forms: as written, its pinyin, and a further
             * Search variant, so userName goes with userNamePinyin and userNamePinyinSearch.
             */
            private String userName;
            private String userNamePinyin;
            private String userNamePinyinSearch;
            private String accountName;
            private String accountNamePinyin;
            private String accountNamePinyinSearch;
            /**
             * Kept as a String id; the class holds no medal details such as its image.
             */
            private String medalId;

            public String getAccountId() {
                return accountId;
            }

            public String getAvatar() {
                return avatar;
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

            public String getAccountName() {
                return accountName;
            }

            public String getAccountNamePinyin() {
                return accountNamePinyin;
            }

            public String getAccountNamePinyinSearch() {
                return accountNamePinyinSearch;
            }

            public String getMedalId() {
                return medalId;
            }
        }
    }
}
