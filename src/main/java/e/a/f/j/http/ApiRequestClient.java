/*
 * Builds OkHttp clients for API calls and shares one client per token source, keyed by that
 * source's hashCode in a static map. When a cached client is reused, its existing TokenInterceptor
 * is found and pointed at the new token source. Every request gets client, language and device
 * headers. Query parameters of body-carrying methods are moved into form fields before the request
 * is built.
 */
package e.a.f.j.http;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.manager.TokenSource;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.SslUtils;
import im.valmeno.common.utils.http.EnterpriseLanInterceptor;
import im.valmeno.common.utils.http.MockInterceptor;
import im.valmeno.common.utils.http.SignatureInterceptor;
import im.valmeno.common.utils.http.dns.QtDNSService;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.httpmanager.CookieStore;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ApiRequestClient extends HttpClient {

    /**
     * Points at the interceptor inside the shared client, not necessarily the one created in the
     * constructor.
     */
    TokenInterceptor tokenInterceptor;

    private String tenantId;

    public ApiRequestClient(TokenSource tokenManager, String tenantId) {
        this.tenantId = tenantId;
        tokenInterceptor = new TokenInterceptor(tokenManager);
        // Two token sources with equal hashCode share one client and cookie store. The
        // interceptor's token source is replaced on reuse, so the latest constructed client
        // decides which source is used.
        if (ClientCache.clients.containsKey(tokenManager.hashCode())) {
            mClient = ClientCache.clients.get(tokenManager.hashCode());
            // 更新token管理者
            for (Interceptor in : mClient.interceptors()) {
                if (in instanceof TokenInterceptor) {
                    tokenInterceptor = (TokenInterceptor) in;
                    tokenInterceptor.setTokenManager(tokenManager);
                }
            }
        } else {
            // createClient reads tokenInterceptor and tenantId, so both must be set first. The
            // tenantId is fixed into the SignatureInterceptor only when the client is first built.
            createClient();
            ClientCache.clients.put(tokenManager.hashCode(), mClient);
        }
    }

    private void createClient() {
        final SslUtils.SslConfig sslConfig = HttpClientProvider.sslConfig;
        // The second dispatcher call replaces the first, so calls run on ThreadUtils.ioPool.
        // Connect, read and write timeouts are each 10 seconds.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieStore())
                .dispatcher(HttpClientProvider.dispatcher)
                .connectionPool(HttpClientProvider.connectionPool)
                .connectTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(
                        sslConfig.socketFactory,
                        sslConfig.trustManager)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .dispatcher(new Dispatcher(ThreadUtils.ioPool));

        final QtDNSService qtDNS = QtDNSService.Companion.getInstance(AppHelper.app);
        // getDNS is called before the resolver is installed on the builder.
        qtDNS.getDNS();
        builder.dns(qtDNS);

        if (AppConfig.debug) {
            Interceptor stethoInterceptor = HttpClient.DefaultClient.createStethoInterceptor();
            if (null != stethoInterceptor) {
                builder.addNetworkInterceptor(stethoInterceptor);
            }
            if (AppConfig.mockEnabled) {
                builder.addInterceptor(new MockInterceptor());
            }
        }
        // Application interceptors run in the order added. In debug with mock enabled, the mock
        // comes first, then token, enterprise LAN, signature and finally the network-error
        // interceptor.
        mClient = builder.addInterceptor(tokenInterceptor)
                .addInterceptor(EnterpriseLanInterceptor.getInstance()).addInterceptor(
                        new SignatureInterceptor(tenantId)).addInterceptor(
                        QtDNSService.Companion.getInstance(AppHelper.app).getNetworkErrorInterceptor())
                .build();
    }

    /**
     * Static and process-wide, holding one client for each token-source hash.
     */
    public static class ClientCache {
        public static final Map<Integer, OkHttpClient> clients = new HashMap<>();
    }

    @Override
    protected Map<String, String> getHeaderMap(String reqURL, RequestParams params) {
        // Adds to the parent class's map, so any parent value for these keys is overwritten.
        Map<String, String> header = super.getHeaderMap(reqURL, params);
        header.put("CLIENT", AppHelper.app.getAppConfig().userAgent);
        header.put("User-Agent", AppHelper.app.getAppConfig().userAgent);
        // The language code comes from LocaleManager's current locale at request time, for example
        // "en".
        String language = LocaleManager.getInstance(AppHelper.app).getLocale().getLanguage();
        header.put("Content-Language", language);
        header.put("DeviceId", AppHelper.getStorage(AppHelper.app).getDeviceId());
        return header;
    }

    @Override
    protected Request getRequest(HttpMethod method, String reqURL, RequestParams params) {
        String fullUrl;

        // 有请求体的方法把查询参数转为表单字段
        if (HttpMethod.DELETE.equals(method) || HttpMethod.PUT.equals(method)
                || HttpMethod.POST.equals(method)) {
            for (RequestParams.Param p : params.getQueryParams()) {
                params.addFormField(p.key, (String) p.value);
            }
            params.getQueryParams().clear();
            fullUrl = reqURL;
        } else {
            fullUrl = reqURL + params.buildUrl();
        }
        // Validation runs after the move, so it checks the final split between query and form
        // data.
        params.validateMethod(method);
        return new Request.Builder().url(fullUrl).headers(getHeaders(reqURL, params))
                .method(method.toString(), params.buildBody(method)).build();
    }
}
