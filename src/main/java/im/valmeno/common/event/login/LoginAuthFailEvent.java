package im.valmeno.common.event.login;

/**
 * Event whose builder methods each return this instance, so calls can be chained.
 */
public class LoginAuthFailEvent {

  public LoginAuthFailEvent withMessage(String errMsg) {
    return this;
  }

  public LoginAuthFailEvent withRetry(boolean retry) {
    return this;
  }
}
