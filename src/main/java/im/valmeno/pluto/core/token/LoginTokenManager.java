/*
 * Keeps one account's tokens in a local EventBusTokenManager and runs the automatic login request
 * with them. The constructor takes the user id and context from the QtClient session and creates
 * an event bus that it shares with the token manager. It registers itself on that bus so a
 * LogoutEvent triggers session.forceLogout. The TokenSource and TokenManager methods delegate
 * straight to the token manager. autoLoginAsync posts device details with a Bearer access token on
 * the IO executor and syncs the clock from the server's Date header.
 */
package im.valmeno.pluto.core.token;

import android.content.Context;

import im.valmeno.common.AppEventBus;
import im.valmeno.common.AppHelper;
import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.TimeSync;
import im.valmeno.common.event.login.LogoutEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.manager.BaseTokenManager;
import im.valmeno.common.manager.TokenSource;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.prefs.AccountNotifySettings;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.pluto.core.EventBusTokenManager;
import im.valmeno.pluto.core.QtClient;
import im.valmeno.pluto.sdk.api.auth.TokenManager;

import java.io.IOException;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginTokenManager implements TokenSource, TokenManager {
  QtClient session;
  private String accountId;
  private final EventBusTokenManager tokenManager;
  EventBus eventBus = AppEventBus.create();

  public LoginTokenManager(QtClient session) {
    this.session = session;
    this.accountId = session.getUserId();
    tokenManager = EventBusTokenManager.create(session.getContext(), accountId, eventBus);
    // EventBus registration needs at least one @Subscribe method, which onLogout provides.
    eventBus.register(this);
  }

  private RequestParams buildLoginParams() {

    AccountNotifySettings settings = new AccountNotifySettings(getContext(), accountId);
    // Stays "{}" when new-message push is off for this account; otherwise the stored push token is
    // sent.
    String deviceTokenJson = "{}";
    if (settings.isNewMsgPush()) {
      deviceTokenJson = AppHelper.getAppPrefs(getContext()).getPushToken();
    }

    RequestParams p = new RequestParams();
    p.addField("deviceId", AppHelper.getStorage(getContext()).getDeviceId());
    p.addField("deviceType", AppHelper
        .getStorage(getContext()).getDeviceType());
    p.addField("deviceToken", deviceTokenJson);
    p.addField("appVersion", AppHelper.getAppConfig(getContext()).versionString);
    // Uses the locally stored access token, element 0 of the token values.
    String accessToken = getTokenManager().getAccessToken();
    p.putHeader("Authorization", "Bearer " + accessToken);
    return p;
  }

  /**
   * Blocks on sendSync, so it must run off the main thread, as autoLoginAsync does. The body is
   * parsed and the clock adjusted before the result is checked, so time sync happens even when
   * login fails.
   */
  private void autoLogin() throws IOException {
    RequestParams params = buildLoginParams();
    HttpHandler<BaseNewSO> loginHandler = getHttpClient().sendSync(HttpMethod.POST, ApiUrls
        .Instance.autoLoginUrl, params, BaseNewSO.class);
    BaseNewSO loginSo = loginHandler.parseResponse();
    try {
      // A missing or unparsable Date header throws here. It is caught below, leaving the login
      // result unaffected.
      long dateTicks =
          Date.parse(loginHandler.getResponse().header("Date"));
      TimeSync.adjustLeadTime(getContext(), dateTicks + 500);
    } catch (Throwable ex) {
      ex.printStackTrace();
    }
    // A null body becomes code 4004. A body that is not ok becomes an APIServerException built
    // from that body.
    if (loginSo == null) {
      throw new APIServerException(4004, "[4004]loginSO is null!");
    }

    if (!loginSo.isOk()) {
      throw new APIServerException(loginSo);
    }

    LogUtils.logDebug("Auto login success.");
  }

  public Context getContext() {
    return session.getContext();
  }

  private HttpClient httpClient;
  /**
   * Created on first use and reused afterwards.
   */
  public HttpClient getHttpClient() {
    if (httpClient == null)
      httpClient = HttpClientProvider.getClient(getContext());
    return httpClient;
  }

  public String[] getTokens() {
    EventBusTokenManager t = getTokenManager();
    return t.getTokenValues();
  }

  public EventBusTokenManager getTokenManager() {
    return tokenManager;
  }

  /**
   * An IOException is printed and swallowed, so the caller gets no result or error.
   */
  public void autoLoginAsync() {
    AppHelper.executeIo(new Runnable() {
      @Override
      public void run() {
        try {
          autoLogin();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    });
  }

  @Override
  public String getAccessToken() {
    return getTokens()[0];
  }

  @Override
  public String getRefreshToken() {
    // Element 1 of the token values is taken as the refresh token.
    return getTokens()[1];
  }

  @Subscribe
  public void onLogout(LogoutEvent event) {
    LogUtils.logDebug("Receive logout event:" + event.type);
    session.forceLogout(AppHelper
        .getStorage(session.getContext()).getDeviceId(), event.account, event.type);
  }

  @Override
  public TokenSource put(String name, String value) {
    // Returns the token manager rather than this, so chained calls go straight to the local store.
    BaseTokenManager tokenManager = getTokenManager();
    tokenManager.put(name, value);
    return tokenManager;
  }

  @Override
  public boolean isValid() {
    EventBusTokenManager tokenManager = getTokenManager();
    return tokenManager.isValid();
  }

  @Override
  public void setAccessToken(String authToken) throws Exception {
    EventBusTokenManager tokenManager = getTokenManager();
    tokenManager.setAccessToken(authToken);
  }

  /**
   * Returns the same object, typed as TokenManager.
   */
  public TokenManager asTokenManager() {
    return this;
  }
}
