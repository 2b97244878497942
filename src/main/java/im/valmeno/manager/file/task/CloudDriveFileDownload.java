/*
 * Downloads a cloud-drive file by file ID in two steps that share state: fetchHeader asks
 * CloudDriveManager for a file token, stores the token and its storage type in fields, and then
 * calls the inherited startTransfer with the token and save path. createTransfer reads those same
 * fields, so it only works after a successful token fetch. Storage type 1 picks an OSS download
 * task set up with the public signature; any other value picks a cloud-drive download task using
 * the private signature. A null or non-OK token response, or an IOException, is posted as a
 * failure event and no transfer is started.
 */
package im.valmeno.manager.file.task;

import androidx.annotation.NonNull;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.manager.file.api.CloudDriveManager;
import im.valmeno.manager.file.model.clouddrive.CloudDriveTokenSO;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.manager.file.task.transfer.TransferTask;
import im.valmeno.manager.file.task.oss.CloudDriveDownloadTask;
import im.valmeno.manager.file.task.oss.OssDownloadTask;

import java.io.IOException;

public class CloudDriveFileDownload extends FileDownload {
    private String fileName;
    private CloudDriveManager driveManager;
    /**
     * Set only by a successful fetchHeader and dereferenced in createTransfer, so it stays null
     * until a token has arrived.
     */
    private CloudDriveTokenSO tokenResponse;
    /**
     * Copied from the token response; the default 0 and any value other than 1 lead to the
     * cloud-drive branch.
     */
    private int storageType;
    /**
     * Kept here as well as passed to the super constructor; it is both the token request key and
     * the value getUrl returns.
     */
    private String fileId;

    public CloudDriveFileDownload(LanderContainer appContainer, String accountId, String fileId, String fileName) {
        super(appContainer, accountId, fileId);
        this.fileId = fileId;
        this.fileName = fileName;
        this.driveManager = CloudDriveManager.getInstance(appContainer);
        this.eventBus = appContainer.getBus();
    }

    @NonNull
    @Override
    protected TransferTask createTransfer(BaseNewSO content) {
        TransferTask task;
        // For example, a token with storageType 1 builds an OssDownloadTask, while storageType 0
        // or 2 builds a CloudDriveDownloadTask.
        if (storageType == 1) {
            task = new OssDownloadTask(context);
            ((OssDownloadTask) task).configure(tokenResponse.data.publicSignature);
        } else {
            task = new CloudDriveDownloadTask(httpClient);
            ((CloudDriveDownloadTask) task).setAuthInfo(tokenResponse.data.privateSignature);
        }
        return task;
    }

    @Override
    protected void fetchHeader() {
        try {
            CloudDriveTokenSO content = driveManager.getFileToken(fileId, fileName);
            // Both a null response and one whose isOk() is false go to the failure branch.
            if (content != null && content.isOk()) {
                tokenResponse = content;
                storageType = content.data.storageType;
                // Token and storage type are stored before startTransfer so that createTransfer
                // can read them.
                startTransfer(content, this.savePath);
            } else {
                postFailedEvent(new APIServerException(content));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An existing HttpException is passed through unchanged; any other IOException is
            // wrapped, so the failure event always carries an HttpException.
            HttpException exception = e instanceof HttpException ? (HttpException) e : new HttpException(e.getMessage(), e);
            postFailedEvent(exception);
        }
    }


    @Override
    public String getUrl() {
        // Returns the file ID, not a URL; the download record is keyed by the same ID.
        return fileId;
    }

    @Override
    protected void saveRecord() {
        DownloadedFileDO record = new DownloadedFileDO(this.fileId, this.savePath);
        try {
            // A database error is only printed, so a failed save does not fail the finished
            // download.
            dbHelper.save(record);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.logDebug("保存文件成功：" + url);
    }

}
