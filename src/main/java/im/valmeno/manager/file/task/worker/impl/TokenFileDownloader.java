/*
 * Downloads a file by configuring an OssDownloadTask with the token and target file, then bridging
 * its TransferListener callbacks to the given DownloadCallback. Success, failure and progress map
 * one-to-one onto onSuccess, onError and onProgress. Each download call replaces the stored task,
 * so cancel affects the most recent one.
 */
package im.valmeno.manager.file.task.worker.impl;

import im.valmeno.manager.file.model.server.FileTokenSO;
import im.valmeno.manager.file.task.callback2.DownloadCallback;
import im.valmeno.manager.file.task.worker.FileDownloader;
import im.valmeno.manager.file.task.transfer.TransferListener;
import im.valmeno.manager.file.task.oss.OssDownloadTask;
import im.valmeno.manager.file.task.v2.model.DownloadStatusDto;

import java.io.File;

public class TokenFileDownloader extends BaseDownloader implements FileDownloader<FileTokenSO> {

    /**
     * Package-private and replaced on every download call.
     */
    OssDownloadTask downloader;

    @Override
    public void download(FileTokenSO token, String path, DownloadCallback callback) {
        downloader = new OssDownloadTask(context.getContext());
        downloader.configure(token);
        downloader.setFile(new File(path));
        downloader.setListener(new TransferListener<File>() {
            @Override
            public void onSuccess(File file) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(Exception e) {
                callback.onError(e);
            }

            @Override
            public void onProgress(long current, long total) {
                // Wraps the raw byte counts so callers receive the same DownloadStatusDto shape
                // that HttpFileDownloader produces.
                DownloadStatusDto statusDto = new DownloadStatusDto(current, total);
                callback.onProgress(statusDto);
            }
        });
        // The listener is attached before start, so every transfer callback is routed to this
        // call's DownloadCallback.
        downloader.start();
    }

    @Override
    public void cancel() {
        // Calling cancel before any download is a no-op.
        if (downloader != null) {
            downloader.cancel();
        }
    }
}
