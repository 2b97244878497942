/*
 * Handles the security verification error code by pausing the network call until an app-wide auth
 * flow finishes, then retrying with the obtained session id. requiresAuth returns true for every
 * URL, so all JSON responses are checked.
 */
package im.valmeno.common.utils.http;

import androidx.annotation.Nullable;

import im.valmeno.common.AppHelper;
import im.valmeno.common.event.app.SecurityAuthEvent;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;

import okhttp3.Request;
import okhttp3.Response;

public class SecurityAuthInterceptor extends ApiResponseInterceptor {

  public SecurityAuthInterceptor() {
  }

  @Override
  protected Request getRetryRequest(BaseNewSO result, Response response) throws Exception {
    if (result.code == 48007) {
      // 需要进行安全校验 重新请求
      Request retryRequest = retryWithSecurityAuth(result, response.request());
      if (retryRequest != null) {
        return retryRequest;
      }
    }
    return super.getRetryRequest(result, response);
  }

  /**
   * Blocks the calling OkHttp thread in waitForAuthEnd after posting the event. On success the
   * Verification header is replaced rather than added. On failure a stored exception is thrown;
   * otherwise null leads the base class to return the original response.
   */
  @Nullable
  public Request retryWithSecurityAuth(BaseNewSO result, Request retryRequest) throws Exception {
    LogUtils.logDebug("need security auth.");
    SecurityAuthEvent securityAuthEvent = new SecurityAuthEvent();
    securityAuthEvent.errorCode = result.code;
    AppHelper.eventBus.post(securityAuthEvent);
    securityAuthEvent.waitForAuthEnd();
    LogUtils.logDebug("securityAuthEvent.isAuthSuccess:" + securityAuthEvent.authSuccess);
    if (securityAuthEvent.authSuccess) {
      LogUtils.logDebug("sessionId obtained.");
      return retryRequest.newBuilder().removeHeader("Verification")
        .addHeader("Verification", securityAuthEvent.sessionId).build();
    } else if (securityAuthEvent.exception != null) {
      throw securityAuthEvent.exception;
    }
    return null;
  }

  // 安全校验，auth都需要校验
  @Override
  protected boolean requiresAuth(String url) {
    return true;
  }
}
