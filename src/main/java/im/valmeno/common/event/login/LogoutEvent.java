/*
 * Event that carries a type code and an account, both set through chained setters that return
 * this.
 */
package im.valmeno.common.event.login;

/**
 * 登出事件
 */
public class LogoutEvent {
  public int type;
  public String account;

  public LogoutEvent setAccount(String account) {
    this.account = account;
    return this;
  }

  public LogoutEvent setType(int type) {
    this.type = type;
    return this;
  }
}
