/*
 * Holds the endpoint paths for normal, safe and SMS login, registration, password retrieval and
 * reset, phone binding and login binding. One instance is built on first access from the API
 * server setting and reused after that.
 */
package e.a.f.j.urls;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class LoginUrls extends ApiUrls {

  private static LoginUrls instance;

  /**
   * The instance is created on the first call with the apiServer value at that moment. Later
   * changes to AppConfig.apiServer do not affect it. The check and assignment are not
   * synchronized.
   */
  public static LoginUrls getUrls() {
    if (instance == null) {
      instance = ApiUrls.newUrls(AppConfig.apiServer, LoginUrls.class);
    }
    return instance;
  }

  public String loginNormalPath = "/login/normal";
  public String loginSafePath = "/login/safe";
  public String loginSafeAuthcodePath = "/login/safe/authcode";
  public String smsSendPath = "/login/sms/send";
  public String smsVerifyCodePath = "/login/sms/verification/code";
  public String registerCodeSendPath = "/account/register/code/send";
  public String registerCodeCheckPath = "/account/register/code/check";
  public String registerPath = "/account/register";
  public String passwordRetrieveSendCodePath = "/account/password/retrieve/sendcode";
  public String passwordRetrieveVerifyCodePath = "/account/password/retrieve/verifycode";
  public String passwordResetLoginPath = "/account/password/reset/login";
  public String passwordRetrieveResetPath = "/account/password/retrieve/reset";
  public String mobilePhoneBindSendCodePath = "/account/mobilephone/bind/sendcode";
  public String mobilePhonePath = "/account/mobilephone";
  public String loginBindingPath = "/login/binding";
  public String registerDefaultPath = "/account/register/default";
}
