/*
 * Uploads the set file to cloud-drive storage with a signed request described by CloudDriveAuthSO,
 * which supplies the HTTP method, URL, date, signature and content type. start calls upload, which
 * builds headers with applyHeaders, streams the file as the body with the auth's content type, and
 * sends the request through the shared HTTP client. A failure whose message contains "Failed to
 * connect" calls upload again while retryCount is below 5. Any other failure, or a non-200 reply,
 * is reported to the listener. On success the listener receives authInfo.url rather than the
 * response body.
 */
package im.valmeno.manager.file.task.oss;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.httpmanager.i.FileRequestBody;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.model.clouddrive.CloudDriveAuthSO;
import im.valmeno.manager.file.task.transfer.AbstractTransferBuilder;
import im.valmeno.manager.file.task.transfer.TransferBuilder;

import java.net.URLEncoder;

import app.log.trace.oss.OssLogger;

/**
 * Description: 上传文件到云盘的任务
 */
public class CloudDriveUploadTask extends AbstractTransferBuilder<CloudDriveAuthSO, String> {
    /**
     * Counts send attempts for this task object and is never reset. Traced: the first send makes
     * it 1, and each failed send retries while the count is below 5. That gives at most 5 sends,
     * with the fifth failure reported.
     */
    private volatile int retryCount = 0;
    CloudDriveAuthSO authInfo;
    private HttpHandler<String> httpCall;



    @Override
    public void cancel() {
        if (this.httpCall != null) {
            httpCall.cancel();
        }
    }

    @Override
    public void start() {
        upload();
    }

    public TransferBuilder setAuthInfo(CloudDriveAuthSO authInfo) {
        this.authInfo = authInfo;
        return this;
    }


    /**
     * Each call, including each retry, builds fresh params and a fresh body and replaces httpCall,
     * so cancel always targets the latest attempt.
     */
    protected final void upload() {
        retryCount++;
        RequestParams params = new RequestParams();
        applyHeaders(params);
        params.setBody(new FileRequestBody(file, authInfo.contentType));
        RequestCallback<String> callback = new RequestCallback<String>() {
            @Override
            public void onFailure(HttpException exception, String errorMsg) {
                LogUtils.logInfo("---------uploadToOSS  onFailure " + exception.getMessage());
                // Only connection failures are retried. For example, a timeout with a different
                // message is reported to the listener at once.
                if (exception.getMessage() != null && exception.getMessage().contains("Failed to connect") && retryCount < 5) {
                    LogUtils.logInfo("---------uploadToOSS  retry ");
                    upload();
                } else {
                    OssLogger.logEvent("to oss failed");
                    if (listener != null) {
                        listener.onFailure(exception);
                    }

                }
            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                OssLogger.logEvent("to oss success");
                // Only status 200 counts as success.
                if (result.code == 200) {
                    if (listener != null) {
                        listener.onSuccess(authInfo.url);
                    }
                } else {
                    LogUtils.logInfo("---------uploadToOSS  onSuccess " + result.code);
                    // A non-200 reply is routed through the same onFailure path, carrying the
                    // status code and the response body.
                    onFailure(new HttpException(result.code, result.data), result.data);
                }
            }

            @Override
            public void onUpLoading(long current, long total) {
                notifyProgress(current, total);
            }
        };
        // The auth method name is upper-cased before the lookup, so "put" selects PUT. It must
        // name an HttpMethod constant.
        httpCall = HttpClientProvider.getSharedClient().send(HttpMethod.valueOf(authInfo.method.toUpperCase()), authInfo.url, params, callback);
        OssLogger.logMessage("开始向oss上传文件");
    }

    protected RequestParams applyHeaders(RequestParams params) {
        // The Content-Type header takes the value of remotePath, while the request body's type
        // comes from authInfo.contentType.
        params.putHeader("Content-Type", this.remotePath);
        // 30 * 24 * 60 * 60 = 2592000 seconds, which is 30 days.
        params.putHeader("Cache-control", "max-age=" + 30 * 24 * 60 * 60);
        params.putHeader("X-Amz-Date", authInfo.expireTime);
        params.putHeader("Authorization", authInfo.sign);
        // The local file's name is percent-encoded into the filename* form, so a later download
        // suggests the same name.
        params.putHeader("Content-Disposition", "attachment;filename*=UTF-8''" + URLEncoder.encode(file.getName()));
        return params;
    }

    private void notifyProgress(long current, long total) {
        if (this.listener != null) {
            this.listener.onProgress(current, total);
        }
    }

}
