/*
 * Receives progress, failure and success notifications from a FileDownloader during one download.
 */
package im.valmeno.manager.file.task.callback2;

import im.valmeno.manager.file.task.v2.model.DownloadStatusDto;

public interface DownloadCallback {

    void onProgress(DownloadStatusDto statusDto);

    void onError(Throwable throwable);

    void onSuccess();

}
