/*
 * Lifecycle callbacks of one download task; DownloadMonitor turns each of them into a tagged
 * MonitorStatusDto and dispatches it.
 */
package im.valmeno.manager.file.task.listener;

import im.valmeno.manager.file.task.v2.model.DownloadStatusDto;

public interface TaskStateListener {

    void onDownloadStart();
    void onProgress(DownloadStatusDto statusDto);
    void onResourceReady();
    void onComplete();
    void onError(Throwable throwable);
    void onStart();
}
