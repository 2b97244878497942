/*
 * Collects STS credentials (access key id, secret and security token), an endpoint and a Context,
 * then builds an OSSClient with fixed timeout, concurrency and retry settings. Every setter
 * returns this for chaining. build reads the fields only at call time, so they must be set first.
 */
package im.valmeno.manager.file.task.transfer;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

/**
 * Description: 阿里 OSS 客户端构造类
 */
public class OSSClientBuilder {
    String accessKeyId;

    String accessKeySecret;

    String securityToken;

    String endpoint;

    Context context;

    public OSSClientBuilder(Context context) {
        this.context = context;
    }

    public OSSClientBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public OSSClientBuilder setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        return this;
    }

    public OSSClientBuilder setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public OSSClientBuilder setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public static OSSClientBuilder create(Context context) {
        return new OSSClientBuilder(context);
    }

    public OSSClientBuilder setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
        return this;
    }

    public OSSClient build() {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        // HTTPDNS is turned off, so endpoint hostnames resolve through the system resolver.
        conf.setHttpDnsEnable(false);
        // Turns off the SDK's OSSLog output, which also silences the logDebug and logError calls
        // in OSSUploader.
        OSSLog.disableLog();
        // The application context is passed so the client does not keep a shorter-lived Context,
        // such as an Activity, alive.
        OSSClient oss = new OSSClient(context.getApplicationContext(), endpoint, credentialProvider, conf);
        return oss;
    }
}
