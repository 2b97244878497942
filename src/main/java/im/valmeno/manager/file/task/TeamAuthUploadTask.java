/*
 * Uploads a file to storage with a team-auth message type and reruns the whole task after
 * failures. Because the upload URL is empty, uploadFileInfo returns before any server request or
 * local save. Success therefore follows directly from the storage transfer.
 */
package im.valmeno.manager.file.task;

import androidx.annotation.NonNull;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.httpmanager.RequestParams;

public class TeamAuthUploadTask extends FileUploadTask {
    /**
     * Counts reruns over the task's lifetime; it is never reset, so the budget of three is shared
     * by all failures.
     */
    int retryCount = 0;

    public TeamAuthUploadTask(LanderContainer account, String filePath) {
        super(account, filePath);
    }

    @Override
    protected void postFailEvent(Exception e) {
        // retry the whole upload up to three times before reporting the failure
        if (retryCount++ < 3) {
            // Rerunning calls run again, which posts another start event and fetches fresh
            // credentials. With the post-increment, failures one to three rerun and the fourth is
            // reported.
            AppHelper.executeCompute(this);
        } else {
            super.postFailEvent(e);
        }
    }

    @NonNull
    @Override
    protected RequestParams buildUploadParams() {
        // uploadFileInfo still builds these params, but with the empty URL from getUploadUrl they
        // are never sent.
        RequestParams params = new RequestParams();
        params.addField("senderAccountId", getAccount().getId());
        params.addField("receiverAccountId", getAccount().getId());
        params.addField("msgType", "team_auth_file");
        params.addField("fileInfos[0].fileUrl", fileUrl);
        params.addField("fileInfos[0].fileName", fileName);
        params.addField("fileInfos[0].fileLength", fileLength);
        params.addField("fileInfos[0].contentType", contentType);
        return params;
    }

    @Override
    protected String getUploadUrl() {
        return "";
    }
}
