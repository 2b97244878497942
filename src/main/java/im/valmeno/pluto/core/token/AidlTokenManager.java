/*
 * Supplies one account's tokens by asking a remote PlutoAidlInterface first. It falls back to a
 * local EventBusTokenManager when the binder is null, throws or returns nothing. fetchTokens keeps
 * its last result in cachedTokens and reuses it while the expiry is more than 60 seconds ahead.
 * put and setAccessToken clear that cache before writing. Binder failures are not thrown but
 * handed to the ExceptionListener asynchronously. Only a SecurityException from setString reaches
 * the caller.
 */
package im.valmeno.pluto.core.token;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.TokenSource;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.pluto.PlutoAidlInterface;
import im.valmeno.pluto.core.EventBusTokenManager;
import im.valmeno.pluto.core.callback2.ExceptionListener;

public class AidlTokenManager implements TokenSource {

  private Context context;
  private String userId;
  /**
   * Volatile, so a binder swapped in through setBinder is seen by the next call on any thread.
   */
  private volatile PlutoAidlInterface binder;
  ExceptionListener listener;
  /**
   * Element 0 is read as the access token and element 2 as the expiry in seconds. Null forces the
   * next fetch to ask the binder.
   */
  volatile String[] cachedTokens;
  private LanderContainer account;

  public AidlTokenManager(Context context , LanderContainer account , PlutoAidlInterface binder , ExceptionListener listener) {
    this.context = context;
    this.account = account;
    // Captured once; later changes to the account's id are not seen.
    this.userId = account.getId();
    this.binder = binder;
    this.listener = listener;
  }

  /**
   * 更新 binder
   */
  public void setBinder(PlutoAidlInterface iBinder){
    this.binder = iBinder;
  }

  public String[] fetchTokens() {
    String[] token = cachedTokens;
    LogUtils.logDebug("AIDLTokenManager:getToken,token = "+token +",iBinder = "+binder);
    if (token != null && token.length > 0) {
      if (isTokenValid(token)) {
        return token;
      }
      // A stale token is dropped, so a failing or null binder leads to the local fallback instead
      // of returning it.
      token = null;
    }
    if (binder != null) {
      try {
        LogUtils.logDebug("AIDLTokenManager:getToken form aidl");
        token = binder.listNames(userId);
      } catch (RemoteException ex) {
        reportException(ex);
      }
    } else {
      reportException(new NullPointerException("iBinder is empty."));
    }

    // Reached when the binder is null, threw or returned null. A non-null array from the binder is
    // cached as is, even if expired.
    if (token == null) {
      final EventBusTokenManager tokenManager = EventBusTokenManager.create(context, userId, account.getBus());
      token = tokenManager.getTokenValues();
    }
    cachedTokens = token;
    LogUtils.logDebug("AIDLTokenManager:getToken,setToken = " + token);
    return token;
  }

  @Override
  public String getAccessToken() {
    return fetchTokens()[0];
  }

  @Override
  public TokenSource put(String name, String value) {
    // The cache is cleared first, so the next fetch rereads. When the binder call succeeds, the
    // local store is not written.
    cachedTokens = null;
    if (binder != null) {
      try {
        binder.removeEntry(userId, name, value);
        return this;
      } catch (RemoteException ex) {
        reportException(ex);
      }
    } else {
      reportException(new NullPointerException("iBinder is empty."));
    }
    EventBusTokenManager.create(context, userId, account.getBus()).put(name, value);
    return this;
  }

  @Override
  public boolean isValid() {
    if (isTokenValid(cachedTokens)) {
      return false;
    }
    // Asks the binder whether the account is supported, and uses the local manager's answer if
    // that fails.
    if (binder != null) {
      try {
        return binder.isSupported(userId);
      } catch (RemoteException ex) {
        reportException(ex);
      }
    } else {
      reportException(new NullPointerException("iBinder is empty."));
    }
    return EventBusTokenManager.create(context, userId, account.getBus()).isValid();
  }

  @Override
  public void setAccessToken(String authToken) throws Exception {
    cachedTokens = null;
    if (binder != null) {
      try {
        binder.setString(userId, authToken);
        return;
      } catch (DeadObjectException | TransactionTooLargeException ex) {
        reportException(ex);
      } catch (SecurityException sx) {
        throw sx;
      } catch (RemoteException ex) {
        reportException(ex);
      }
    } else {
      reportException(new NullPointerException("iBinder is empty."));
    }
    EventBusTokenManager.create(context, userId, account.getBus()).setAccessToken(authToken);
  }

  private boolean isTokenValid(String[] tokens) {
    // 看看时间是否过期
    try {
      if (tokens != null) {
        // A short array or a non-numeric value throws, is caught and yields false. Example: with
        // an expiry of 1000 and a current time of 950 s, 1000 − 60 = 940 ≤ 950, so the token
        // counts as expired.
        long tokenExpires = Long.parseLong(tokens[2]);
        // 在60秒以内
        boolean invalid = (tokenExpires <= 0 || tokenExpires - 60 <= AppHelper.getCurrentTime() / 1000);
        if (!invalid) {
          return true;
        }
      }
    } catch (Exception ex) {
			/* 忽略错误 */
      ex.printStackTrace();
    }

    return false;
  }

  /**
   * The listener is read when the task runs, so a null listener drops the report. onException runs
   * on ThreadUtils' async thread, not the caller's.
   */
  void reportException(final Exception ex) {
    ThreadUtils.postAsync(new Runnable() {
      @Override
      public void run() {
        ExceptionListener l = listener;
        if (l != null)
          l.onException(ex);
      }
    });
  }
}
