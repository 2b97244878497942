/*
 * Keeps one account's connection to the messaging client alive. It lazily gets a ClientApi from
 * QtPlutoManager, attaches a ConnectionCallback to it, and drives login attempts. Outcomes are
 * reported as LoginAuthSuccessEvent, LoginAuthFailEvent or LogoutEvent on the host bus. Failed
 * attempts are retried by loginTask, which OnLineManager schedules using delays from RetryBackoff;
 * login advances those delays and onLoginSuccess resets them. Once onLogout sets loggedOut, every
 * later login call only reposts a LogoutEvent. Constructing a new manager disposes the listeners
 * of the previous one.
 */
package app.connection;

import android.content.Context;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.login.LoginAuthFailEvent;
import im.valmeno.common.event.login.LoginAuthSuccessEvent;
import im.valmeno.common.event.login.LogoutEvent;
import im.valmeno.common.event.login.StartLoginEvent;
import im.valmeno.common.exception.NetworkException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.ma.MobileAnalysisService;
import im.valmeno.pluto.core.QtPlutoManager;
import im.valmeno.pluto.core.client.ClientApi;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;
import im.valmeno.pluto.util.PlutoLogger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * {@link ConnectionManager} 通信管理类
 */
public class ConnectionManager implements QtPlutoManager.ClientListener2 {

  static PlutoLogger logger = new PlutoLogger();

  /**
   * Weak reference to the most recently constructed manager, so a replaced manager can still be
   * garbage collected.
   */
  static WeakReference<ConnectionManager> currentInstance;

  /**
   * Written only by bindClient and read without a lock; volatile lets getClient see a client bound
   * on another thread.
   */
  private volatile ClientApi client;
  LanderContainer host;
  Context context;
  /**
   * Receives app-wide and broadcast events, holds the disconnected flag read by onLoginSuccess,
   * and runs the scheduled loginTask.
   */
  OnLineManager eventReceiver;
  final ConnectionCallback connectionCallback;

  RetryBackoff backoff = new RetryBackoff();

  /* Connection state */
  volatile boolean clientOnline;
  /* Whether wait login*/
  volatile boolean loginPending;
  /* Is logged out */
  boolean loggedOut;

  /*
   * 连接重试 定时器
   * Time of connection retry.
   */
  ScheduledFuture scheduledRetry;
  /**
   * Every scheduled retry runs this task, and it always forces the login so a retry is not dropped
   * while the app is in the background. A manager that a newer one replaced no longer retries: its
   * client would take the app's one connection from the newer account.
   */
  TimerTask loginTask = new TimerTask() {
    @Override
    public void run() {
      logger.i("tryLogin.");
      if (currentInstance.get() != ConnectionManager.this)
        return;
      login(true);
    }
  };

  /**
   * Listeners are registered first, then the previous current manager is disposed, and only then
   * is this manager recorded as current. After that, the old manager's loginTask sees the mismatch
   * and stops.
   */
  ConnectionManager(LanderContainer host) {
    this.host = host;
    context = host.getContext();
    connectionCallback = new ConnectionCallback(this);
    eventReceiver = new OnLineManager(this);
    registerListeners();
    if (currentInstance != null && currentInstance.get() != null) {
      ConnectionManager connectionManager = currentInstance.get();
      logger.w("There has a connection.");
      dispose(connectionManager);
    }
    currentInstance = new WeakReference<>(this);
  }

  /**
   * Falls back to building and registering a manager when the host lookup throws
   * ClassNotFoundException. The method is synchronized so two threads cannot both take that
   * branch.
   */
  public synchronized static ConnectionManager getInstance(LanderContainer host) {
    try {
      return host.getService(ConnectionManager.class);
    } catch (ClassNotFoundException e) {
      return host.register(new ConnectionManager(host));
    }
  }

  /**
   * Binds the client from getOrCreateClient first so the callback is attached, then hands over
   * the result of getClientSafely, which binds again if it returns a different client.
   */
  private void syncGetClient(LanderContainer host) {
    QtPlutoManager qsm = QtPlutoManager.getInstance(AppHelper.asQtApplication(getHost().getContext()));
    ClientApi client = qsm.getOrCreateClient(host);
    bindClient(client);
    // Besides binding, onClientReady sets clientOnline and then either reports success or
    // schedules a retry.
    onClientReady(qsm.getClientSafely(host));
    logger.i("syncGetClient end.");
  }

  private ClientApi getClient() {
    // The field may be null before the first bind, so callers that need a client come through
    // here.
    if (client == null)
      syncGetClient(host);
    return client;
  }

  /**
   * Does nothing to the client when none was bound, but still unregisters from the app-wide bus.
   */
  public void unregister() {
    if (client != null)
      client.removeListener(connectionCallback);
    AppHelper.eventBus.unregister(eventReceiver);
  }

  public EventBus getEventBus() {
    return getHost().getBus();
  }

  public LanderContainer getHost() {
    return host;
  }

