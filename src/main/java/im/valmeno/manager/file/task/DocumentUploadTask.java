/*
 * Uploads a document through the shared FileUploadTask flow, then records it at the document
 * send-history endpoint. The constructor replaces the measured length with the caller's value. The
 * two setters add source and parent links to the record request. The success event is tagged with
 * length and name instead of the local path.
 */
package im.valmeno.manager.file.task;

import androidx.annotation.NonNull;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;

public class DocumentUploadTask extends FileUploadTask {
    private String sourceDocumentUrl = "";
    private String parentMojiUrl = "";

    public DocumentUploadTask(LanderContainer account, String filePath, long length) {
        super(account, filePath);
        // Replaces the length that setFilePath read from the file, so a caller passing 2048 has
        // "2048" sent and stored even if the local file size differs.
        fileLength = length + "";
    }

    @NonNull
    @Override
    protected RequestParams buildUploadParams() {
        RequestParams params = new RequestParams();
        params.addField("senderAccountId", getAccount().getId());
        params.addField("receiverAccountId", getAccount().getId());
        params.addField("msgType", "own");
        params.addField("fileInfos[0].fileUrl", fileUrl);
        params.addField("fileInfos[0].fileName", fileName);
        params.addField("fileInfos[0].fileLength", fileLength);
        params.addField("fileInfos[0].contentType", contentType);
        // Both link fields stay empty strings unless their setters run before the storage upload
        // finishes and uploadFileInfo builds these params.
        params.addField("sourceDocumentUrl", sourceDocumentUrl);
        params.addField("parentMojiUrl", parentMojiUrl);
        return params;
    }

    @Override
    protected String getUploadUrl() {
        return FileUrls.TaskTags.v1DocumentMojiSendHistory;
    }

    public void setSourceDocumentUrl(String sourceDocumentUrl) {
        this.sourceDocumentUrl = sourceDocumentUrl;
    }

    @Override
    protected void postSuccessEvent() {
        OnUploadSuccessEvent event = new OnUploadSuccessEvent(fileUrl);
        // The tag joins length and name, for example "2048|report.pdf", so subscribers must match
        // on these values rather than on the file path used by the base class.
        event.setTag(fileLength + "|" + fileName);
        eventBus.post(event);
    }

    public void setParentMojiUrl(String parentMojiUrl) {
        this.parentMojiUrl = parentMojiUrl;
    }
}
