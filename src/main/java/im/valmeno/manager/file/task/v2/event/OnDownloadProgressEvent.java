/*
 * Event type for a change in download progress, built from a DownloadStatusDto snapshot.
 */
package im.valmeno.manager.file.task.v2.event;

import im.valmeno.manager.file.task.v2.model.DownloadStatusDto;

//文件下载进度变化时
public class OnDownloadProgressEvent {

    public OnDownloadProgressEvent(DownloadStatusDto downloadStatus) {

    }
}
