/*
 * Uploads one local file to an OSS bucket through the Alibaba OSS Android SDK's asynchronous put,
 * and forwards progress, success and failure to a caller's ProgressCallback. The constructor fixes
 * the bucket, object key and local path. Each upload call builds a new PutObjectRequest, attaches
 * download-name metadata and a progress hook, and starts the put. It returns the SDK task handle
 * right away. Results arrive later through the SDK callback, which notifies the caller first and
 * then logs the outcome.
 */
package im.valmeno.manager.file.task.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.net.URLEncoder;

public class OSSUploader {
    protected OSS oss;
    private String bucketName;
    private String objectKey;
    private String filePath;


    public OSSUploader(OSS oss, String bucketName, String objectKey, String filePath) {
        this.oss = oss;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.filePath = filePath;
    }

    public OSSAsyncTask upload(String realName, final ProgressCallback<PutObjectRequest, PutObjectResult> callback) {
        // 创建上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, filePath);
        //设置文件下载时真实文件名
        ObjectMetadata meta = new ObjectMetadata();
        // The display name is percent-encoded with the platform default charset and sent in the
        // filename* form, so names with non-ASCII characters fit in the header.
        meta.setContentDisposition("attachment;filename*=UTF-8''" + URLEncoder.encode(realName));
        put.setMetadata(meta);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress values pass through unchanged, as bytes sent so far and total bytes.
                callback.onProgress(request, currentSize, totalSize);
            }
        });

        // asyncPutObject returns at once, and the callbacks below run when the SDK finishes the
        // put.
        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                callback.onSuccess(request, result);
                OSSLog.logDebug("PutObject", "UploadSuccess");
                OSSLog.logDebug("ETag", result.getETag());
                OSSLog.logDebug("RequestId", result.getRequestId());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // Either exception may be null. Both are handed to the caller as received, and
                // then a local (client) error prints its stack trace while a service error logs
                // its code, request id, host id and raw message.
                callback.onFailure(request, clientExcepion, serviceException);

                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                }
            }
        });
        // The returned task is the only handle the caller gets for cancelling or waiting on this
        // upload.
        return task;
    }
}
