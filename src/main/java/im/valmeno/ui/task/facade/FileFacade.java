/*
 * Keeps the attachment list of a task being created or edited, uploads new attachments in the
 * background and deletes them locally or on the server. Each upload is stored in uploadTasks keyed
 * by its attachment, and a size listener registers this facade on the container bus while the map
 * holds any entry and unregisters it when the map is empty. The inner upload task compresses
 * images unless they are marked original, uploads them, posts the file info, then sets the
 * matching row's status in fileList. It also adds the server's attachment copy to editAttachments
 * or pendingAttachments, chosen by editMode. deleteFile branches on editMode and on whether the
 * attachment is still in the upload map, and each successful removal posts FileDeleteEvent.
 * showLoading and hideLoading share the single loadingDialog field.
 */
package im.valmeno.ui.task.facade;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import app.emoji.ios12.StringIds;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileManager;
import im.valmeno.manager.file.api.DownloadManager;
import im.valmeno.manager.file.task.ChangeMap;
import im.valmeno.manager.file.task.FileUploadTask;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.manager.task.model.TaskAttachmentSO;
import im.valmeno.manager.task.model.TaskFileListSO;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.task.event.FileDeleteEvent;
import im.valmeno.ui.task.model.TaskFileVO;
import im.valmeno.ui.task.ui.TaskAttachmentViewHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileFacade {
    /**
     * Read by deleteFile to pick its branch, and by a finished upload to choose between
     * editAttachments and pendingAttachments.
     */
    public boolean editMode = false; // 是否编辑状态
    /**
     * Rows are located with indexOf on a fresh TaskFileVO built from the attachment, so lookup
     * depends on TaskFileVO equality rather than identity.
     */
    public List<TaskFileVO> fileList = new ArrayList<>();
    public List<TaskAttachmentSO> removedAttachments = new ArrayList<>();//移除的附件
    public List<TaskAttachmentSO> editAttachments = new ArrayList<>();   //编辑状态时的_新增的附件
    public List<TaskAttachmentSO> pendingAttachments = new ArrayList<>();//非编辑状态时等待创建任务的附件
    public List<TaskFileVO> editFileList = new ArrayList<>();//编辑状态进来 原有的
    public Set<TaskAttachmentViewHolder> listeners = new HashSet<>();
    public String filterText = "";
    public LanderContainer appContext;
    /**
     * Maps each attachment to its running upload; startUpload and retryUpload touch it only inside
     * a synchronized block on the map itself.
     */
    final ChangeMap<Object, FileUploadTask> uploadTasks;
    private Dialog loadingDialog;

    public FileFacade(LanderContainer container) {
        this.appContext = container;
        // Each facade requests its task map under a new random five-character name.
        this.uploadTasks = FileManager.getInstance(appContext).getTaskChangeMap(StringUtils.randomString(5));
        uploadTasks.setSizeListener(new ChangeMap.SizeListener() {

            @Override
            public void onSizeChanged(int size) {
                // An empty map unregisters the facade; otherwise it registers only when not yet
                // registered, because EventBus throws on a second registration of the same
                // subscriber.
                if (size <= 0) {
                    appContext.getBus().unregister(FileFacade.this);
                } else {
                    if (!appContext.getBus().isRegistered(FileFacade.this)) {
                        appContext.getBus().register(FileFacade.this);
                    }
                }
            }
        });
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void showLoading(Activity context) {
        if (context.isFinishing()) {
            return;
        }

        // At most one dialog is kept; a call while it is showing does nothing.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            return;
        }
        // The dialog has an empty message and cannot be cancelled by the user, so only hideLoading
        // removes it.
        this.loadingDialog = DialogFactory.createMessageProgress(context, "", false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void hideLoading(Activity context) {
        if (context == null || context.isFinishing()) {
            return;
        }

        // The field is cleared even if dismiss throws, so the next showLoading builds a new
        // dialog.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            try {
                this.loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.loadingDialog = null;
        }
    }

    public void startUpload(TaskAttachmentSO taskAttachmentSO) {
        // The task is built before the lock, but only the first call for a given attachment stores
        // and runs it; later duplicates are discarded.
        UploadTask file = new UploadTask(taskAttachmentSO, appContext, taskAttachmentSO.filepath);
        synchronized (uploadTasks) {
            if (!uploadTasks.containsKey(taskAttachmentSO)) {
                uploadTasks.put(taskAttachmentSO, file);
                AppHelper.executeCompute(file);
            }
        }
    }

    /**
     * 重新上传
     */
    public void retryUpload(TaskFileVO task) {
        synchronized (uploadTasks) {
            // Unlike startUpload, a retry runs the task even when it is already in the map,
            // reusing the stored instance.
            UploadTask file = (UploadTask) uploadTasks.get(task.taskAttachmentSO);
            if (file == null) {
                file = new UploadTask(task.taskAttachmentSO, appContext, task.taskAttachmentSO.filepath);
                uploadTasks.put(task.taskAttachmentSO, file);
            }
            // Status 1 is set on the row before execution starts.
            task.setStatus(1);
            AppHelper.executeCompute(file);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileFaile(OnUploadFailEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileSuccess(OnUploadSuccessEvent event) {
    }

    public void cancelUpload(TaskFileVO file) {
        // Cancelling leaves the entry in the map; only deleteFile removes it.
        if (uploadTasks.get(file.taskAttachmentSO) != null) {
            uploadTasks.get(file.taskAttachmentSO).cancel();
        }
    }

    public void deleteFile(Activity context, TaskFileVO task) {
        showLoading(context);
        if (editMode) {//编辑状态 逻辑区分
            // In edit mode, attachments uploaded during this edit are deleted on the server before
            // being dropped from the lists.
            if (editAttachments.contains(task.taskAttachmentSO)) {//edit 模式下 在服务器中删除
                deleteFileRemote(task.taskAttachmentSO.fileId, new SimpleCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        hideLoading(context);
                        // Only an attachment that was among the task's original files is recorded
                        // in removedAttachments.
                        if (editFileList.contains(task)) {
                            removedAttachments.add(task.taskAttachmentSO);
                        }
                        editAttachments.remove(task.taskAttachmentSO);//已有 被删除
                        fileList.remove(task);
                        appContext.getBus().post(new FileDeleteEvent());
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        hideLoading(context);
                        QtToast.showToast(context, StringIds.task_file_delete_fail);
                    }
                });
            } else {
                hideLoading(context);
                // Attachments that were not added during this edit are only marked as removed
                // locally, with no server call.
                if (fileList.contains(task)) {
                    removedAttachments.add(task.taskAttachmentSO);
                }
                fileList.remove(task);
                appContext.getBus().post(new FileDeleteEvent());
            }
        } else { // 新建时的附件列表的删除 逻辑区分
            // An upload still in the map is cancelled and dropped from every list without
            // contacting the server.
            if (uploadTasks.containsKey(task.taskAttachmentSO)) {//正在上传队列中
                hideLoading(context);
                uploadTasks.get(task.taskAttachmentSO).cancel();
                uploadTasks.remove(task.taskAttachmentSO);//队列中删掉
                pendingAttachments.remove(task.taskAttachmentSO);//增长队列中删掉
                fileList.remove(task);//显示队列删掉
                appContext.getBus().post(new FileDeleteEvent());
            } else {//已上传完成，但是任务创建前
                // A finished upload already exists on the server, so it is deleted there first and
                // the lists change only on success.
                deleteFileRemote(task.taskAttachmentSO.fileId, new SimpleCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        hideLoading(context);
                        pendingAttachments.remove(task.taskAttachmentSO);//增长队列中删掉
                        fileList.remove(task);//显示队列删掉
                        appContext.getBus().post(new FileDeleteEvent());
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        hideLoading(context);
                        QtToast.showToast(context, StringIds.task_file_delete_fail);
                    }
                });
            }
        }
    }

    /**
     * 服务器删除文件
     */
    private void deleteFileRemote(String fileId, SimpleCallback callback) {
        // The request runs on the compute executor; success is passed to the serial executor,
        // while failure calls the callback directly on the worker thread.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseNewSO result = DownloadManager.getInstance(appContext).deleteRemoteFile(fileId);
                    // Only a non-null result with code 0 counts as success; any other code fails
                    // with a plain Exception.
                    if (result != null && result.code == 0) {
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(new Object());
                            }
                        });
                    } else {
                        callback.onFailure(new Exception());
                    }
                } catch (IOException e) {
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * Binds one FileUploadTask to a single attachment and posts its events on the container's bus.
     */
    class UploadTask extends FileUploadTask {
        TaskAttachmentSO attachment;

        public UploadTask(LanderContainer appContext, String filepath) {
            super(appContext, filepath);
            this.eventBus = appContext.getBus();
        }

        public UploadTask(TaskAttachmentSO taskAttachmentSO, LanderContainer appContext, String filepath) {
            this(appContext, filepath);
            this.attachment = taskAttachmentSO;
        }

        /** The record of the transfer reports its own success, so none is posted besides it. */
        @Override
        protected void onOssUploadSuccess(String type) {
            // Once the file is stored, its info is registered with the server; any exception there
            // is turned into a fail event.
            try {
                uploadFileInfo();
            } catch (Exception e) {
                postFailEvent(e);
            }
        }

        @Override
        public String getFilePath() {
            // The attachment's fileId serves as this task's path and becomes the tag of the
            // success event.
            return attachment.fileId;
        }

        @Override
        public void run() {
            // Compression runs first so that the upload in super.run sends the compressed file.
            compressImage();
            super.run();
        }

        private void compressImage() {
            if (attachment != null) {
                // Attachments whose imageOriginal is the string "true" are uploaded uncompressed.
                if ("true".equals(attachment.imageOriginal)) {
                    return;
                }
                String path = buildImagePath(attachment);
                // Path and attachment are updated only when compression succeeds; otherwise the
                // original file is uploaded.
                if (ImageUtils.compressImageFile(attachment.filepath, path)) {
                    setFilePath(path);
                    attachment.filepath = path;
                    attachment.fileLength = fileLength;
                }
            }
        }

        protected String buildImagePath(TaskAttachmentSO attachment) {
            // Compressed copies go to an "img" folder under the app's external files directory,
            // named by fileId.
            return FileUtils.getSafeParentPath(getUploadPath("img") + attachment.fileId);
        }

        protected String getUploadPath(String avatar) {
            return FileFacade.this.appContext.getContext().getExternalFilesDir(null) + File.separator + avatar + File.separator;
        }

        @Override
        protected void uploadFileInfo() throws IOException {
            RequestParams params = buildUploadParams();
            // The POST is sent synchronously on the task's own thread and its body is parsed with
            // Gson.
            String string = httpClient.sendSync(HttpMethod.POST, getUploadUrl(), params).body().string();
            TaskFileListSO taskFileListSO = new Gson().fromJson(string, TaskFileListSO.class);
            // With any non-zero code, no row status changes and no event is posted.
            if (taskFileListSO != null && taskFileListSO.code == 0) {
                int indexOf = fileList.indexOf(new TaskFileVO(attachment));
                if (indexOf != -1) {//更改视图状态
                    fileList.get(indexOf).setStatus(2);
                    // Only the first returned entry's fileUrl is copied onto the row.
                    if (taskFileListSO.data.size() > 0)
                        fileList.get(indexOf).taskAttachmentSO.fileUrl = taskFileListSO.data.get(0).fileUrl;
                }
                OnUploadSuccessEvent event = new OnUploadSuccessEvent(fileUrl);
                event.setTag(getFilePath());
                eventBus.post(event);
                LogUtils.logError("FileFacade uploadLoadSuccess" + attachment.fileId);
                // The server's copy replaces the local one in the lists but keeps this task's
                // local filePath.
                if (taskFileListSO.data.size() > 0) {//更改上传文件数据为服务返回的
                    TaskAttachmentSO mnewTask = taskFileListSO.data.get(0);
                    mnewTask.filepath = filePath;
                    if (editMode)
                        editAttachments.add(mnewTask);
                    else
                        pendingAttachments.add(mnewTask);
                }
            }
        }

        @Override
        protected void postFailEvent(Exception e) {
            LogUtils.logInfo("---------sendMsglog  onFaile " + e.getMessage());
            super.postFailEvent(e);
            // After the superclass posts the failure, the matching row, if any, gets status -1.
            int indexOf = fileList.indexOf(new TaskFileVO(attachment));
            if (indexOf != -1) //更改视图状态
                fileList.get(indexOf).setStatus(-1);
        }

        @Override
        @NonNull
        protected RequestParams buildUploadParams() {
            RequestParams params = new RequestParams();
            // Sender and receiver are both the current account, and the file is sent as a single
            // fileInfos[0] entry.
            params.addFormField("senderAccountId", getAccount().getId());
            params.addFormField("receiverAccountId", getAccount().getId());
            params.addFormField("msgType", "own");
            params.addFormField("fileInfos[0].fileUrl", fileUrl);
            params.addFormField("fileInfos[0].fileName", fileName);
            params.addField("fileInfos[0].fileLength", fileLength);
            params.addFormField("fileInfos[0].contentType", contentType);
            params.addField("fileInfos[0].imageWidth", attachment.imageWidth);
            params.addField("fileInfos[0].imageHeight", attachment.imageHeight);
            params.addFormField("fileInfos[0].imageOriginal", attachment.imageOriginal);
            return params;
        }
    }
}
