/*
 * Calls the single sign-on service: looking up middleware by name, signing on with a login token
 * with or without an SMS code, registering and binding a phone account, and fetching an app URL.
 * Every call goes through one HTTP client made in the constructor. The token-bearing calls
 * authorize with the header from buildAuthHeader. queryMidware reports failures through its return
 * value, while the other methods let IOException reach the caller.
 */
package app.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import e.a.f.j.urls.SsoUrls;
import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.login.model.server.LeappSsoSO;
import im.valmeno.manager.login.model.server.MidwareSO;
import im.valmeno.manager.login.model.server.RegistAndBindSO;
import im.valmeno.manager.login.model.server.SingleSignOnSO;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SsoApi {
  private HttpClient httpClient;

  public SsoApi(Context context) {
    httpClient = HttpClientProvider.getClient(context);
  }

  /**
   * Does not throw the two caught types. An HttpException becomes a MidwareSO carrying only an
   * error code, and an IOException makes the result null.
   */
  public MidwareSO queryMidware(String emName) {
    RequestParams requestParams = new RequestParams();
    requestParams.addQueryParam("emName", emName);
    String middlewarePath = SsoUrls.getUrls().middlewarePath;
    MidwareSO result = null;
    try {
      result = (MidwareSO) httpClient.sendSync(HttpMethod.GET, middlewarePath,
          requestParams, MidwareSO.class).parseResponse();
      LogUtils.logDebug("so====" + result);
    } catch (HttpException e) {
      e.printStackTrace();

      LogUtils.logDebug(e.toString());
      String message = e.toString();
      // Stays -1 unless the exception text holds a number between brackets.
      int code = -1;
      if (message != null) {
        // the error code is the number between '[' and ']'
        int i = message.indexOf('[');
        int j = message.indexOf(']');
        // Uses the first '[' and the first ']', so "error [404] x" yields 404. In "a]b[1]" the ']'
        // comes before the '[', and "[ab]" fails to parse; both leave -1.
        if (i >= 0 && j > i) {
          try {
            code = Integer.parseInt(message.substring(i + 1, j));
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        }
      }

      result = new MidwareSO();
      result.code = code;
    } catch (IOException e) {
      e.printStackTrace();
      result = null;
      LogUtils.logDebug(e.toString());
    }
    return result;
  }

  /**
   * Sends device details as form fields, and the token plus account id in the Authorization
   * header, to the login path.
   */
  public SingleSignOnSO singleSignOn(Context context, String loginToken, String aid)
      throws IOException {
    RequestParams requestParams = new RequestParams();
    requestParams.putHeader("Authorization", buildAuthHeader(loginToken, aid));

    requestParams.addFormField("appVersion", AppHelper.getAppConfig(context).versionString);
    requestParams.addFormField("deviceId", AppHelper.getStorage(context).getDeviceId());
    requestParams.addFormField("deviceType", AppHelper.getStorage(context).getDeviceType());
    requestParams.addFormField("deviceToken",
        AppHelper.getAppPrefs(context).getPushToken());

    SingleSignOnSO data = (SingleSignOnSO) httpClient.sendSync(HttpMethod.POST,
        SsoUrls.getUrls().loginPath, requestParams, SingleSignOnSO.class).parseResponse();
    LogUtils.logDebug("result:" + data);
    return data;
  }

  /**
   * Appends a dot and the unwrapped Base64 of aid only when aid is non-empty. Token "t" with aid
   * "a1" gives "Bearer t.YTE=", while an empty or null aid gives "Bearer t".
   */
  public String buildAuthHeader(String accessToken, String aid) {
    String authValue = "Bearer " + accessToken;
    if (!TextUtils.isEmpty(aid)) {
      authValue =
          authValue + "." + Base64.encodeToString(aid.getBytes(), Base64.NO_WRAP);
    }
    return authValue;
  }

  /**
   * Same request as singleSignOn plus smsAuthCode, sent to the separate safeLoginPath for the code
   * step.
   */
  public SingleSignOnSO singleSignOnWithSms(Context context, String loginToken, String aid,
      String smsAuthCode) throws IOException {
    RequestParams requestParams = new RequestParams();
    requestParams.putHeader("Authorization", buildAuthHeader(loginToken, aid));

    requestParams.addFormField("appVersion", AppHelper.getAppConfig(context).versionString);
    requestParams.addFormField("deviceId", AppHelper.getStorage(context).getDeviceId());
    requestParams.addFormField("deviceType", AppHelper.getStorage(context).getDeviceType());
    requestParams.addFormField("deviceToken",
        AppHelper.getAppPrefs(context).getPushToken());
    requestParams.addFormField("smsAuthCode", smsAuthCode);

    String loginSafeAuthcodePath = SsoUrls.getUrls().safeLoginPath;

    SingleSignOnSO data = (SingleSignOnSO) httpClient.sendSync(HttpMethod.POST,
        loginSafeAuthcodePath, requestParams, SingleSignOnSO.class).parseResponse();
    LogUtils.logDebug("result:" + data);
    return data;
  }


  /**
   * Builds one multipart body. It starts with fixed fields for app code, the locale's language,
   * device type and the binding data, then adds an optional password and an optional avatar.
   */
  public RegistAndBindSO registerAndBind(Context context, String countryCode, String mobilePhone, String emCode, String emId, String userName, String userPassword, String userAvatar) throws IOException {
    RequestParams requestParams = new RequestParams();
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    MultipartBody.Builder mobilePhone1 = builder
        .addFormDataPart("appCode", "" + AppHelper.getAppConfig(context).appCode)
        .addFormDataPart("contentLanguage", LocaleManager.getOrCreateInstance(AppHelper.app).getLocale().getLanguage())
        .addFormDataPart("countryCode", countryCode)
        .addFormDataPart("deviceType", AppHelper.getStorage(context).getDeviceType())
        .addFormDataPart("emCode", emCode)
        .addFormDataPart("emId", emId)
        .addFormDataPart("mobilePhone", mobilePhone)
        .addFormDataPart("userName", userName);
    if (!TextUtils.isEmpty(userPassword)) {
      // Sent only when a password is given, hashed together with the app's encoded key.
      mobilePhone1.addFormDataPart("userPassword", HashUtils.hash(userPassword + AppHelper.getAppConfig(context).encodedKey));
    }


    if (!TextUtils.isEmpty(userAvatar)) {
      if (userAvatar.startsWith("https://") || userAvatar.startsWith("http://")) {

        builder.addFormDataPart("userAvatar", userAvatar);
      } else {

        File file = new File(userAvatar);
        builder.addFormDataPart("userAvatar", userAvatar, RequestBody.create(MediaType.parse("image/png"), file));
      }
    }

    MultipartBody multipartBody = builder
        //不要忘了最后调用如下方法，否则上面的 addFormDataPart 不会起作用
        .build();
    requestParams.setBody(multipartBody);
    LogUtils.logDebug(String.format("账号：%s,区号：%s,电话：%s,短信验证码：%s,Path:%s", mobilePhone, countryCode, mobilePhone, countryCode, userAvatar));
    RegistAndBindSO data = (RegistAndBindSO) httpClient.sendSync(HttpMethod.POST,
        SsoUrls.getUrls().bindPath, requestParams, RegistAndBindSO.class).parseResponse();
    LogUtils.logDebug("result:" + data);
    return data;
  }

  /**
   * Fetches the app URL with a GET, authorizing with the access token and account id and passing
   * appToken in the query string.
   */
  public LeappSsoSO   leappSso(String accessToken, String accountId, String appToken)
      throws IOException {
    RequestParams requestParams = new RequestParams();
    requestParams.putHeader("Authorization", buildAuthHeader(accessToken, accountId));
    requestParams.addQueryParam("appToken", appToken);
    LeappSsoSO data = (LeappSsoSO) httpClient.sendSync(HttpMethod.GET, SsoUrls.getUrls().appUrlPath,
        requestParams, LeappSsoSO.class).parseResponse();
    LogUtils.logDebug("result:" + data);
    return data;
  }

}
