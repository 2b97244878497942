/*
 * Checks and confirms QR-code scan logins for the account held by a LanderContainer, sending
 * requests through that container's HTTP client. getInstance returns the instance already
 * registered with the container, and creates and registers one only when the lookup throws
 * ClassNotFoundException.
 */
package app.login;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.login.model.server.ScanLoginQrCodeSO;

import e.a.f.j.urls.AccountUrls;

import java.io.IOException;

public class ScanLoginApi {
  private LanderContainer lander;
  private HttpClient httpClient;

  private ScanLoginApi(LanderContainer lander) {
    this.lander = lander;
    httpClient = lander.getHttpManager();
    lander.getAccountStore();
  }

  public static ScanLoginApi getInstance(LanderContainer lander) {
    try {
      return lander.getService(ScanLoginApi.class);
    } catch (ClassNotFoundException e) {
      return lander.register(new ScanLoginApi(lander));
    }
  }

  public ScanLoginQrCodeSO queryScanLogin(String scanToken, String tokenCreateTime)
      throws IOException {
    RequestParams requestParams = new RequestParams();
    // The scan token and its creation time both travel in the query string of a GET.
    requestParams.addQueryParam("uuid", scanToken);
    requestParams.addQueryParam("createTime", tokenCreateTime);

    ScanLoginQrCodeSO so = (ScanLoginQrCodeSO) httpClient.sendSync(HttpMethod.GET,
        AccountUrls.instance.qrcodeScanPath, requestParams, ScanLoginQrCodeSO.class).parseResponse();
    return so;
  }

  public BaseNewSO submitScanLogin(String scanToken) throws IOException {
    RequestParams requestParams = new RequestParams();
    requestParams.addFormField("scanToken", scanToken);
    // The container tag is split on spaces. Two tokens are sent as countryCode and account, so "86
    // 123" gives 86 and 123; one token, or three or more, sends only the first token as account.
    String[] split = lander.getTag().split(" ");
    if (split.length == 2) {
      requestParams.addFormField("countryCode", split[0]);
      requestParams.addFormField("account", split[1]);
    }else{
    requestParams.addFormField("account", split[0]);
    }
    BaseNewSO so = (BaseNewSO) httpClient.sendSync(HttpMethod.POST,
        AccountUrls.instance.qrcodeConfirmPath, requestParams, BaseNewSO.class).parseResponse();
    return so;

  }
}
