/*
 * Reads and writes the remembered login state in the SharedPreferences returned by AppHelper,
 * storing every value as a string under fixed keys, including the boolean and the time.
 * ObtainBuilder reads all six keys at once into a new LoginDO, turning missing keys into false, 0
 * or empty strings. SaveBuilder collects strings through chained setters and writes them in one
 * commit when build is called. The two builders share only the key names, so a key renamed in one
 * must be renamed in the other.
 */
package im.valmeno.manager.login.model.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import im.valmeno.common.AppHelper;

/**
 * Plain holder filled by ObtainBuilder; SaveBuilder does not read it back, so changing these
 * fields stores nothing.
 */
public class LoginDO {

    public boolean isAutoLogin;
    public String account;
    public String aid;
    public long loginTime;
    public String avatarUrl;
    public String avatarPath;

    public static class ObtainBuilder {
        private final SharedPreferences sharePerences;

        public ObtainBuilder(Context context) {
            this.sharePerences = AppHelper.getSharedPreferences(context);
        }

        public LoginDO obtain() {
            LoginDO ldo = new LoginDO();
            String isAutoLogin = getIsAutoLogin();
            // A missing key gives false; otherwise Boolean.parseBoolean is true only for "true" in
            // any letter case, so "1" or "yes" read as false.
            ldo.isAutoLogin = TextUtils.isEmpty(isAutoLogin) ? false : Boolean.parseBoolean(isAutoLogin);

            ldo.account = getAccount();
            ldo.aid = getAccountId();
            String loginTime = getLoginTime();
            // A missing key gives 0; a stored "12345" becomes 12345L, while a non-numeric string
            // makes Long.parseLong throw NumberFormatException out of obtain.
            ldo.loginTime = TextUtils.isEmpty(loginTime) ? 0 : Long.parseLong(loginTime);
            ldo.avatarUrl = getAvatarUrl();
            ldo.avatarPath = getAvatarPath();
            return ldo;
        }

        private String getIsAutoLogin() {
            // Each getter defaults to the empty string, which obtain treats the same as a missing
            // key.
            return sharePerences.getString("is_auto_login", "");
        }

        private String getAccount() {
            return sharePerences.getString("account", "");
        }

        private String getAccountId() {
            return sharePerences.getString("account_id", "");
        }

        private String getLoginTime() {
            return sharePerences.getString("login_time", "");
        }

        private String getAvatarUrl() {
            return sharePerences.getString("user_avatar_url", "");
        }

        private String getAvatarPath() {
            return sharePerences.getString("user_avatar_path", "");
        }
    }

    public static class SaveBuilder {

        /**
         * Values are held as strings so build can skip empty ones; a flag or time must be passed
         * as text, such as "true" or String.valueOf(time).
         */
        public String isAutoLogin;
        public String account;
        public String aid;
        public String loginTime;
        public String avatarUrl;
        public String avatarPath;

        private Context context;

        public SaveBuilder(Context context) {
            this.context = context;
        }

        public SaveBuilder setIsAutoLogin(String isAutoLogin) {
            this.isAutoLogin = isAutoLogin;
            return this;
        }

        public SaveBuilder setAccount(String account) {
            this.account = account;
            return this;
        }

        public SaveBuilder setAccountId(String accountId) {
            this.aid = accountId;
            return this;
        }

        public SaveBuilder setLoginTime(String loginTime) {
            this.loginTime = loginTime;
            return this;
        }

        public SaveBuilder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public SaveBuilder setAvatarPath(String avatarPath) {
            this.avatarPath = avatarPath;
            return this;
        }

        /**
         * Returns false without writing when the context or the preferences are null; otherwise
         * returns the result of commit, which writes synchronously.
         */
        public boolean build() {
            if (context == null) return false;
            SharedPreferences sharedPreferences = AppHelper.getSharedPreferences(context);
            if (sharedPreferences == null) return false;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // Only non-empty values are written; empty ones keep the stored value
            if (!TextUtils.isEmpty(isAutoLogin)) edit.putString("is_auto_login", isAutoLogin);
            if (!TextUtils.isEmpty(account)) edit.putString("account", account);
            if (!TextUtils.isEmpty(aid)) edit.putString("account_id", aid);
            if (!TextUtils.isEmpty(loginTime)) edit.putString("login_time", loginTime);
            if (!TextUtils.isEmpty(avatarUrl)) edit.putString("user_avatar_url", avatarUrl);
            if (!TextUtils.isEmpty(avatarPath)) edit.putString("user_avatar_path", avatarPath);
            return edit.commit();
        }
    }
}
