/*
 * Builds an OSS client for the given endpoint that signs with temporary STS credentials (key id,
 * secret and security token). It uses a 15 s connect timeout, a 30 s socket timeout, up to 5
 * concurrent requests, 3 retries after a failure, and HttpDNS off.
 */
package cn.valmeno.log_transfer_sdk.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

public final class OSSClientUtils {
    public static OSSClient buildOSSClient(Context context, String accessKeyId, String accessKeySecret, String securityToken, String endPoint) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        conf.setHttpDnsEnable(false); // 关闭HttpDNS
        // Passes the application context, so the client does not hold on to the caller's Context.
        return new OSSClient(context.getApplicationContext(), endPoint, credentialProvider, conf);
    }
}
