package im.valmeno.ui.message.model;

/**
 * Where a file received in a chat goes when it is turned into a teamwork document: the
 * enterprise (domain) and the folder in its drive.
 */
public class TransferTeamworkFileParam {
    private String domainId;
    private String domainName;
    private String folderId;
    private String folderName;

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
