/*
 * Event object carrying one file id, set once by the constructor.
 */
package im.valmeno.ui.drive.event;

public class UploadFileDeleteEvent {

    public String fileId;

    public UploadFileDeleteEvent(String fileId) {
        this.fileId = fileId;
    }
}
