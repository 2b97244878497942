/*
 * Downloads a file from OSS using signed values taken from a FileGetHeaderOldSO reply. setAuthInfo
 * and setFile must both be called before start. start sends the reply's Date and Authorization
 * values as headers and downloads authInfo.authUrl into the file's path. Progress, success and
 * failure go to the optional TransferListener, and a reply code other than 200 counts as a
 * failure. When the download ends either way, notifyAll wakes any thread waiting on this task's
 * monitor.
 */
package im.valmeno.manager.file.task.oss;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.model.server.FileGetHeaderOldSO;
import im.valmeno.manager.file.model.server.OSSAuthSO;
import im.valmeno.manager.file.task.transfer.AbstractTransferTask;
import im.valmeno.manager.file.task.transfer.TransferTask;

import java.io.File;

/**
 * 从OSS下载文件
 */
public class OSSDownloadTask extends AbstractTransferTask<FileGetHeaderOldSO, File> {
    HttpClient client;
    OSSAuthSO authInfo;
    /**
     * Set by start and used by cancel. A cancel before start finds it null and does nothing.
     */
    private HttpHandler<File> httpCall;

    public OSSDownloadTask(HttpClient client) {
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
        params.putHeader("Date", authInfo.authDate);
        params.putHeader("Authorization", authInfo.authName);

        RequestCallback<File> callback = new RequestCallback<File>() {
            @Override
            public void onDownLoading(long current, long total) {
                if (OSSDownloadTask.this.listener != null) {
                    // The listener receives (total, current), the order
                    // TransferListener.onProgress declares.
                    OSSDownloadTask.this.listener.onProgress(total, current);
                }
            }

            @Override
            public void onFailure(HttpException exception, String errorMsg) {
                if (OSSDownloadTask.this.listener != null) {
                    OSSDownloadTask.this.listener.onFailure(exception);
                }

                // Waiters are woken even without a listener, so a blocked thread is released after
                // a failure too.
                notifyWaiters();
            }

            @Override
            public void onSuccess(HttpResult<File> result) {
                if (OSSDownloadTask.this.listener != null) {
                    // A reply other than 200 becomes an HttpException with that code and an empty
                    // message.
                    if (result.code == 200) {
                        OSSDownloadTask.this.listener.onSuccess(result.data);
                    } else {
                        OSSDownloadTask.this.listener.onFailure(new HttpException(result.code, ""));
                    }
                }

                notifyWaiters();
            }
        };
        httpCall = client.download(authInfo.authUrl, file.getPath(), params, callback);
        LogUtils.logWarning("开始从oss下载文件");
    }

    public TransferTask setAuthInfo(FileGetHeaderOldSO authInfo) {
        // Only the reply's data object is kept, and start reads its authUrl, authDate and
        // authName. That data must therefore be non-null before start.
        this.authInfo = authInfo.data;
        return this;
    }

    /**
     * Synchronized because notifyAll needs this object's monitor. Without it the call would throw
     * IllegalMonitorStateException.
     */
    private synchronized void notifyWaiters() {
        notifyAll();
    }
}
