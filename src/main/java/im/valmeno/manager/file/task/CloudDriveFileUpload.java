/*
 * Uploads a local file into a cloud-drive folder, with a server call on each side of the transfer.
 * requestUploadAuth asks CloudDriveManager for an upload token using the file's MIME type, length,
 * folder and domain; on success it stores the token and storage type and calls the inherited
 * uploadToOss. createUploader reads those stored fields to build either an OSS uploader (storage
 * type 1, public signature) or a cloud-drive uploader (private signature). uploadFileInfo then
 * saves the uploaded object to the drive, using that signature's key as the file ID. Success and
 * fail events carry the folder ID and use the file path as their tag.
 */
package im.valmeno.manager.file.task;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.api.CloudDriveManager;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.clouddrive.CloudDriveFileUploadFailEvent;
import im.valmeno.manager.file.model.clouddrive.CloudDriveSaveSO;
import im.valmeno.manager.file.model.clouddrive.CloudDriveTokenSO;
import im.valmeno.manager.file.model.clouddrive.FileUploadSuccessEvent;
import im.valmeno.manager.file.task.transfer.TransferBuilder;
import im.valmeno.manager.file.task.oss.CloudDriveUploadTask;
import im.valmeno.manager.file.task.oss.OssUploadTask;

import java.io.IOException;

/**
 * 上传文件-网盘
 */
public class CloudDriveFileUpload extends FileUploadTask {
    private CloudDriveManager driveManager;
    /**
     * Set by requestUploadAuth; createUploader and uploadFileInfo both read it, so neither works
     * before a successful token request.
     */
    private CloudDriveTokenSO tokenResponse;
    /**
     * Holds the save response even when it is null or not OK; it becomes the payload of the
     * success event.
     */
    private CloudDriveSaveSO saveResponse;
    private int storageType;
    /**
     * 父目录ID
     */
    private String folderId;
    /**
     * Sent with both the token request and the save request.
     */
    private String domainId;

    public CloudDriveFileUpload(LanderContainer appContainer, String filePath, String folderId, String domainId) {
        super(appContainer, filePath);
        this.folderId = folderId;
        this.domainId = domainId;
        this.eventBus = appContainer.getBus();
        this.driveManager = CloudDriveManager.getInstance(appContainer);
    }

    @Override
    protected TransferBuilder createUploader(BaseNewSO content) {
        TransferBuilder builder;
        // Storage type 1 selects the OSS uploader with the public signature; any other value, e.g.
        // 0, selects the cloud-drive uploader with the private signature.
        if (storageType == 1) {
            OssUploadTask t = new OssUploadTask(getAccount().getContext());
            t.configure(tokenResponse.data.publicSignature);
            builder = t;
        } else {
            CloudDriveUploadTask t = new CloudDriveUploadTask();
            t.setAuthInfo(this.tokenResponse.data.privateSignature);
            builder = t;
        }
        return builder;
    }

    @Override
    protected void postFailEvent(Exception e) {
        super.postFailEvent(e);
        LogUtils.logError("upload cloud drive file success, filePath: " + this.filePath + ", folderId: " + this.folderId);
        // Runs after the base class handling and adds a drive-specific fail event, tagged with the
        // local file path so listeners can match it to this task.
        eventBus.post(new CloudDriveFileUploadFailEvent(e).setFolderId(folderId).setTag(getFilePath()));
    }


    @Override
    public String getAuthUrl() {
        return FileUrls.TaskTags.cloudDriveFileSignatureUpload;
    }

    @Override
    protected void postSuccessEvent() {
        super.postSuccessEvent();
        LogUtils.logError("upload cloud drive file success, filePath: " + this.filePath + ", folderId: " + this.folderId);
        // saveResponse was filled by uploadFileInfo, so the event carries the drive's save result;
        // both the tag and the file path hold the local path.
        eventBus.post(new FileUploadSuccessEvent(saveResponse)
                .setTag(getFilePath())
                .setFolderId(folderId)
                .setFilepath(filePath));
    }

    @Override
    protected void uploadFileInfo() throws IOException {
        // The file ID must be the key of the same signature that createUploader used, so both
        // branches test the same storageType.
        String fileId = storageType == 1
                ? tokenResponse.data.publicSignature.key
                : tokenResponse.data.privateSignature.key;
        // fileLength is a String here and is parsed to int: a non-numeric value throws
        // NumberFormatException, and so does a size above Integer.MAX_VALUE bytes.
        CloudDriveSaveSO content = driveManager.saveUploadedFile(contentType, this.folderId, fileId, this.fileName, Integer.parseInt(fileLength), this.domainId);
        this.saveResponse = content;
        // A null response throws with the string "500"; a non-OK response throws with the response
        // itself. Either exception goes to the caller.
        if (content == null || !content.isOk()) {
            if (saveResponse != null) {
                throw new APIServerException(saveResponse);
            } else {
                throw new APIServerException("500");
            }
        } else {
            // Reached only for an OK response, so the inherited saveUploadedFile runs only after
            // the server has accepted the file.
            saveUploadedFile();
        }
    }

    @Override
    protected void requestUploadAuth() throws IOException {
        // The MIME type is worked out from the path on every call; fileLength goes through as the
        // string held by the base class.
        CloudDriveTokenSO content = driveManager.getUploadToken(FileUtils.getMimeType(filePath), fileLength, this.folderId, this.domainId);

        // Unlike uploadFileInfo, this method does not throw on a bad response. It posts a fail
        // event and returns normally.
        if (content != null && content.isOk()) {
            tokenResponse = content;
            storageType = content.data.storageType;
            uploadToOss(content);
        } else {
            if (content != null) {
                postFailEvent(new APIServerException(content));
            } else {
                postFailEvent(new APIServerException("500"));
            }
        }
    }

    public String getFolderId() {
        return folderId;
    }


}
