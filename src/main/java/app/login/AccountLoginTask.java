/*
 * Logs an account in over HTTP and hands the resulting account object to the application.
 * loginWithPassword posts device details and the hashed password to the normal path, or to the
 * SMS-code path when smsRequired is set. handleLoginResponse then turns the reply into state: a
 * code request, a missing mobile account, or a built user. When isSmsRequired turns true, the
 * caller sets the code and calls loginWithPassword again. Once user exists, completeLogin installs
 * it, saves the login record and posts the success event.
 */
package app.login;

import android.content.Context;

import com.alibaba.android.arouter.launcher.QtRouter;

import e.a.f.j.urls.LoginUrls;
import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.event.login.LoginAuthSuccessEvent;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.lander.base.BaseContainer;
import im.valmeno.common.model.PhoneNumber;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.login.model.db.TeamDO;
import im.valmeno.manager.login.model.server.LoginResult;
import im.valmeno.manager.login.model.server.LoginSO;
import im.valmeno.manager.login.task.LoginException;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccountLoginTask extends AutoLogin {
  protected String account;
  private String password;
  HttpClient httpClient;
  private String smsAuthCode;
  /**
   * Chooses the login path and adds the SMS code to the request. It is set by the caller, or by
   * handleLoginResponse when the server asks for a code.
   */
  private boolean smsRequired;
  /**
   * Wait time reported with a code request; handleLoginResponse resets it to 60 when the reply
   * carries no value.
   */
  public int cooldownSeconds = 60;
  private boolean avatarMerge;
  private boolean informationComplete;
  private LanderContainer lander;
  private boolean noMobileAccount;
  protected Context context;
  boolean useLoginRecord = false;
  /**
   * Null until handleLoginResponse builds it from a successful reply or setUser supplies it;
   * getAid, postLoginEvent and completeLogin all dereference it.
   */
  private AccountLander user;

  @Override
  public String getAccount() {
    // With useLoginRecord set, the account comes from the current login record, or from the
    // account field when there is none.
    if (useLoginRecord) {
      LoginService qtLoginService = QtRouter.getInstance().navigation(LoginService.class);
      LoginRecordDTO currentLoginRecord = qtLoginService.getCurrentLoginRecord();
      if (currentLoginRecord != null) {
        return currentLoginRecord.account;
      } else {
        return account;
      }
    } else {
      return account;
    }
  }

  @Override
  public String getAid() {
    return user.getId();
  }

  public AccountLoginTask setAccount(String account) {
    this.account = account;
    LogUtils.logInfo("设置Account：" + account);
    return this;
  }

  public void setUseLoginRecord(boolean useLoginRecord) {
    this.useLoginRecord = useLoginRecord;
  }

  public AccountLoginTask(Context context) {
    this.context = context;
  }

  public void setSmsAuthCode(String smsAuthCode) {
    this.smsAuthCode = smsAuthCode;
  }

  public HttpClient getHttpClient() {
    // Created from the context on first use and reused for every later request.
    if (httpClient == null) {
      httpClient = HttpClientProvider.getClient(context);
    }
    return httpClient;
  }

  public boolean isNoMobileAccount() {
    return this.noMobileAccount;
  }

  public boolean isSmsRequired() {
    return smsRequired;
  }

  public LoginResult loginWithPassword() throws LoginException {
    RequestParams requestParams = new RequestParams();
    requestParams.addFormField("appVersion", AppHelper.getAppConfig(context).versionString);
    requestParams.addFormField("deviceId", AppHelper.getStorage(context).getDeviceId());
    requestParams.addFormField("deviceToken",
        AppHelper.getAppPrefs(context).getPushToken());
    requestParams.addFormField("deviceType", AppHelper.getStorage(context).getDeviceType());
    String loginPath;

    // A parsable phone number is sent as separate userAccount and countryCode fields; when parsing
    // fails, only userAccount is sent, holding the whole account text.
    try {
      PhoneNumber phoneNumber = PhoneNumber.parse(account);
      requestParams.addFormField("userAccount", phoneNumber.getPhone());
      requestParams.addFormField("countryCode", phoneNumber.getCountry());
    } catch (PhoneNumber.ParsePhoneNumberException e1) {
      LogUtils.logVerbose(e1.getMessage());
      requestParams.addFormField("userAccount", account.toString());
    }

    // The password goes out hashed with the app key by encryptPassword, not as typed.
    requestParams.addFormField("userPassword", encryptPassword(password));

    // On the second attempt, after the server asked for a code, the request goes to the SMS-code
    // path and carries smsAuthCode.
    if (smsRequired) {
      loginPath = LoginUrls.getUrls().loginSafePath;
      requestParams.addFormField("smsAuthCode", smsAuthCode);
    } else {
      loginPath = LoginUrls.getUrls().loginNormalPath;
    }

    // Any failure here, including HTTP and parse errors and the LoginException from
    // handleLoginResponse, is rethrown as a LoginException that keeps only the message. The reply
    // data is returned even when only a code requirement was flagged, so callers check
    // isSmsRequired and isNoMobileAccount first.
    try {
      LoginSO data = (LoginSO) getHttpClient()
          .sendSync(HttpMethod.POST, loginPath, requestParams, LoginSO.class).parseResponse();
      handleLoginResponse(data);
      return data.data;
    } catch (Throwable e) {
      e.printStackTrace();
      throw new LoginException(e.getMessage());
    }

  }

  @Deprecated
  public void setTeamList(List<TeamDO> teamList) {
  }

  /**
   * Stores the two profile flags in the user's preferences before posting the event;
   * is_avatar_merge holds the negation, so an avatarMerge of true is stored as false.
   */
  protected void postLoginEvent() {
    LogUtils.logDebug("是否合并资料：" + avatarMerge + "，资料是否完善：" + informationComplete);
    user.getPreferences().edit()
      .putBoolean("is_avatar_merge", !avatarMerge)
      .commit();

    user.getPreferences().edit()
        .putBoolean("is_information_complete", informationComplete)
        .commit();
    // Defaults to true when the preference is absent; this class only reads it.
    boolean isFirst = user.getPreferences().getBoolean("user_first_login", true);
    EventBus accountEventBus = user.getBus();
    LoginAuthSuccessEvent loginAuthSuccessEvent =
        new LoginAuthSuccessEvent(user);
    loginAuthSuccessEvent.setFirstLogin(isFirst);
    loginAuthSuccessEvent.setAutoLogin(false);
    accountEventBus.post(loginAuthSuccessEvent);
  }

  /**
   * Asks the server to send the login code again, using the same account parsing as
   * loginWithPassword. The response body is closed unread, so only a thrown HttpException reports
   * failure.
   */
  public void resendSmsCode() throws HttpException {
    LogUtils.logInfo("企业账号登录和安全登录,重新发送验证码" + account);
    RequestParams requestParams = new RequestParams();
    try {
      PhoneNumber phoneNumber = PhoneNumber.parse(account);
      LogUtils.logDebug(String.format("设置Account：userAccount:%s,countryCode = %s", phoneNumber.getPhone(), phoneNumber.getCountry()));
      requestParams.addFormField("userAccount", phoneNumber.getPhone());
      requestParams.addFormField("countryCode", phoneNumber.getCountry());
    } catch (PhoneNumber.ParsePhoneNumberException e1) {
      LogUtils.logDebug("设置Account：" + e1.getMessage());
      requestParams.addFormField("userAccount", account.toString());
    }

    getHttpClient()
        .sendSync(HttpMethod.POST, LoginUrls.getUrls().loginSafeAuthcodePath, requestParams)
        .body().close();
  }

  /**
   * Hashes the password concatenated with the app's encoded key, so "abc" becomes the hash of
   * "abc" followed by the key.
   */
  protected String encryptPassword(String user_pwd) {
    String encodedKey = AppConfig.encodedKey;
    String s = user_pwd + encodedKey;
    return HashUtils.hash(s);
  }

  public AccountLoginTask setPassword(String password) {
    this.password = password;
    return this;
  }

  public AccountLander getUser() {
    return user;
  }

  public void setSmsRequired(boolean smsRequired) {
    this.smsRequired = smsRequired;
  }


  /**
   * Requires user to be set by a successful handleLoginResponse or by setUser. The steps run in a
   * fixed order: the account becomes the application's lander callback, then the login record is
   * saved, and only then is the success event posted.
   */
  public void completeLogin()
      throws LoginException {
    // Hand the logged-in account over to the application
    BaseContainer container = this.user;
    container.getLander();
    lander = container;
    AppHelper.asQtApplication(context).setLanderCallback((Landable) lander);
    saveLoginRecord();
    postLoginEvent();
  }

  public void setInformationComplete(boolean informationComplete) {
    this.informationComplete = informationComplete;
  }

  /**
   * Turns a login reply into state rather than a return value. A non-zero code throws
   * LoginException as "[code]message", except 2080, which only sets smsRequired; for example, code
   * 7 with message "bad" throws "[7]bad". With code 0, safeLogin sets smsRequired and the
   * cooldown, noMobileAccount sets that flag, and otherwise user is built.
   */
  protected void handleLoginResponse(LoginSO result) throws LoginException {

    if (result.code != 0) {
      LogUtils.logDebug("code:" + result.code);

      if (result.code != 2080) {
        LogUtils.logInfo("错误码：" + result.code);
        throw new LoginException("[" + result.code + "]" + result.message);
      }

      smsRequired = true;
    } else {
      LoginResult loginToken = result.data;

      if (loginToken.safeLogin) {
        LogUtils.logDebug("need safe login.");
        smsRequired = true;

        // A missing cooldown means 60 seconds; a reply carrying 30 sets cooldownSeconds to 30.
        Integer cooldown = result.data.cooldown;
        if (cooldown == null) {
          cooldownSeconds = 60;
        } else {
          cooldownSeconds = cooldown;
        }
      } else if (loginToken.noMobileAccount) {
        noMobileAccount = true;
      } else {
        // The account text, access token and refresh token go to setToken, setPhone and setCode in
        // that order, keyed by the returned account id.
        AccountLander.Builder builder =
            AccountLander.newBuilder(context, loginToken.accountId);
        builder.setToken(account);
        builder.setPhone(result.data.accessToken);
        builder.setCode(result.data.refreshToken);
        user = builder.build();
        avatarMerge = loginToken.avatarMerge;
        // Either of the two completeness flags from the server counts as complete.
        informationComplete = loginToken.isComplete || loginToken.complete;
      }
    }
  }

  @Deprecated
  public void finishLogin(String accountFrom) throws LoginException {
    BaseContainer container = this.user;
    container.getLander();
    lander = container;
    AppHelper.asQtApplication(context).setLanderCallback((Landable) lander);
    saveLoginRecord();
    postLoginEvent();
  }

  public void setAvatarMerge(boolean avatarMerge) {
    this.avatarMerge = avatarMerge;
  }

  public void setUser(AccountLander user) {
    this.user = user;
  }
}
