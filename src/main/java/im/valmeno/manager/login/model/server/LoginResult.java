/*
 * Login payload with the tokens, account id and login flags. Being Serializable, it can be stored
 * in an Intent or Bundle. It holds both isComplete and complete as separate fields.
 */
package im.valmeno.manager.login.model.server;

import java.io.Serializable;

public class LoginResult implements Serializable {

    public String accessToken;
    public String accountId;
    public boolean avatarMerge;
    public boolean isComplete;
    public String refreshToken;
    public boolean safeLogin;
    /**
     * Boxed, so it can be null, which toString prints as "null".
     */
    public Integer cooldown = 60;
    public boolean noMobileAccount;
    public boolean complete;

    @Override
    public String toString() {
        return "LoginResult{" +
                "accessToken='" + accessToken + '\'' +
                ", accountId='" + accountId + '\'' +
                ", avatarMerge=" + avatarMerge +
                ", isComplete=" + isComplete +
                ", refreshToken='" + refreshToken + '\'' +
                ", safeLogin=" + safeLogin +
                ", cooldown=" + cooldown +
                ", noMobileAccount=" + noMobileAccount +
                ", complete=" + complete +
                '}';
    }
}
