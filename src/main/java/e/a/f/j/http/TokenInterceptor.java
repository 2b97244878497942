/*
 * Adds a Bearer Authorization header to requests for SSO hosts and rebuilds failed requests from
 * server error codes. prepareRequest runs before sending. getRetryRequest is called with the
 * parsed body when the base interceptor sees an error response. The TokenSource can be swapped
 * when a cached client is reused.
 */
package e.a.f.j.http;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import im.valmeno.common.manager.TokenSource;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.http.ApiResponseInterceptor;
import im.valmeno.common.utils.http.SecurityAuthInterceptor;

import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor extends ApiResponseInterceptor {
    UrlFilter urlFilter = UrlFilter.DEFAULT;

    SecurityAuthInterceptor retryHelper = new SecurityAuthInterceptor();

    TokenSource tokenManager;

    public TokenInterceptor(TokenSource tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    protected Request prepareRequest(Request request) {
        String requestUrl = request.url().toString();

        try {
            // Any exception in this block is only logged. The request then goes on without the
            // Authorization header.
            if (urlFilter.isSsoUrl(requestUrl)) {
                // 如果是sso地址
                if (urlFilter.requiresToken(requestUrl) && tokenManager.isValid()) {
                    LogUtils.logDebug("Token is expired.Prepare refresh");
                    try {
                        tokenManager.setAccessToken(request.url().toString());
                        LogUtils.logDebug("Token refresh complete");
                    } catch (Exception e) {
                        LogUtils.logWarningThrowable("Token refresh error", e);
                    }
                }

                String auth = buildAuthHeader(request);
                request = request.newBuilder()
                        .addHeader("Authorization", auth)
                        .build();
            }
        } catch (Exception e) {
            LogUtils.logVerbose(e.getMessage());
        }

        // The value returned by the parent method is not used. The local request is returned.
        super.prepareRequest(request);

        return request;
    }

    @NonNull
    public String buildAuthHeader(Request request) {
        String domainId = request.header("domainId");
        // With domainId "d1" the header becomes "Bearer <token>.ZDE=". Flag 2 is Base64.NO_WRAP,
        // so no newline is added. Without a domainId the header is just the Bearer token.
        String accessToken = "Bearer " + tokenManager.getAccessToken();

        if (!TextUtils.isEmpty(domainId)) {
            accessToken += "." + Base64.encodeToString(domainId.getBytes(), 2);
        }
        return accessToken;
    }

    @Override
    protected boolean requiresAuth(String url) {
        return urlFilter.requiresLogin(url);
    }

    @Override
    protected Request getRetryRequest(BaseNewSO body, Response response) throws Exception {
        int errorCode = body.getCode();

        // For 70002 or 70003, setAccessToken is called with an "interceptor-" tagged URL, and the
        // request is rebuilt with a single fresh Authorization header. If that throws, control
        // falls to the parent's retry.
        if (errorCode == 70002 || errorCode == 70003) {
            // accessToken失效
            try {
                tokenManager.setAccessToken("interceptor-" + response.request().url().toString());

                String auth = buildAuthHeader(response.request());
                return response.request()
                        .newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", auth)
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (errorCode == 48007) {
            // Code 48007 hands the original request to SecurityAuthInterceptor.
            return retryHelper.retryWithSecurityAuth(body, response.request());
        }

        return super.getRetryRequest(body, response);
    }

    public void setTokenManager(TokenSource tokenManager) {
        this.tokenManager = tokenManager;
    }
}
