/*
 * Builds OkHttp requests from a URL and RequestParams and runs them synchronously or
 * asynchronously through an HttpHandler. Every path fills in empty params and turns them into a
 * Request via getRequest. The request is then either executed on the calling thread, with failures
 * thrown as HttpException, or enqueued, with errors reported through the handler's callback.
 * Instances share one OkHttpClient unless given another, and createService wraps this client in a
 * dynamic proxy for a service interface.
 */
package im.valmeno.httpmanager;

import android.util.Log;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import im.valmeno.httpmanager.l.ServiceProxy;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * http 请求工具, 支持同步, 异步请求
 */

public class HttpClient {
    /**
     * Shared by every handler this client creates; the no-argument constructor uses the
     * process-wide DefaultClient.client.
     */
    protected OkHttpClient mClient;

    public HttpClient() {
        this(DefaultClient.client);
    }

    public HttpClient(HttpClient client) {
        mClient = client.mClient;
    }

    public HttpClient(OkHttpClient client) {
        mClient = client;
    }

    /**
     * 创建服务
     *
     * @param baseUrl 基路径
     * @param clz     要创建服务的接口
     */
    public <Service> Service createService(String baseUrl, Class<Service> clz) {
        // The proxy receives this client and the base URL, and every call on the returned
        // interface is dispatched to it.
        ServiceProxy proxy = new ServiceProxy(this, baseUrl);
        return (Service) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{clz}, proxy);
    }

    /**
     * 同步GET请求
     *
     * @param url    请求的url
     * @param params 参数实例
     */
    @Deprecated
    public Response getSync(String url, RequestParams params) throws HttpException {
        return sendSync(HttpMethod.GET, url, params);
    }

    /**
     * 同步POST请求
     *
     * @param url    请求的url
     * @param params 参数实例
     */
    @Deprecated
    public Response postSync(String url, RequestParams params) throws HttpException {
        return sendSync(HttpMethod.POST, url, params);
    }

    /**
     * 同步请求
     */
    public Response sendSync(HttpMethod method, String url) throws HttpException {
        return sendSync(method, url, new RequestParams());
    }

    /**
     * 同步发送请求
     *
     * @param method 指定了GET或POST
     * @param url    请求url
     * @param params 参数实例
     */
    public Response sendSync(HttpMethod method, String url, RequestParams params) throws HttpException {
        // A null params is replaced by an empty instance so getRequest can call into it.
        if (params == null) {
            params = new RequestParams();
        }
        // 改变产生的类型
        HttpHandler<String> httpHandler = getHttpHandler(String.class);
        // The handler is typed as String only to create it; this method returns the raw Response
        // and leaves reading the body to the caller. Existing HttpExceptions pass through
        // unchanged, and any other exception, including runtime ones from building the request, is
        // wrapped with its message and cause.
        try {
            // 生成请求, 执行请求
            httpHandler.executeSync(getRequest(method, url, params));
        } catch (Exception e) {
            // 请求错误
            throw e instanceof HttpException ? (HttpException) e : new HttpException(e.getMessage(),e);
        }

        // 直接返回Response
        return httpHandler.getResponse();
    }

    /**
     * 同步发送请求, 返回指定结果类型的处理工具
     */
    public <T> HttpHandler<T> sendSync(HttpMethod method, String url, RequestParams params, Class<T> clz) throws HttpException {
        if (params == null) {
            params = new RequestParams();
        }
        // The handler is returned so the caller can parse the stored response later, for example
        // with parseResponse into clz.
        HttpHandler<T> httpHandler = getHttpHandler(clz);
        try {
            httpHandler.executeSync(getRequest(method, url, params));
            return httpHandler;
        } catch (Exception e) {
            throw e instanceof HttpException ? (HttpException) e : new HttpException(e.getMessage(),e);
        }
    }

    /**
     * 异步get请求
     */
    public <T> HttpHandler<T> get(String url, RequestParams params, RequestCallback<T> callback) {
        return send(HttpMethod.GET, url, params, callback);
    }

    /**
     * 异步post请求
     */
    public <T> HttpHandler<T> post(String url, RequestParams params, RequestCallback<T> callback) {
        return send(HttpMethod.POST, url, params, callback);
    }

    /**
     * 请求
     *
     * @param method   指定了GET或POST
     * @param url      根据url请求
     * @param params   参数实例
     * @param callback 请求回调
     */
    public <T> HttpHandler<T> send(HttpMethod method, String url, RequestParams params, RequestCallback<T> callback) {
        if (params == null) {
            params = new RequestParams();
        }
        // The result type comes from the callback's generic superclass, so the callback must be a
        // subclass that names its type argument.
        HttpHandler<T> httpHandler = getHttpHandler(callback);
        try {
            httpHandler.start(getRequest(method, url, params));
        } catch (Exception e) {
            // 异步执行出错
            httpHandler.notifyFailure(e instanceof HttpException ? (HttpException) e : new HttpException(e.getMessage(),e), e.getMessage());
        }
        // Returned even when building or enqueuing failed; that error reaches the callback instead
        // of being thrown.
        return httpHandler;
    }

    /**
     * 下载
     */
    public HttpHandler<File> download(String url, RequestParams params, RequestCallback<File> callback) {
        // No path is set, so the file goes to the default location built from the URL; the File
        // result type comes from the callback's type argument.
        return send(HttpMethod.GET, url, params, callback);
    }

    /**
     * 下载
     */
    public HttpHandler<File> download(String url, String path, RequestParams params, RequestCallback<File>
            callback) {
        if (params == null) {
            params = new RequestParams();
        }
        HttpHandler<File> httpHandler = getHttpHandler(callback);
        // Must be set before start so saveToFile writes to this path instead of building one from
        // the URL.
        httpHandler.setDownloadPath(path);
        try {
            httpHandler.start(getRequest(HttpMethod.GET, url, params));
        } catch (Exception e) {
            httpHandler.notifyFailure(e instanceof HttpException ? (HttpException) e : new HttpException(e.getMessage(),e), e.getMessage());
        }
        return httpHandler;
    }


    /**
     * 拿到消息处理工具
     */
    protected <T> HttpHandler<T> getHttpHandler(final Class<T> clz) {
        // UI请求处理工具
        return new HttpHandler<T>(mClient) {
            // Reports clz directly as the target type, since this handler has no callback to read
            // it from.
            @Override
            protected Class getTargetClass() {
                return clz;
            }
        };
    }

    /**
     * 拿到消息处理工具
     */
    protected <T> HttpHandler getHttpHandler(RequestCallback<T> callback) {
        HttpHandler<T> handler = new HttpHandler<>(mClient);
        handler.setCallback(callback);
        return handler;
    }

    /**
     * 拿到请求
     */
    protected Request getRequest(HttpMethod method, String url, RequestParams params) {
        params.validateMethod(method);
        Request.Builder builder = new Request.Builder();
        // Whatever params.buildUrl returns is appended directly to url, while the headers are
        // built from the bare url.
        String fullUrl = url + params.buildUrl();
        builder.url(fullUrl)
                .headers(getHeaders(url, params))
                .method(method.toString(), params.buildBody(method));
        return builder.build();
    }

    /**
     * 拿到头部
     */
    protected Headers getHeaders(String url, RequestParams params) {
        return Headers.of(getHeaderMap(url, params));
    }

    /**
     * 拿到头部Map
     */
    protected Map<String, String> getHeaderMap(String url, RequestParams params) {
        return params != null ? params.getHeaders() : new HashMap<String, String>();
    }

    public static class DefaultClient {
        /**
         * Built once when DefaultClient is first used, then shared by every HttpClient created
         * without arguments.
         */
        public static final OkHttpClient client = createClient();

        static OkHttpClient createClient() {
            OkHttpClient.Builder okClient = new OkHttpClient.Builder()
                    .cookieJar(new CookieStore())
                    .connectTimeout(15, TimeUnit.SECONDS);

            // Stetho is added as a network interceptor only when its class can be loaded, so the
            // library stays optional at runtime.
            Interceptor stethoInterceptor = createStethoInterceptor();
            if (stethoInterceptor != null) {
                okClient.addNetworkInterceptor(stethoInterceptor);
            }
            return okClient.build();
        }

        /**
         * 创建Stetho拦截器
         */
        public static Interceptor createStethoInterceptor() {
            Interceptor interceptor = null;
            try {
                //动态增加stetho拦截器
                Class clazz = Class.forName("com.facebook.stetho.okhttp3.StethoInterceptor");
                interceptor = (Interceptor) clazz.newInstance();
            } catch (Exception e) {
                Log.i("okhttpmanager", "not found com.facebook.stetho.okhttp3.StethoInterceptor");
            }
            return interceptor;
        }

    }

}
