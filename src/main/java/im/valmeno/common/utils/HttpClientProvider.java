/*
 * Builds and caches HttpClient wrappers around OkHttp clients that share one dispatcher and one
 * SSL configuration created from three bundled certificate files. createBuilder and
 * createBuilderNoDns return preconfigured builders with 10-second timeouts and a chain of header,
 * auth, LAN and signature interceptors. getClient and getUnverifiedClient lazily build one client
 * each from such settings and keep it. getSharedClient keeps a separate client with 60-second
 * timeouts whose DNS depends on a config flag. Every client starts from
 * HttpClient.DefaultClient.client.newBuilder(), so any setting of that base client carries over
 * unless overridden here.
 */
package im.valmeno.common.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.config.ConfigFileLoader;
import im.valmeno.common.utils.http.EnterpriseLanInterceptor;
import im.valmeno.common.utils.http.SecurityAuthInterceptor;
import im.valmeno.common.utils.http.SignatureInterceptor;
import im.valmeno.common.utils.http.dns.QtDNSService;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.k.DnsProvider;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientProvider {

    static HttpClient defaultClient;
    static HttpClient unverifiedClient;
    /**
     * Delegates each lookup to DnsProvider; buildOkHttpClient installs it only when both DNS flags
     * are true.
     */
    public static final Dns dnsResolver = new SystemDns();
    /**
     * Static fields initialize in textual order, so this config already exists when the static
     * block below installs its socket factory.
     */
    public static final SslUtils.SslConfig sslConfig = SslUtils.createSslConfig(new InputStream[]{
            ConfigFileLoader.getInstance().openConfigStream("ssl/http.cer"),
            ConfigFileLoader.getInstance().openConfigStream("ssl/avatarcdn.valmeno.cn.cer"),
            ConfigFileLoader.getInstance().openConfigStream("ssl/avatarcdn.valmeno.im.cer")
    }, null, null);
    /**
     * Every client built here shares this dispatcher, so asynchronous calls from all of them run
     * on ThreadUtils.ioPool under one shared concurrency limit.
     */
    public static final Dispatcher dispatcher = new Dispatcher(ThreadUtils.ioPool);
    /**
     * Keeps at most 5 idle connections, each for up to 1 minute.
     */
    public static final ConnectionPool connectionPool = new ConnectionPool(5, 1, TimeUnit.MINUTES);

    static {
        // HttpsURLConnection also uses the bundled certificates
        HttpsURLConnection.setDefaultSSLSocketFactory(sslConfig.socketFactory);
    }

    @NonNull
    public static OkHttpClient.Builder createBuilder(Context context) {
        // Application interceptors run in the order added: the network-error interceptor wraps all
        // the others, and the signature interceptor sees the request last, after the headers have
        // been added.
        return HttpClient.DefaultClient.client.newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager)
                .addInterceptor(QtDNSService.Companion.getInstance(context).getNetworkErrorInterceptor())
                .addInterceptor(new HeaderInterceptor(context))
                .addInterceptor(new SecurityAuthInterceptor())
                .addInterceptor(EnterpriseLanInterceptor.getInstance())
                .addInterceptor(new SignatureInterceptor(""))
                .dns(QtDNSService.Companion.getInstance(context).getDNS());
    }

    @NonNull
    public static OkHttpClient.Builder createBuilderNoDns(Context context) {
        // Same as createBuilder but without the network-error interceptor and the custom DNS, so
        // host lookup uses whatever resolver the base client has.
        return HttpClient.DefaultClient.client.newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .dispatcher(dispatcher)
                .sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager)
                .addInterceptor(new HeaderInterceptor(context))
                .addInterceptor(new SecurityAuthInterceptor())
                .addInterceptor(EnterpriseLanInterceptor.getInstance())
                .addInterceptor(new SignatureInterceptor(""));
    }

    public static HttpClient getUnverifiedClient(Context context) {
        // Built once on the first call, so its interceptors and DNS service keep the context from
        // that call.
        if (unverifiedClient == null) {
            // Uses the bundled certificates without the enterprise LAN interceptor
            OkHttpClient.Builder builder = HttpClient.DefaultClient.client.newBuilder()
                    .dispatcher(dispatcher)
                    .sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager)
                    .addInterceptor(QtDNSService.Companion.getInstance(context).getNetworkErrorInterceptor())
                    .addInterceptor(new HeaderInterceptor(context))
                    .addInterceptor(new SecurityAuthInterceptor())
                    .addInterceptor(new SignatureInterceptor(""));
            QtDNSService dnsService = QtDNSService.Companion.getInstance(context);
            dnsService.getDNS();
            // The QtDNSService instance itself serves as the resolver here, whereas createBuilder
            // installs the object returned by getDNS().
            builder.dns(dnsService);
            OkHttpClient okHttpClient = builder.build();
            unverifiedClient =  new HttpClient(okHttpClient);
        }
        return unverifiedClient;
    }

    public static HttpClient getClient(Context context) {
        // Created lazily once; later calls return the same instance whatever context they pass.
        if (defaultClient == null) {
            defaultClient = createClient(context);
        }
        return defaultClient;
    }

    @NonNull
    private static HttpClient createClient(Context context) {
        OkHttpClient okHttpClient = createBuilder(context).build();
        return  new HttpClient(okHttpClient);
    }

    public static class SystemDns implements Dns {
        @Override public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            return DnsProvider.getInstance().lookup(hostname);
        }
    }

    /**
     * Sends the configured user agent under both CLIENT and User-Agent, plus the locale's language
     * code as Content-Language (for example "en").
     */
    public static class HeaderInterceptor implements Interceptor {
        Context context;

        public HeaderInterceptor(Context context) {
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();
            // addHeader appends rather than replaces, so a header already present on the request
            // keeps its value and gains a second one.
            request = request.newBuilder()
                    .addHeader("CLIENT", AppHelper.getAppConfig(context).userAgent)
                    .addHeader("User-Agent", AppHelper.getAppConfig(context).userAgent)
                    .addHeader("Content-Language", LocaleManager.getInstance(context)
                            .getLocale().getLanguage())
                    .build();
            return chain.proceed(request);
        }
    }

    /**
     * Custom DNS applies only when both AppConfig.httpDnsEnabled and the argument are true;
     * otherwise the base client's resolver stays in place.
     */
    static OkHttpClient buildOkHttpClient(boolean dnsEnabled) {
        OkHttpClient.Builder builder = HttpClient.DefaultClient.client.newBuilder()
                .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        if (AppConfig.httpDnsEnabled && dnsEnabled) {
            builder.dns(dnsResolver);
        }
        return builder.build();
    }

    static HttpClient sharedClient;

    public static HttpClient getSharedClient() {
        return getSharedClient(true);
    }

    public static HttpClient getSharedClient(boolean dnsEnabled) {
        // The flag matters only on the first call: getSharedClient(false) after getSharedClient()
        // still returns the client built with DNS enabled.
        if (sharedClient == null) {
            sharedClient = new HttpClient(buildOkHttpClient(dnsEnabled));
        }
        return sharedClient;
    }
}
