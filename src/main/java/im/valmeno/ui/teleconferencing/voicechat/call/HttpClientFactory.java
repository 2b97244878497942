/*
 * Builds an OkHttpClient whose TLS socket factory uses the platform's default trust store, taking
 * the first trust manager that the default TrustManagerFactory returns.
 */
package im.valmeno.ui.teleconferencing.voicechat.call;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HttpClientFactory {

    private X509TrustManager trustManager;

    private SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;

        try {
            // 使用系统默认的证书校验
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            // The cast requires the first trust manager to be an X509TrustManager. The field is
            // kept so that createHttpClient can pass the same instance to OkHttp.
            trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{trustManager}, new SecureRandom());

            ssfFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return ssfFactory;
    }

    public OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Java evaluates arguments left to right, so createSslSocketFactory assigns trustManager
        // before the field is read as the second argument.
        builder.sslSocketFactory(createSslSocketFactory(), trustManager);
        return builder.build();
    }
}
