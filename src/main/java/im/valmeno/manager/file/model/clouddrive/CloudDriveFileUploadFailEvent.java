/*
 * Upload-failure event that passes the causing exception to the OnUploadFailEvent constructor and
 * adds the domain and folder the upload went to.
 */
package im.valmeno.manager.file.model.clouddrive;

import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;

public class CloudDriveFileUploadFailEvent extends OnUploadFailEvent {

    public CloudDriveFileUploadFailEvent(Exception error) {
        super(error);
    }

    public String domainId;
    public String folderId;


    /**
     * Each setter returns this so they can be chained after construction, e.g. new
     * CloudDriveFileUploadFailEvent(e).setDomainId(d).setFolderId(f).
     */
    public CloudDriveFileUploadFailEvent setDomainId(String domainId) {
        this.domainId = domainId;
        return this;
    }

    public CloudDriveFileUploadFailEvent setFolderId(String folderId) {
        this.folderId = folderId;
        return this;
    }
}
