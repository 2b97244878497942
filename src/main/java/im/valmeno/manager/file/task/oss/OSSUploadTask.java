/*
 * Uploads the set file to OSS with a PUT to a presigned URL from OSSAuthSO. start calls upload,
 * which builds headers with applyHeaders, streams the file as the body with the auth's content
 * type, and sends the request through the shared HTTP client. A failure whose message contains
 * "Failed to connect" calls upload again while retryCount is below 5. Any other failure, or a
 * non-200 reply, is reported to the listener. On success the listener receives authInfo.authUrl
 * rather than the response body.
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
import im.valmeno.manager.file.model.server.OSSAuthSO;
import im.valmeno.manager.file.task.transfer.AbstractTransferBuilder;
import im.valmeno.manager.file.task.transfer.TransferBuilder;

import java.net.URLEncoder;

import app.log.trace.oss.OssLogger;

/**
 * Description: 上传文件到OSS的任务
 */
public class OSSUploadTask extends AbstractTransferBuilder<OSSAuthSO, String> {
    /**
     * Counts send attempts for this object and is never reset. The first send makes it 1, and
     * retries continue while it is below 5, so there are at most 5 sends.
     */
    volatile int retryCount = 0;
    protected OSSAuthSO authInfo;
    /**
     * Protected, so subclasses can reach the auth data and cancel the current request.
     */
    protected HttpHandler<String> httpCall;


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

    public TransferBuilder setAuthInfo(OSSAuthSO authInfo) {
        this.authInfo = authInfo;
        return this;
    }


    /**
     * Each call, including each retry, builds fresh params and a fresh body and replaces httpCall,
     * so cancel stops the latest attempt.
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
                // Only connection failures are retried. Other errors, such as timeouts with a
                // different message, reach the listener at once.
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
                if (result.code == 200) {
                    if (listener != null) {
                        listener.onSuccess(authInfo.authUrl);
                    }
                } else {
                    LogUtils.logInfo("---------uploadToOSS  onSuccess " + result.code);
                    // A non-200 reply goes through the same onFailure path, carrying the status
                    // code and the response body.
                    onFailure(new HttpException(result.code, result.data), result.data);
                }
            }

            @Override
            public void onUpLoading(long current, long total) {
                notifyProgress(current, total);
            }
        };
        // Always sends a PUT, unlike the cloud-drive upload, which takes its method from the auth
        // data.
        httpCall = HttpClientProvider.getSharedClient().send(HttpMethod.PUT, authInfo.authUrl, params, callback);
        OssLogger.logMessage("开始向oss上传文件");
    }

    private void notifyProgress(long current, long total) {
        if (this.listener != null) {
            this.listener.onProgress(current, total);
        }
    }


    protected RequestParams applyHeaders(RequestParams params) {
        // The Content-Type header is filled from remotePath, while the body's type comes from
        // authInfo.contentType.
        params.putHeader("Content-Type", this.remotePath);
        params.putHeader("Cache-control", "max-age=" + 30 * 24 * 60 * 60);
        // 30 * 24 * 60 * 60 = 2592000 seconds, which is 30 days. Date and Authorization carry the
        // signed pair from the auth data.
        params.putHeader("Date", authInfo.authDate);
        params.putHeader("Authorization", authInfo.authName);
        params.putHeader("Content-Disposition", "attachment;filename*=UTF-8''" + URLEncoder.encode(file.getName()));
        return params;
    }
}