  public boolean isClientOnline() {
    return clientOnline;
  }

  public boolean isClientConnected() {
    // Reports false while no client is bound, and does not trigger binding.
    return client != null ? client.isLoggedIn() : false;
  }

  public boolean isLoginPending() {
    return loginPending;
  }

  public void onLoginSuccess() {
    loginPending = false;
    // If the flag is set, the login is recorded only by the backoff reset below and no event is
    // posted.
    final boolean isVirOffline = eventReceiver.disconnected.get();
    if (!isVirOffline) {
      LogUtils.logDebug("登录成功回调，APP运行在前台进程，isVirOffline：" + isVirOffline);
      AppHelper.executeCompute(new Runnable() {
        @Override
        public void run() {
          LogUtils.logDebug("Post LoginAuthSuccessEvent.");
          EventBus eventBus = getEventBus();
          LoginAuthSuccessEvent authSuccessEvent = new LoginAuthSuccessEvent(getHost());
          authSuccessEvent.setFirstLogin(false);
          authSuccessEvent.setAutoLogin(true);
          // The event is marked as automatic, so onManualLoginSuccess ignores it and does not
          // schedule another login.
          eventBus.post(authSuccessEvent);
        }
      });
    } else {
      LogUtils.logDebug("登录成功回调，APP运行在后台进程，isVirOffline：" + isVirOffline);
    }
    // Clears nextRetryTime, so the next scheduleLogin fires at once and delays start again from
    // 500 ms.
    backoff.reset();
  }

  void registerListeners() {
    AppHelper.eventBus.register(eventReceiver);
    AppHelper.getBroadBus(context).register(eventReceiver);
    // Putting this class on the host bus is what delivers onLogout and onManualLoginSuccess.
    host.getBus().register(this);
  }

  public void resetBackoff() {
    backoff.reset();
  }

  void unregisterListeners() {
    AppHelper.eventBus.unregister(eventReceiver);
    AppHelper.getBroadBus(context).unregister(eventReceiver);
    host.getBus().unregister(this);
  }

  @Override
  public void onException(Exception e) {
    e.printStackTrace();
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onLogout(LogoutEvent event) {
    LogUtils.logVerbose(StringUtils.formatSafely("id:%s,code:%d", event.account, event.type));
    loggedOut = true;
    // loggedOut is set before disposal, so any login already scheduled returns at its first check.
    dispose(this);
    if (client != null) {
      client.removeListener(connectionCallback);
      if (client.isLoggedIn())
        client.logout(getHost().getId());
    }
  }

  @Subscribe(threadMode = ThreadMode.ASYNC)
  public void onManualLoginSuccess(LoginAuthSuccessEvent event){
    logger.i("LoginAuthSuccessEvent,isAuto:" + event.autoLogin);
    // Only non-automatic successes count here, and a login is scheduled only when the client is
    // not logged in.
    if (!event.autoLogin && !getClient().isLoggedIn()) {
      scheduleLogin();
    }
  }

  private void bindClient(ClientApi client) {
    // Locking on the callback makes the swap of client and listener atomic between concurrent
    // binders.
    synchronized (connectionCallback) {
      if (this.client == null) {
        logger.i("client first.");
      } else if (!this.client.equals(client)) {
        logger.i("client change.");
        this.client.removeListener(connectionCallback);
      } else {
        logger.i("client replay.");
        // When the same client is bound again, the listener is removed and re-added so it is not
        // registered twice.
        client.removeListener(connectionCallback);
      }
      this.client = client;
      this.client.addListener(connectionCallback);
    }
  }

  /**
   * Runs in order: logged-out check, bind client, background check, network check, advance
   * backoff, connect. The method is synchronized, so a concurrent login waits, including through
   * the one-second sleep below.
   */
  public synchronized void login(boolean isForce) {
    if (loggedOut) {
      EventBus bus = getEventBus();
      LogoutEvent event = new LogoutEvent();
      event.setAccount(getHost().getId());
      event.setType(66036);
      bus.post(event);
      loginPending = false;
      return;
    }
    getClient();
    // A non-forced login in the background is dropped and clears loginPending; scheduled retries
    // pass true and bypass this.
    if (!isForce && AppHelper.asQtApplication(getHost().getContext()).isBackground()) {
      LogUtils.logVerbose("No isForce options are used, and APP is running in the background!!");
      loginPending = false;
      return;
    }

    if (!NetworkUtils.isNetworkAvailable(getHost().getContext())) {
      // NetworkException is the one failure onLoginFailed never retries.
      onLoginFailed(new NetworkException("No Internet connection!!"));
      return;
    }

    // getDelay grows the delay on each call. For example, the first call after a reset yields
    // 600–900 ms, which becomes the earliest next retry.
    backoff.setNextRetryTime(AppHelper.getCurrentTime() + backoff.getDelay());
    if (!isClientConnected()) {
      logger.i("Start connection.");
      getEventBus().post(new StartLoginEvent());
      if (!getClient().isLoggedIn()) {
        logger.w("Client not isOnline.");
        getClient().login(getHost().getId());
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
          return;
        }
        // Whether or not this attempt succeeds, the method returns here, so onLoginSuccess below
        // runs only for a client that was already logged in.
        if(!getClient().isLoggedIn())
          onLoginFailed(new IOException("Client not isOnline!!"));
        return;
      }
      // An already logged-in client is logged in again only when forced.
      if (isForce) {
        logger.i("isForce login.");
        getClient().login(getHost().getId());
      }
    } else {
      if (isForce) {
        logger.i("isForce login.");
        getClient().login(getHost().getId());
      }
    }
    logger.i("Client is connected.");
    onLoginSuccess();
  }

