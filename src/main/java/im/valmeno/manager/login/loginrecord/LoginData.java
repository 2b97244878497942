/*
 * Holds one stored login: an auto-login flag, account, aid, login time, and avatar URL and path,
 * with plain getters and setters. Gson reads each field from its full name or from a one-letter
 * alternate, so a key of "b" fills account just as "account" does. Writing always uses the full
 * names. LoginRecordManager sorts these records by loginTime and names their files by account and
 * aid.
 */
package im.valmeno.manager.login.loginrecord;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class LoginData implements Serializable {

    /**
     * 是否自动登录
     */
    @SerializedName(value = "isAutoLogin", alternate = "a")
    public boolean isAutoLogin;

    /**
     * 账号
     */
    @SerializedName(value = "account", alternate = "b")
    public String account;

    /**
     * 账号ID
     */
    @SerializedName(value = "aid", alternate = "c")
    public String aid;

    /**
     * 登录时间
     */
    @SerializedName(value = "loginTime", alternate = "d")
    public long loginTime;

    /**
     * 头像地址
     */
    @SerializedName(value = "avatarUrl", alternate = "e")
    public String avatarUrl;

    /**
     * 头像文件路径
     */
    @SerializedName(value = "avatarPath", alternate = "f")
    public String avatarPath;

    public String getAccount() {
        return account;
    }

    public String getAid() {
        return aid;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Sort key for getAllLoginData, which lists larger values first.
     */
    public long getLoginTime() {
        return loginTime;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    /**
     * The login service and record manager call this with false to stop auto-login for an account.
     */
    public void setAutoLogin(boolean autoLogin) {
        isAutoLogin = autoLogin;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    @Override
    public String toString() {
        return "LoginData{" +
                "isAutoLogin=" + isAutoLogin +
                ", account='" + account + '\'' +
                ", aid='" + aid + '\'' +
                ", loginTime=" + loginTime +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", avatarPath='" + avatarPath + '\'' +
                '}';
    }
}
