/*
 * Records a picked file's path, name and MIME type and starts an upload task for it off the main
 * thread. Separately, it asks the drive service to create a teamwork file under parentId in
 * spaceType. On success it posts a send event with the returned url and resource id, then opens
 * that url. fileName, mimeType, domainId, chatId, lander and activity are inherited from
 * CreateFileFacade, so the event carries whatever values startUpload or the base class last set.
 * The drive call runs on a background thread, and each of its outcomes reaches the callback on the
 * main thread.
 */
package im.valmeno.ui.message.facade;

import android.app.Activity;

import androidx.annotation.NonNull;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.api.DriveManager;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.manager.file.model.drive.CreateTeamworkFileSO;
import im.valmeno.manager.file.task.FileUploadTask;
import im.valmeno.ui.message.event.SendTeamworkFileEvent;
import im.valmeno.views.util.AppLauncher;

import java.io.IOException;

public class TeamworkFileFacade2 extends CreateFileFacade {
    public FileUploadTask uploadTask;
    /**
     * Passed as-is to createTeamworkFileByKey, so "MY_SPACE" is used unless a caller reassigns
     * this field before createTeamworkFile.
     */
    public String spaceType = "MY_SPACE";
    public String filePath;
    public String parentId;
    public String folderName;

    public TeamworkFileFacade2(LanderContainer lander, Activity activity) {
        super(lander, activity);
    }

    public void startUpload(MobileFileVO fileVO) {
        // These three assignments overwrite the inherited fileName and mimeType that postSendEvent
        // later puts into the send event.
        filePath = fileVO.path;
        fileName = fileVO.name;
        mimeType = fileVO.type;
        uploadTask = new UploadTask(lander, filePath);
        // The activity is registered as subscriber before the task is posted, so it is in place
        // before the task can start running.
        uploadTask.registerSubscriber(activity);
        ThreadUtils.postAsyncIfMain(uploadTask);
    }

    public void createTeamworkFile(SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsyncIfMain(() -> {
                    try {
                        CreateTeamworkFileSO result = DriveManager.getInstance(lander)
                                .createTeamworkFileByKey(parentId, false, domainId, spaceType);
                        ThreadUtils.runOnMain(() -> {
                            // Three outcomes: an ok result goes to onSuccess and then triggers the
                            // event and the url opening; a non-ok result fails with an
                            // APIServerException wrapping it; a null result fails with an
                            // Exception whose message is "500".
                            if (result != null && result.isOk()) {
                                callback.onSuccess(result);
                                postSendEvent(result.data.url, result.data.resourceId);
                                openWebOffice(result.data.url);
                            } else if (result != null) {
                                callback.onFailure(new APIServerException(result));
                            } else {
                                callback.onFailure(new Exception("500"));
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        ThreadUtils.runOnMain(() -> callback.onFailure(e));
                    }
                }
        );
    }

    private void postSendEvent(String url, String resourceId) {
        // The event bus comes from the lander, so listeners registered on the same lander receive
        // this event.
        lander.getBus().post(new SendTeamworkFileEvent(url, resourceId, mimeType, fileName, domainId, chatId));
    }

    private void openWebOffice(String url) {
        AppLauncher.openUrl(url);
    }

    class UploadTask extends FileUploadTask {

        public UploadTask(LanderContainer lander, String filePath) {
            super(lander, filePath);
        }

        @NonNull
        @Override
        protected RequestParams buildUploadParams() {
            // Returns the base task's upload parameters unchanged.
            return super.buildUploadParams();
        }
    }
}
