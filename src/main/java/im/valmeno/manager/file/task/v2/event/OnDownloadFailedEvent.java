/*
 * Event type for a failed file download, built from the failure's Throwable.
 */
package im.valmeno.manager.file.task.v2.event;

//下载文件失败时
public class OnDownloadFailedEvent {
    public OnDownloadFailedEvent(Throwable throwable) {

    }
}
