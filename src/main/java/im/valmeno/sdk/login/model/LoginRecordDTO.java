/*
 * Plain data holder for one login: account, aid, auto-login flag, avatar URL and local path, and
 * login time.
 */
package im.valmeno.sdk.login.model;

import androidx.annotation.Keep;

@Keep
public class LoginRecordDTO {
    public String account;
    public String aid;
    public boolean isAutoLogin;
    public String avatarUrl;
    public String avatarPath;
    public long loginTime;
}
