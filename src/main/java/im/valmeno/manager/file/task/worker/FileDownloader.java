/*
 * Downloads the resolved parameters to a local path, reports through a DownloadCallback, and lets
 * cancel stop the transfer in progress.
 */
package im.valmeno.manager.file.task.worker;

import im.valmeno.manager.file.task.callback2.DownloadCallback;

public interface FileDownloader<DownloadParams> extends ContextAware {

    void download(DownloadParams params, String path, DownloadCallback callback);

    void cancel();

}
