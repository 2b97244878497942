/*
 * Creates or copies a collaborative document through FileManager, or uploads a local file.
 * uploadFile and uploadCooperationFile follow the same flow: the server call runs off the main
 * thread and the result is handled on the main thread. On success the callback's onSuccess runs, a
 * SendTeamworkFileEvent is posted with a toast, the teamwork page opens and the activity finishes.
 * postSendEvent reads the mimeType, fileName and senderId fields, so the event carries whatever
 * uploadFile, sendLocalFile or the caller last set.
 */
package im.valmeno.ui.message.facade;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.emoji.ios9.StringIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileManager;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.model.MobileFileVO;
import im.valmeno.manager.file.model.server.CooperationFileSO;
import im.valmeno.manager.file.task.FileUploadTask;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.event.SendTeamworkFileEvent;
import im.valmeno.views.util.AppLauncher;

import java.io.IOException;

@Deprecated
public class TeamworkFileSender {

    String mimeType;

    String fileName;

    public LanderContainer context;

    /**
     * Passed unchanged to createCooperationFile; set by the caller beforehand.
     */
    public String accessCode;

    public String senderId;

    public String filePath;

    public FileUploadTask uploadTask;

    private Activity activity;

    public TeamworkFileSender(LanderContainer context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Type 1 selects the .doc name and Word mime type; any other value selects .xls and the
     * spreadsheet type. For example, "Plan" with type 1 becomes "Plan.doc".
     */
    public void uploadFile(String fileName, int type, final SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsyncIfMain(() -> {
            FileManager manager = FileManager.getInstance(context);
            mimeType = type == 1 ? "application/application/msword" : "application/vnd.ms-excel";
            TeamworkFileSender.this.fileName = type == 1 ? fileName + ".doc" : fileName + ".xls";
            try {
                CooperationFileSO cooperationFileSO = manager.createCooperationFile(TeamworkFileSender.this.fileName, type,
                        "", accessCode);

                ThreadUtils.runOnMain(() -> {
                    // A null response fails with Exception("500"), a not-ok response with
                    // APIServerException, and an IOException is passed to onFailure on the main
                    // thread.
                    if (cooperationFileSO != null && cooperationFileSO.isOk()) {
                        callback.onSuccess(cooperationFileSO);
                        // The returned data string is used as both the file id and the file URL of
                        // the event.
                        postSendEvent(cooperationFileSO.data, cooperationFileSO.data);
                        openTeamworkPage(cooperationFileSO.data);
                        activity.finish();
                    } else if (cooperationFileSO != null) {
                        callback.onFailure(new APIServerException(cooperationFileSO));
                    } else {
                        callback.onFailure(new Exception("500"));
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                ThreadUtils.runOnMain(() -> {
                    callback.onFailure(e);
                });
            }
        });
    }

    public void sendLocalFile(MobileFileVO mobileFileVO) {
        this.filePath = mobileFileVO.path;
        this.fileName = mobileFileVO.name;
        this.mimeType = mobileFileVO.type;
        // The upload task is built from the path just stored; the activity is registered as its
        // subscriber before the task is started.
        uploadTask = new FileSendTask(context, filePath);
        uploadTask.registerSubscriber(activity);
        ThreadUtils.postAsyncIfMain(uploadTask);
    }

    /**
     * Unlike uploadFile, it does not set mimeType or fileName, so the posted event reuses any
     * values left from an earlier call.
     */
    public void uploadCooperationFile(String sourcefileId, boolean containsSign, String password, final SimpleCallback<BaseNewSO> callback) {
        ThreadUtils.postAsyncIfMain(() -> {
            FileManager manager = FileManager.getInstance(context);
            try {
                CooperationFileSO result = manager.getCooperationFile(sourcefileId, containsSign, password);
                ThreadUtils.runOnMain(() -> {
                    if (result != null && result.isOk()) {
                        callback.onSuccess(result);
                        postSendEvent(result.data, result.data);
                        openTeamworkPage(result.data);
                        activity.finish();
                    } else if (result != null) {
                        callback.onFailure(new APIServerException(result));
                    } else {
                        callback.onFailure(new Exception("500"));
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                ThreadUtils.runOnMain(() -> {
                    callback.onFailure(e);
                });
            }
        });
    }

    class FileSendTask extends FileUploadTask {

        public FileSendTask(LanderContainer contextHolder, String path) {
            super(contextHolder, path);
        }

        /**
         * Returns the base class's upload parameters unchanged.
         */
        @NonNull
        @Override
        protected RequestParams buildUploadParams() {
            RequestParams params = super.buildUploadParams();
            return params;
        }
    }

    private void openTeamworkPage(String teamworkId) {
        // The id is appended as a query value; id "abc" gives apiServer + the teamwork path +
        // "?teamworkId=abc".
        AppLauncher.openUrl(AppConfig.apiServer + FileUrls.wpsFileTeamwork + "?teamworkId=" + teamworkId);
    }

    private void postSendEvent(String fileId, String fileUrl) {
        // The fifth event argument is always an empty string; the other values come from the
        // fields this class holds.
        SendTeamworkFileEvent event = new SendTeamworkFileEvent(fileId, fileUrl, mimeType, fileName, "", senderId);
        context.getBus().post(event);
        // The success toast is shown for 3000, using the activity's resources.
        QtToast.showToast(activity, activity.getResources().getString(StringIds.teamwork_file_send_success), 3000);
    }

}
