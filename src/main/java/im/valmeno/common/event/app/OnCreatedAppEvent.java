/*
 * Event that carries the application and a ready flag, and can wake threads that wait on its
 * monitor.
 */
package im.valmeno.common.event.app;

import im.valmeno.common.QtApplication;
import im.valmeno.common.lander.Landable;

/**
 * 应用启动完成时触发。
 */
public class OnCreatedAppEvent {
  public boolean ready;
  public QtApplication app;

  public OnCreatedAppEvent(QtApplication app) {
    this.app = app;
  }

  /**
   * Returns this, so the flag can be set in the same expression that builds the event.
   */
  public OnCreatedAppEvent setReady(boolean ready) {
    this.ready = ready;
    return this;
  }

  /**
   * 唤醒所有在此事件对象上等待的线程
   */
  public synchronized void onLanderCreated(Landable lander) {
    // Only threads waiting on this same instance are woken.
    notifyAll();
  }
}