  private void onClientReady(ClientApi client) {
    bindClient(client);
    // clientOnline comes only from syncOnlineUsers here.
    clientOnline = client.syncOnlineUsers();
    if (this.client.isLoggedIn())
      onLoginSuccess();
    else
      retryLogin(false);
  }

  /**
   * With toCutOff true, a pending retry is cancelled so scheduleLogin starts a fresh one. With
   * false, a pending retry is left as it is.
   */
  void retryLogin(boolean toCutOff) {
    if (toCutOff && scheduledRetry != null)
      scheduledRetry.cancel(true);
    scheduleLogin();
  }

  void scheduleLogin() {
    loginPending = true;
    // At most one retry is outstanding; while one is pending, this call only sets loginPending.
    if (scheduledRetry == null || scheduledRetry.isDone() || scheduledRetry.isCancelled()) {
      if (backoff.getNextRetryTime() > AppHelper.getCurrentTime()) {
        LogUtils.logError("Wait next time!!");
        // For example, if login set nextRetryTime to now+700 and this runs 200 ms later, the task
        // waits 500 ms.
        scheduledRetry = eventReceiver.schedule(loginTask, backoff.getNextRetryTime() - AppHelper.getCurrentTime());
      } else {
        scheduledRetry = eventReceiver.schedule(loginTask, 0);
      }
    }
  }

  private static void dispose(ConnectionManager connectionManager) {
    connectionManager.unregisterListeners();
    // unregisterListeners already took the manager off the host bus, so this check avoids
    // unregistering it twice.
    if (connectionManager.getHost().getBus().isRegistered(connectionManager))
      connectionManager.getHost().getBus().unregister(connectionManager);
    connectionManager.unregister();
  }

  public boolean ensureConnected() {
    boolean doConnect = false;
    boolean connected = isClientConnected();
    if (connected)
      return true;
    if (NetworkUtils.isNetworkAvailable(getHost().getContext())) {
      // doConnect is false, so any pending retry is kept rather than cancelled.
      retryLogin(doConnect);
    }
    return false;
  }

  public boolean ensureConnected(boolean cutOffExist) {
    boolean connected = isClientConnected();
    if (connected)
      return true;
    if (NetworkUtils.isNetworkAvailable(getHost().getContext())) {
      // Unlike the overload above, this marks the login as pending even before scheduleLogin runs.
      loginPending = true;
      retryLogin(cutOffExist);
    }
    return false;
  }


  public void sendMessage2(QtMessage message) throws IOException {
    String s = QtMsgManagerImpl.getInstance().convert2String(message);
    LogUtils.logDebug("QtMessage.localId:" + message.getLocalId());
    try {
      getClient().sendMessage(s);
    } catch (Exception e) {
      // A failed send triggers a reconnect attempt before the error reaches the caller as an
      // IOException.
      ensureConnected();
      throw new IOException(e);
    }
  }

  void onLoginFailed(final Exception exception) {
    // Failure events are posted on the compute executor with retry disabled, so listeners do not
    // retry on their own.
    loginPending = false;
    AppHelper.executeCompute(new Runnable() {
      @Override
      public void run() {
        EventBus eventBus = getEventBus();
        LoginAuthFailEvent authFailEvent = new LoginAuthFailEvent();
        authFailEvent.withRetry(false);
        authFailEvent.withMessage(exception.getMessage());
        eventBus.post(authFailEvent);
      }
    });
    if (exception instanceof NetworkException) {
      if (((NetworkException) exception).code == NetworkException.DEFAULT_CODE) {
        LogUtils.logException(exception);
      }
    } else if (backoff.incrementAttempts() < 6) {
      retryLogin(false);
      if (NetworkUtils.isNetworkAvailable(context)) {
        QtRouter.getInstance().navigation(MobileAnalysisService.class).logMessage("qt_connect_failed");
      }
    }
  }

  @Override
  public void onClientReady(QtPlutoManager manager) {
    // Client-manager callback; it resolves this host's client before running the shared binding
    // path.
    onClientReady(manager.getOrCreateClient(host));
  }

  public void onMessage(QtMessage message) throws IOException {

  }
}
