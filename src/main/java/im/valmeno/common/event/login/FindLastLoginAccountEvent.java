/*
 * Event that carries the application and can wake all threads waiting on its monitor when
 * onLanderCreated is called.
 */
package im.valmeno.common.event.login;

import im.valmeno.common.QtApplication;
import im.valmeno.common.lander.Landable;

public class FindLastLoginAccountEvent {
  public QtApplication app;

  public FindLastLoginAccountEvent(QtApplication app) {
    this.app = app;
  }

  /** 唤醒所有在此事件对象上等待的线程 */
  public synchronized void onLanderCreated(Landable lander) {
    notifyAll();
  }
}
