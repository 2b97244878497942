/*
 * Event announcing a finished upload, built around the server's CloudDriveSaveSO reply and then
 * given the local path, folder id and a tag through chained setters.
 */
package im.valmeno.manager.file.model.clouddrive;

import androidx.annotation.Keep;

@Keep
public class FileUploadSuccessEvent {
    public CloudDriveSaveSO fileSO;
    public String filePath;
    public String tag;
    public String folderId;

    /**
     * Only the server reply is required here; filePath, folderId and tag stay null until their
     * setters are called.
     */
    public FileUploadSuccessEvent(CloudDriveSaveSO fileSO){
        this.fileSO = fileSO;
    }

    public FileUploadSuccessEvent setFilepath(String filepath) {
        this.filePath = filepath;
        return this;
    }

    public FileUploadSuccessEvent setFolderId(String folderId) {
        this.folderId = folderId;
        return this;
    }

    public FileUploadSuccessEvent setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
