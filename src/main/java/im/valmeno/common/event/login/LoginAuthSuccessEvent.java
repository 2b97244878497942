package im.valmeno.common.event.login;

import im.valmeno.common.lander.LanderContainer;

/**
 * Event that carries a LanderContainer, an exception and login flags.
 */
public class LoginAuthSuccessEvent {
  public LanderContainer lander;
  public Exception exception;
  //标识是否是首次登录
  public boolean firstLogin;
  public boolean autoLogin;

  /**
   * Leaves lander null. The setters below return this, so the flags can be chained onto the new
   * event.
   */
  public LoginAuthSuccessEvent() {}

  public LoginAuthSuccessEvent setAutoLogin(boolean autoLogin) {
    this.autoLogin = autoLogin;
    return this;
  }

  public LoginAuthSuccessEvent setFirstLogin(boolean firstLogin) {
    this.firstLogin = firstLogin;
    return this;
  }

  /**
   * Here the boolean flags keep their default of false unless a setter is called.
   */
  public LoginAuthSuccessEvent(LanderContainer lander) {
    this.lander = lander;
  }
}
