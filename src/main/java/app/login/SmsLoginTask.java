/*
 * Logs in with a phone number and an SMS code, reusing the response handling and completion steps
 * of AccountLoginTask. sendSmsCode asks the server to send a code. loginBySms sends that code with
 * device details; on an ok reply it stores the account, reads the reply through
 * handleLoginResponse and finishes with completeLogin.
 */
package app.login;

import android.content.Context;

import e.a.f.j.urls.LoginUrls;
import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.login.model.server.CodeSO;
import im.valmeno.manager.login.model.server.SmsLoginSO;
import im.valmeno.manager.login.task.LoginException;

import java.io.IOException;

public class SmsLoginTask extends AccountLoginTask {

  /**
   * This subclass creates its own client and context in the constructor, separate from the
   * parent's lazily created client.
   */
  private HttpClient smsHttpClient;
  private Context smsContext;

  public SmsLoginTask(Context context) {
    super(context);
    smsHttpClient = HttpClientProvider.getClient(context);
    smsContext = context;
  }


  public void loginBySms(String account, String smsAuthCode) throws IOException, LoginException {

    String deviceType = AppHelper.getStorage(smsContext).getDeviceType();
    // The account must be a country code and a phone separated by one space, as in "86 123".
    String[] s1 = account.split(" ");
    String phone = s1[1];
    String country = s1[0];
    RequestParams requestParams = new RequestParams();
    requestParams.addQueryParam("appVersion", AppHelper.getAppConfig(smsContext).versionString);
    requestParams.addQueryParam("deviceId", AppHelper.getStorage(smsContext).getDeviceId());
    requestParams.addQueryParam("deviceToken",
        AppHelper.getAppPrefs(smsContext).getPushToken());
    requestParams.addQueryParam("deviceType", deviceType);
    requestParams.addQueryParam("countryCode", country);
    requestParams.addQueryParam("mobilePhone", phone);
    requestParams.addQueryParam("smsAuthCode", smsAuthCode);
    SmsLoginSO smsLoginSO = (SmsLoginSO) smsHttpClient.sendSync(HttpMethod.GET,
        LoginUrls.getUrls().smsVerifyCodePath, requestParams, SmsLoginSO.class).parseResponse();
    // A reply that isOk rejects throws APIServerException here, before any login state is changed.
    if (!smsLoginSO.isOk()) {
      throw new APIServerException(smsLoginSO);
    }
    // Set before handleLoginResponse, because that method passes the account field into the user
    // builder.
    this.account = account;
    handleLoginResponse(smsLoginSO);
    completeLogin();

  }

  public CodeSO sendSmsCode(String account) throws IOException {

    String[] s1 = account.split(" ");
    String phone = s1[1];
    String country = s1[0];
    RequestParams requestParams = new RequestParams();
    requestParams.addFormField("mobilePhone", phone);
    requestParams.addFormField("countryCode", country);
    requestParams.addFormField("sendType", "1");
    CodeSO smsCodeSO = (CodeSO) smsHttpClient.sendSync(HttpMethod.POST,
        LoginUrls.getUrls().smsSendPath, requestParams, CodeSO.class).parseResponse();

    return smsCodeSO;
  }
}
