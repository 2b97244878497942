/*
 * Downloads a file from cloud-drive storage using a presigned CloudDriveAuthSO. setAuthInfo and
 * setFile must both be called before start, because start reads the auth fields and the file path.
 * start sends the auth's date, signature and content type as headers and downloads authInfo.url
 * into the file's path. Results go to the optional TransferListener, and a reply code other than
 * 200 counts as a failure. When the download ends either way, notifyAll wakes any thread waiting
 * on this task's monitor.
 */
package im.valmeno.manager.file.task.oss;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.model.clouddrive.CloudDriveAuthSO;
import im.valmeno.manager.file.task.transfer.AbstractTransferTask;
import im.valmeno.manager.file.task.transfer.TransferTask;

import java.io.File;

public class CloudDriveDownloadTask extends AbstractTransferTask<CloudDriveAuthSO, File> {
    HttpClient client;
    CloudDriveAuthSO authInfo;
    /**
     * Set by start and used by cancel. A cancel before start finds it null and does nothing.
     */
    private HttpHandler<File> httpCall;

    public CloudDriveDownloadTask(HttpClient client) {
        this.client = client;
    }

    @Override
    public void cancel() {
        if (this.httpCall != null) {
            httpCall.cancel();
        }
    }

    @Override
    public void start() {
        RequestParams params = new RequestParams();
        params.putHeader("X-Amz-Date", authInfo.expireTime);
        params.putHeader("Authorization", authInfo.sign);
        params.putHeader("Content-Type", authInfo.contentType);

        // The canonicalized response-header string from the auth object is handed to setUrl with a
        // leading "?".
        params.setUrl("?" + authInfo.canonicalizeResponseHeader);
        RequestCallback<File> callback = new RequestCallback<File>() {
            @Override
            public void onDownLoading(long current, long total) {
                if (CloudDriveDownloadTask.this.listener != null) {
                    // The listener receives (total, current), the order
                    // TransferListener.onProgress declares.
                    CloudDriveDownloadTask.this.listener.onProgress(total, current);
                }
            }

            @Override
            public void onFailure(HttpException exception, String errorMsg) {
                if (CloudDriveDownloadTask.this.listener != null) {
                    CloudDriveDownloadTask.this.listener.onFailure(exception);
                }
                // Waiters are woken even when no listener is set, so a thread blocked on this task
                // is released after a failure too.
                notifyWaiters();
            }

            @Override
            public void onSuccess(HttpResult<File> result) {
                if (CloudDriveDownloadTask.this.listener != null) {
                    // An HTTP reply other than 200 becomes an HttpException carrying that code and
                    // an empty message.
                    if (result.code == 200) {
                        CloudDriveDownloadTask.this.listener.onSuccess(result.data);
                    } else {
                        CloudDriveDownloadTask.this.listener.onFailure(new HttpException(result.code, ""));
                    }
                }
                notifyWaiters();
            }
        };
        httpCall = client.download(authInfo.url, file.getPath(), params, callback);
        LogUtils.logWarning("开始从oss下载文件");
    }

    /**
     * Returns this for chaining. The return type is TransferTask, so later chained calls see only
     * interface methods.
     */
    public TransferTask setAuthInfo(CloudDriveAuthSO authInfo) {
        this.authInfo = authInfo;
        return this;
    }

    /**
     * notifyAll requires holding this object's monitor, which is why the method is synchronized.
     * Without it the call would throw IllegalMonitorStateException.
     */
    private synchronized void notifyWaiters() {
        notifyAll();
    }
}
