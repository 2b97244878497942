/*
 * Tracks the outcome of an authentication attempt and lets another thread block until it finishes.
 * Each of onAuthSuccess, onAuthFail and onAuthCancel first sets authSuccess, then calls
 * dispatchAuthEnd, which signals the monitor and then runs the callback if one is set. onAuthFail
 * also reports the error through a MobileAnalysisService looked up with QtRouter.
 */
package im.valmeno.common.event.app;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.ma.MobileAnalysisService;

public class SecurityAuthEvent {
  private AuthCallback callback;
  public int errorCode;
  /**
   * Works as three states: null means pending, and true or false means finished. Volatile lets the
   * waiting thread see the change.
   */
  public volatile Boolean authSuccess;
  public volatile String sessionId = "";
  public volatile Exception exception;

  public volatile boolean cancelled;

  private synchronized void notifyAuthEnd() {
    LogUtils.logDebug("notifyAuthEnd.");
    // notify wakes only one thread waiting on this instance.
    notify();
  }

  public void onAuthSuccess(String uniqueId) {
    this.authSuccess = true;
    this.sessionId = uniqueId;
    // Passes the current exception field, which is null unless a failure has already set it.
    dispatchAuthEnd(uniqueId, exception, false);
  }

  public synchronized void waitForAuthEnd() throws InterruptedException {
    LogUtils.logDebug("waitAuthEnd.");
    // The loop re-checks after each wake-up. Because every end method sets authSuccess before
    // notifying, the waiter exits instead of waiting again.
    while (this.authSuccess == null) {
      wait();
    }
  }

  @Override
  public String toString() {
    return "SecurityAuthEvent{"
        + "errorCode="
        + errorCode
        + ", scenesCode='0335'"
        + ", isAuthSuccess="
        + authSuccess
        + ", sessionId='"
        + sessionId
        + '\''
        + ", exception="
        + exception
        + ", callBack="
        + callback
        + '}';
  }

  public void onAuthFail(Exception err) {
    authSuccess = false;
    exception = err;
    dispatchAuthEnd(sessionId, err, false);
    QtRouter.getInstance().navigation(MobileAnalysisService.class).reportError(err);
  }

  public void onAuthCancel() {
    authSuccess = false;
    cancelled = true;
    dispatchAuthEnd(sessionId, exception, true);
  }

  private void dispatchAuthEnd(String uniqueId, Exception err, boolean cancelled) {
    notifyAuthEnd();
    AuthCallback l = this.callback;
    if (l != null) {
      l.onAuthEnd(uniqueId, err, cancelled);
    }
  }

  public interface AuthCallback {
    public void onAuthEnd(String uniqueId, Exception exception, boolean cancelled);
  }
}
