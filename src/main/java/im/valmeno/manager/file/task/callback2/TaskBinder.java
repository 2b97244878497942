/*
 * Binds a download task to an object and returns an existing equivalent task when one is found.
 */
package im.valmeno.manager.file.task.callback2;

import im.valmeno.manager.file.task.download.DownloadTask;

public interface TaskBinder {

    <T, DownloadParams> DownloadTask<T, DownloadParams> attach(DownloadTask task, T object);
}
