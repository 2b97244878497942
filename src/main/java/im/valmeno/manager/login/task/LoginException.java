/*
 * Login failure with a cooldown of 60 by default and an SSO flag; setters return this, allowing
 * new LoginException(msg).setCooldown(30).setSsoAccountExist(true).
 */
package im.valmeno.manager.login.task;

public class LoginException extends Exception {

    public int cooldown = 60;

    public boolean ssoAccountExist;

    public LoginException(String message) {
        super(message);
    }

    public LoginException setSsoAccountExist(boolean ssoAccountExist) {
        this.ssoAccountExist = ssoAccountExist;
        return this;
    }

    public LoginException setCooldown(int cooldown) {
        this.cooldown = cooldown;
        return this;
    }
}
