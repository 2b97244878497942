/*
 * Fetches WebView page resources through its own OkHttp client and wraps each OkHttp response as a
 * WebResourceResponse the WebView can render. The client is built statically from the page URL
 * before the instance exists. The instance then keeps the token source, the domain id and the
 * WebView's own user agent. A load call puts a domainId header into params and sends
 * synchronously. getHeaderMap adds client, user-agent and language headers, plus an authorization
 * value for URLs that match the app pattern. The static helpers build that value as a Bearer
 * string from the token, with the Base64 domain id appended.
 */
package im.valmeno.ui.webview.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.StorageConfig;
import im.valmeno.common.manager.TokenSource;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NetworkUtils;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.httpmanager.k.DnsProvider;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class WebHttpManager extends HttpClient {

	TokenSource tokenManager;
	String domainId;
	Context context;
	/**
	 * Read once from the WebView settings at construction; getUA returns this value for every
	 * request.
	 */
	final String defaultUserAgent;

	public WebHttpManager(WebView webView, TokenSource tokenManager, String domainId, String url) {
		// initClient is static because it runs inside the super() call, before any instance field
		// is set.
		super(initClient(webView.getContext(), url));
		this.tokenManager = tokenManager;
		this.domainId = domainId;
		context = webView.getContext();
		defaultUserAgent = webView.getSettings().getUserAgentString();
		CookieSyncManager.createInstance(context);
	}

	public WebHttpManager(WebView webView, String url) {
		this(webView, null, null, url);
	}

	public static void getAuthorizationOrRefresh(TokenSource tokenManager, String domainId)  throws Exception {

		// Whenever the token source reports valid, setAccessToken is called with the literal tag
		// first; the built header string is then discarded rather than returned.
		if (tokenManager.isValid()) {
			tokenManager.setAccessToken("WebHttpManager");
		}
		getAuthorization(tokenManager, domainId);
	}

	private RequestParams getRequestParams(Map<String, String> headersMap) {
		RequestParams params = new RequestParams();
		// The domainId header is put before the WebView's headers, so a WebView header with the
		// same name is put after it.
		params.putHeader("domainId", domainId);
		if (headersMap != null) {
			for (Map.Entry<String, String> entry : headersMap.entrySet()) {
				LogUtils.logDebug("Header," + "name:" + entry.getKey() + ",value:" + entry.getValue());
				params.putHeader(entry.getKey(), entry.getValue());
			}
		}
		return params;
	}

	private String getUA() {
		String qtVersionName = AppHelper.getAppConfig(context).versionString;
		NetworkUtils.getNetworkInfo(context);
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		String uA = defaultUserAgent;
		LogUtils.logDebug("uA=" + uA);
		return uA;
	}

	private static OkHttpClient initClient(Context appContext, String url) {
		// Starts from the shared default client's builder. Redirects are not followed, so 3xx
		// responses reach the WebView as they are. Cookies go through HttpCookieManager, each
		// timeout is 10 seconds, and calls run on the shared I/O pool.
		OkHttpClient.Builder builder = HttpClient.DefaultClient.client.newBuilder()
				.followRedirects(false).cookieJar(new HttpCookieManager(appContext))
				.connectTimeout(10, TimeUnit.SECONDS)
				.readTimeout(10, TimeUnit.SECONDS)
				.writeTimeout(10, TimeUnit.SECONDS)
				.dispatcher(new Dispatcher(ThreadUtils.ioPool));

		// The custom DNS provider applies only when HTTP DNS is on and the page URL matches the
		// app pattern; other pages keep the default resolver.
		if (AppConfig.httpDnsEnabled && url.matches(StorageConfig.myAppUrlPattern)) {
			builder.dns(DnsProvider.getInstance());
		}
		if (AppConfig.debug) {
			Interceptor interceptor = HttpClient.DefaultClient.createStethoInterceptor();

			if (interceptor != null && !builder.networkInterceptors().contains(interceptor)) {
				builder.addNetworkInterceptor(interceptor);
			}
		}
		return builder.build();
	}

	public static void loadAuthorization(final TokenSource tokenManager, final String domainId, SimpleCallback<String> callback) {
		// A valid token takes the background path: setAccessToken runs on the compute pool, and
		// the result or exception is posted through MainThreadCallback. Otherwise the string is
		// built and delivered at once on the caller's thread, so callers must handle either
		// timing.
		if (tokenManager.isValid()) {
			final MainThreadCallback<String> uiCallback = new MainThreadCallback<>(callback);
			AppHelper.executeCompute(new Runnable() {
				@Override
				public void run() {
					try {
						tokenManager.setAccessToken("WebHttpManager");
						String auth = getAuthorization(tokenManager, domainId);
						uiCallback.onSuccess(auth);
					} catch (Exception e) {
						e.printStackTrace();
						uiCallback.onFailure(e);
					}
				}
			});
		} else {
			callback.onSuccess(getAuthorization(tokenManager, domainId));
		}
	}

	public String getAuthorization() {
		// Exceptions from setAccessToken are printed and ignored, so a header is still built from
		// whatever getAccessToken then returns.
		if (tokenManager.isValid()) {
			try {
				tokenManager.setAccessToken("WebHttpManager");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return getAuthorization(tokenManager, domainId);
	}

	@NonNull
	private static String getAuthorization(TokenSource tokenManager, String domainId) {
		// Example: token abc with domainId ab gives Bearer abc.YWI=. A null or empty domainId
		// leaves just Bearer abc. getBytes uses the platform default charset.
		String authorization = "Bearer " + tokenManager.getAccessToken();
		if (!TextUtils.isEmpty(domainId)) {
			authorization += "." + Base64.encodeToString(domainId.getBytes(), Base64.NO_WRAP);
		}
		return authorization;
	}

	@Override
	protected Map<String, String> getHeaderMap(String url, RequestParams params) {
		final Map<String, String> headers = super.getHeaderMap(url, params);
		headers.put("client", "valmeno");
		headers.put("User-Agent", getUA());
		headers.put("Content-Language", LocaleManager.getOrCreateInstance(AppHelper.app).getLocale().getLanguage());
		// The value goes into params, not into the returned map, and only when a token source
		// exists; the two-argument constructor leaves it null, so no authorization is added.
		if (url.matches(StorageConfig.myAppUrlPattern) && tokenManager != null) {
			String authorization = getAuthorization();
			params.putHeader("authorization", authorization);
		}
		return headers;
	}

	@NonNull
	public WebResourceResponse getWebResourceResponse(Response response) throws HttpException {
		LogUtils.logDebug("response.code:" + response.code());
		MediaType contentType = response.body().contentType();

		// These defaults apply when the body has no content type. A content type without a charset
		// parameter falls back to the JVM default charset; text/html; charset=utf-8 gives
		// text/html and UTF-8.
		String type = "text/html";
		String charset = "UTF-8";

		if (contentType != null) {
			type = contentType.type() + "/" + contentType.subtype();
			Charset charsetTemp = Charset.defaultCharset();
			charset = contentType.charset(charsetTemp).name();
		}

		// The body stream is handed over unread for the WebView to consume, so the response must
		// not be closed here.
		WebResourceResponse fakeResponse = new WebResourceResponse(type, charset, response.body().byteStream());
		// An empty reason phrase, which OkHttp gives for HTTP/2, is replaced by OK.
		fakeResponse.setStatusCodeAndReasonPhrase(response.code(), TextUtils.isEmpty(response.message()) ? "OK" : response.message());

		Map<String, String> headers = new LinkedHashMap<>();
		Set<String> headersSet = response.headers().names();
		if (headersSet != null) {
			for (String key : headersSet) {
				// Headers.get returns only the last value for a name, so repeated headers such as
				// several Set-Cookie lines collapse to one.
				headers.put(key, response.headers().get(key));
			}
			fakeResponse.setResponseHeaders(headers);
		}
		return fakeResponse;
	}

	public WebResourceResponse load(String urlString) throws HttpException {
		RequestParams params = getRequestParams(null);
		Response response = sendSync(HttpMethod.GET, urlString, params);
		return getWebResourceResponse(response);
	}

	public WebResourceResponse load(WebResourceRequest request) throws HttpException {
		RequestParams params = getRequestParams(request.getRequestHeaders());

		Response response = sendSync(HttpMethod.valueOf(request.getMethod()), request.getUrl().toString(), params);
		return getWebResourceResponse(response);
	}
}
