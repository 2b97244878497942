/*
 * HTTP client for requests made from web page JavaScript. It builds an OkHttp client with cookies,
 * 10-second timeouts and request signing, and adds app headers to each request. For URLs matching
 * the app URL pattern, it also adds a bearer token tied to the domain id. sendHttp turns a
 * ParamsModel's url, method, header, bodyParams and urlParams into RequestParams, runs the
 * blocking request on the IO executor, and reports status, body and length, or the failure,
 * through the model's callbacks.
 */
package im.valmeno.ui.webview.jsapi;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.StorageConfig;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.http.SignatureInterceptor;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.common.AppHelper;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.ui.webview.model.SendHttpResult;
import im.valmeno.ui.webview.utils.HttpCookieManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class JsHttpManager extends HttpClient {

    String domainId;
    LanderContainer lander;

    public JsHttpManager(LanderContainer lander, String domainId) {
        this.lander = lander;
        this.domainId = domainId;
        // Replaces the inherited client, so every request from this instance uses the settings
        // built below.
        this.mClient = initClient(lander.getContext());
    }

    /**
     * Derived from the shared default client, so its base settings carry over; calls run on
     * ThreadUtils.ioPool. The Stetho network interceptor is added only in debug builds, and only
     * if one can be created.
     */
    private OkHttpClient initClient(Context context) {
        OkHttpClient.Builder builder = DefaultClient.client.newBuilder()
                .cookieJar(new HttpCookieManager(context))
                .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS)
                .dispatcher(new Dispatcher(ThreadUtils.ioPool));
        if (AppConfig.debug) {
            Interceptor i = DefaultClient.createStethoInterceptor();
            if (i != null) {
                builder.addNetworkInterceptor(i);
            }
        }
        builder.addInterceptor(new SignatureInterceptor(lander.getId()));
        return builder.build();
    }

    @NonNull
    public String getAuthorization(RequestParams requestParams) {
        // When the manager reports valid, setAccessToken is called first; any exception is only
        // printed, and the token read below is used either way.
        if (lander.getManager().isValid()) {
            try {
                lander.getManager().setAccessToken("JsHttpManager");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // For example, token "abc" with domainId "d1" gives "Bearer abc." followed by the Base64
        // of "d1"; without a domainId header it is just "Bearer abc".
        String rst = "Bearer " + lander.getManager().getAccessToken();
        // the domainId header, when present, is appended Base64-encoded to the token
        String hdomainId = (String) requestParams.getHeaders().get("domainId");
        if (!TextUtils.isEmpty(hdomainId)) {
            rst += "." + Base64.encodeToString(hdomainId.getBytes(), Base64.NO_WRAP);
        }
        return rst;
    }

    @Override
    protected Map<String, String> getHeaderMap(String url, RequestParams requestParams) {
        Map<String, String> headers = super.getHeaderMap(url, requestParams);
        // Authorization is attached only when the whole URL matches the app URL pattern, so other
        // hosts never receive the token.
        if (url.matches(StorageConfig.myAppUrlPattern)) {
            headers.put("Authorization", getAuthorization(requestParams));
        }

        // Every request carries the app's user agent in both CLIENT and User-Agent, and the
        // current locale's language code in Content-Language.
        headers.put("CLIENT", AppHelper.app.getConfig().userAgent);
        headers.put("User-Agent", AppHelper.app.getConfig().userAgent);
        headers.put("Content-Language", LocaleManager.getOrCreateInstance(AppHelper.app).getLocale().getLanguage());
        return headers;
    }

    /**
     * Sends the http request described by the js model.
     *
     * @param model
     */
    public void sendHttp(final ParamsModel model) {
        String url = model.getString("url");
        String method = model.getString("method");

        final RequestParams requestParams = new RequestParams();
        // domainId is set before the page's headers are copied, and getAuthorization reads it back
        // from these headers.
        requestParams.putHeader("domainId", domainId);
        addHeader(model, requestParams);
        addParams(model, requestParams);

        sendRequest(method, url, requestParams, model);
    }

    private void sendRequest(String method, final String url, final RequestParams requestParams, final ParamsModel model) {
        // Runs on the caller's thread. A method name that isn't an HttpMethod constant throws
        // IllegalArgumentException here, and no callback fires.
        final HttpMethod httpMethod = HttpMethod.valueOf(method.toUpperCase());
        AppHelper.executeIo(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocking call, which is why it runs on the IO executor; onSuccess and onFail
                    // run on that background thread.
                    HttpHandler<String> handler = sendSync(httpMethod, url, requestParams, String.class);
                    // The body string can be read only once, and contentLength is -1 when the
                    // response states no length.
                    SendHttpResult sendHttpResult = new SendHttpResult(handler.getResponse().body().contentLength(),
                            handler.getResponse().body().string(), handler.getResponse().code(), url);
                    model.onSuccess(sendHttpResult);
                } catch (HttpException httpException) {
                    SendHttpResult sendHttpResult = new SendHttpResult(httpException, httpException.getMessage(), url);
                    model.onFail(httpException.getMessage(), sendHttpResult);
                } catch (IOException ioException) {
                    // I/O failures are wrapped in an HttpException with code 200, so the page
                    // receives the same failure shape as for an HTTP error.
                    HttpException httpException = new HttpException(200, ioException.getMessage());
                    SendHttpResult sendHttpResult = new SendHttpResult(httpException, ioException.getMessage(), url);
                    model.onFail(ioException.getMessage(), sendHttpResult);
                }
            }
        });
    }

    /**
     * Copies every entry of the page's "header" object; null values become empty strings.
     */
    private void addHeader(ParamsModel model, RequestParams requestParams) {
        JsonObject headers = model.getJsonObject("header");
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> entry : headers.entrySet()) {
            JsonElement v = entry.getValue();
            String value = v != null && !v.isJsonNull() ? v.getAsString() : "";
            requestParams.putHeader(entry.getKey(), value);
        }
    }

    /**
     * bodyParams become form fields and urlParams become query parameters. A null value becomes
     * "", and an array becomes several values under one key: {"ids":[1,2]} gives ids=1 and ids=2.
     * Other values use getAsString.
     */
    private void addParams(ParamsModel model, RequestParams requestParams) {
        JsonObject bodyParams = model.getJsonObject("bodyParams");
        if (bodyParams != null) {
            for (Map.Entry entry : bodyParams.entrySet()) {
                JsonElement v = (JsonElement) entry.getValue();
                if (v == null || v.isJsonNull()) {
                    requestParams.addFormField((String) entry.getKey(), "");
                } else if (v.isJsonArray()) {
                    JsonArray jsonArray = v.getAsJsonArray();
                    List<String> params = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        params.add(jsonArray.get(i).getAsString());
                    }
                    requestParams.addFormFields((String) entry.getKey(), params);
                } else if (v.isJsonObject()) {
                    // Nested objects are rejected in the body; this runs inside sendHttp on the
                    // caller's thread, before any request is sent.
                    throw new IllegalArgumentException("bodyParams can't has an object value - " + entry.getKey());
                } else {
                    requestParams.addFormField((String) entry.getKey(), v.getAsString());
                }
            }
        }

        JsonObject urlParams = model.getJsonObject("urlParams");
        if (urlParams == null) {
            return;
        }
        // Unlike bodyParams, object values aren't rejected here and go to getAsString.
        for (Map.Entry<String, JsonElement> entry : urlParams.entrySet()) {
            JsonElement v = entry.getValue();
            if (v == null || v.isJsonNull()) {
                requestParams.addQueryParam(entry.getKey(), "");
            } else if (v.isJsonNull()) {
                requestParams.addQueryParam(entry.getKey(), "");
            } else if (v.isJsonArray()) {
                JsonArray jsonArray = v.getAsJsonArray();
                List<String> params = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    params.add(jsonArray.get(i).getAsString());
                }
                requestParams.addQueries(entry.getKey(), params);
            } else {
                requestParams.addQueryParam(entry.getKey(), v.getAsString());
            }
        }

    }
}
