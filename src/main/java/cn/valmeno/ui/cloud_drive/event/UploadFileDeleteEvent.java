/*
 * Event carrying one local file path to its subscribers.
 */
package cn.valmeno.ui.cloud_drive.event;

public class UploadFileDeleteEvent {
    public String filePath;

    public UploadFileDeleteEvent(String filePath) {
        this.filePath = filePath;
    }
}
