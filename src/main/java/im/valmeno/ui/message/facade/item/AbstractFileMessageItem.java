/*
 * Uploads and downloads the files behind chat messages for one conversation, while subclasses
 * supply the file URL, the local and download paths, the upload path and the send endpoint. The
 * constructor takes the lander, both buses, the HTTP client and the chat session from the chat
 * facade, and gets from FileManager two per-target maps of running downloads and uploads, keyed by
 * message. An upload is started by startUpload, retryUpload or sendInBackground. It runs as a
 * MessageUploadTask, which after the transfer posts the message record through sendMessageSync,
 * hands the message to the session and drops out of the upload map. A download runs as a
 * MessageDownloadTask, which saves the local path and persists the message on success. Failures
 * set status -1, save the message and post fail or ack events.
 */
package im.valmeno.ui.message.facade.item;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import im.valmeno.common.AppEventBus;
import im.valmeno.common.AppHelper;
import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.lander.ActivityStackManager;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileManager;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.task.ChangeMap;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.file.task.FileUploadTask;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.manager.msg.MsgUrls;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.MessageAckEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.BaseDetail;
import im.valmeno.manager.msg.model.detail.FileDetail;
import im.valmeno.manager.msg.model.detail.local.HaveLocalDetailImpl;
import im.valmeno.manager.msg.model.detail.local.base.IBreakpointUploadDetail;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * T is the message detail type that the concrete subclass handles; the shared code reads it only
 * through the abstract path and URL accessors.
 */
public abstract class AbstractFileMessageItem<T extends BaseDetail> extends ActivityStackManager {
    protected LanderContainer lander;
    protected String ownerId;
    protected AppEventBus eventBus;
    protected HttpClient httpClient;
    protected ChatSession msgManager;
    protected MessageInfo.ChatType chatType;
    protected String targetId;
    protected Landable landerHolder;
    /**
     * Holds the downloads in progress, keyed by message; a key's presence is what isDownloading
     * reports, and startDownload checks it under the same lock so a message is fetched once at a
     * time.
     */
    final ChangeMap<Object, FileDownload> downloadTasks;
    /**
     * Holds the uploads in progress, keyed by message; its size drives this object's registration
     * on the lander bus through the listener set in the constructor.
     */
    final ChangeMap<Object, FileUploadTask> uploadTasks;

    public AbstractFileMessageItem(BaseChatFacade chatFacade) {
        this.landerHolder = chatFacade.getLanderField();

        this.lander = chatFacade.getLanderField().getLander();
        this.eventBus = lander.getStickyBus();
        this.ownerId = chatFacade.getSelfId();

        this.httpClient = landerHolder.getLander().getHttpManager();
        this.msgManager = chatFacade.getChatDataManager();

        this.chatType = chatFacade.getChatType();
        this.targetId = chatFacade.getTargetId();

        downloadTasks = FileManager.getInstance(lander).getDownloadChangeMap(targetId);
        uploadTasks = FileManager.getInstance(lander).getTaskChangeMap(targetId);
        // Listen for delete events only while uploads are pending
        uploadTasks.setSizeListener(new ChangeMap.SizeListener() {
            @Override
            public void onSizeChanged(int size) {
                // At zero entries the item leaves the lander bus so onDeleteMsg stops firing;
                // registration is guarded by isRegistered because EventBus throws when the same
                // subscriber registers twice.
                if (size <= 0) {
                    lander.getBus().unregister(AbstractFileMessageItem.this);
                } else if (!lander.getBus().isRegistered(AbstractFileMessageItem.this)) {
                    lander.getBus().register(AbstractFileMessageItem.this);
                }

            }
        });
    }

    /**
     * Subscribers go on the sticky bus, the same one upload and download tasks post their success
     * and fail events to, not on the lander bus used for delete events.
     */
    public void registerSubscriber(Object subscriber) {
        eventBus.register(subscriber);
    }

    public void unregisterSubscriber(Object subscriber) {
        eventBus.unregister(subscriber);
    }

    /**
     * Returns null when no upload is pending for this message.
     */
    public FileUploadTask getUploadTask(MessageDO<T> message) {
        return uploadTasks.get(message);
    }

    @Subscribe2(alias = "getLander")
    public LanderContainer getLander() {
        return lander;
    }

    /**
     * A null or empty path gives false without touching the file system.
     */
    public boolean localFileExists(MessageDO<T> message) {
        String path = getLocalPath(message);

        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public boolean isDownloading(MessageDO<T> pairs) {
        synchronized (downloadTasks) {
            return downloadTasks.containsKey(pairs);
        }
    }

    public boolean isUploading(MessageDO<T> pairs) {
        synchronized (uploadTasks) {
            return uploadTasks.containsKey(pairs);
        }
    }

    /**
     * Status -1 is the failed state, the same value MessageUploadTask sets on failure; a database
     * error is only printed, so the ack event is still posted on the lander bus.
     */
    public void markSendFailed(MessageDO<T> message) {
        message.setStatus(-1);
        try {
            msgManager.saveMessage(message);
        } catch (DbException e) {
            e.printStackTrace();
        }

        lander.getBus().post(new MessageAckEvent(message));
    }

    protected abstract void clearLocalPath(String url, MessageDO<T> message);

    protected abstract String getChannelId(MessageDO<T> message);

    protected abstract String getSendApiPath();

    /**
     * True only when a task was present and removed; removal may shrink the map to zero and
     * unregister this item from the lander bus.
     */
    protected boolean removeUploadTask(MessageDO message) {
        return uploadTasks != null && uploadTasks.remove(message) != null;
    }

    protected abstract MessageDO<T> buildMessageFromIds(String... params);

    public abstract MessageDO<T> buildMessage(RouteRequest msgRequest);

    /**
     * params[0] is taken as the local file path, so at least one value is required. If an equal
     * message is already uploading, nothing is stored or started, but the freshly built message is
     * still returned.
     */
    public MessageDO<T> startUpload(String... params) {
        MessageDO<T> message = buildMessageFromIds(params);
        MessageUploadTask command = new MessageUploadTask(landerHolder, params[0], message, targetId);
        synchronized (uploadTasks) {
            if (!uploadTasks.containsKey(message)) {
                // The task is put in the map before it runs, so isUploading is true at once, and
                // the size listener registers this item for delete events.
                uploadTasks.put(message, command);
                msgManager.storeMessage(message);

                AppHelper.executeCompute(command);
            }
        }
        return message;
    }

    public abstract String getLocalPath(MessageDO<T> message);

    protected abstract String getDownloadPath(MessageDO<T> message);

    @NonNull
    protected String buildFilePath(String type) {
        // For example, type "image" gives <external files dir>/<ownerId>/<targetId>/image/ with a
        // trailing separator, so callers append only the file name.
        return landerHolder.getContext().getExternalFilesDir(null) + File.separator + ownerId + File.separator + targetId + File.separator + type + File.separator;
    }

    public abstract String getFileUrl(MessageDO<T> message);

    /**
     * The download path is saved before the task starts, so getLocalPath returns it while the file
     * is still arriving; localFileExists stays false until the file is on disk. A task object is
     * built on every call but runs only when none is pending.
     */
    public void startDownload(MessageDO<T> message) {
        String url = getFileUrl(message);
        String path = getDownloadPath(message);
        saveLocalPath(message, path);

        MessageDownloadTask downloadCmd = new MessageDownloadTask(landerHolder, path, url, message);
        synchronized (downloadTasks) {
            if (!downloadTasks.containsKey(message)) {
                downloadTasks.put(message, downloadCmd);

                AppHelper.executeCompute(downloadCmd);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onDeleteMsg(BaseChatFacade.DeleteMessageEvent deleteEvent) {
        if (uploadTasks != null) {
            FileUploadTask uploadTask = uploadTasks.remove(deleteEvent.message.messageDO);

            if (uploadTask != null) {
                LogUtils.logDebug("cancel message:" + deleteEvent.message);
                uploadTask.cancel();
            }
        }
    }

    /**
     * Posts the message record to the subclass's endpoint; any response code other than 0 throws
     * an APIServerException built from the response. The handler is returned so MessageUploadTask
     * can keep it as syncRequest.
     */
    protected HttpHandler<BaseNewSO> sendMessageSync(MessageDO message) throws IOException, APIServerException {
        HttpHandler<BaseNewSO> handler = httpClient.sendSync(HttpMethod.POST,
                getSendApiPath(),
                buildRequestParams(chatType.name(), message),
                BaseNewSO.class
        );

        BaseNewSO messageSO = handler.parseResponse();
        if (messageSO.code != 0) {
            throw new APIServerException(messageSO);
        }
        return handler;
    }

    /**
     * Three cases: no remote URL but a local path means the file never finished uploading; a
     * remote URL means only the message record must be sent again; neither leaves nothing to send
     * and fails with code 4004.
     */
    public void retryUpload(final MessageDO<T> message) {
        msgManager.storeMessage(message);
        if (TextUtils.isEmpty(getFileUrl(message)) && !TextUtils.isEmpty(getLocalPath(message))) {
            // Not uploaded yet: reuse the pending task or start a new one
            synchronized (uploadTasks) {
                // The cast assumes every entry in the upload map is a MessageUploadTask. An
                // existing task is executed again rather than replaced.
                MessageUploadTask uploadTask = (MessageUploadTask) uploadTasks.get(message);
                if (uploadTask == null) {
                    uploadTask = new MessageUploadTask(landerHolder, getLocalPath(message), message, targetId);
                    uploadTasks.put(message, uploadTask);
                }
                AppHelper.executeCompute(uploadTask);
            }
        } else if (!TextUtils.isEmpty(getFileUrl(message))) {
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    try {
                        try {
                            // APIServerException is an IOException subtype, so any error rethrown
                            // here lands in the IOException handler below with its code intact.
                            sendMessageSync(message);
                        } catch (APIServerException e) {
                            // 49006: fall back to sending the already uploaded file
                            if (e.getCode() != 49006) {
                                throw e;
                            }
                            postForwardRequest(message, false);
                        }
                        OnUploadSuccessEvent successEvent = new OnUploadSuccessEvent(getFileUrl(message));
                        successEvent.setTag(String.valueOf(message.getMsgId()));
                        eventBus.post(successEvent);
                        msgManager.sendMessage(message);
                    } catch (IOException e) {
                        e.printStackTrace();
                        markSendFailed(message);
                        eventBus.post(new OnUploadFailEvent(e).setTag(String.valueOf(message.getMsgId())));
                        // For the three file-gone codes the remote URL is reported on the lander
                        // bus as a DeleteFileEvent, with the code kept as its type.
                        if (e instanceof APIServerException) {
                            int code = ((APIServerException) e).getCode();
                            if (code == MessageInfo.ErrorCodes.ERROR_4004 ||
                                    code == MessageInfo.ErrorCodes.ERROR_40036 ||
                                    code == MessageInfo.ErrorCodes.ERROR_50004) {
                                DeleteFileEvent deleteEvent = new DeleteFileEvent(getFileUrl(message));
                                deleteEvent.setType(code);
                                lander.getBus().post(deleteEvent);
                            }
                        }
                    }
                }
            });
        } else {
            // Reached when both URL and local path are empty; the message is failed without any
            // network call.
            markSendFailed(message);
            eventBus.post(new OnUploadFailEvent(new APIServerException(4004, "file deleted."))
                    .setTag(String.valueOf(message.getMsgId())));
        }
    }

    /**
     * Hook run on the upload thread just before the transfer; an IOException thrown here fails the
     * upload through postFailEvent.
     */
    protected void onUploadStarted(MessageUploadTask task) throws IOException {
    }

    /**
     * Used as the download header URL when the OSS SDK flag is off.
     */
    protected String getUploadTag() {
        return MsgUrls.MSG_URLS.downloadHeaderSignatureUrl;
    }

    /**
     * The message is dispatched even if saving it failed, since the database error is only
     * printed.
     */
    void persistMessage(MessageDO<T> message) {
        try {
            msgManager.saveMessage(message);
        } catch (DbException e) {
            e.printStackTrace();
        }

        msgManager.dispatchMessage(message);
    }

    /**
     * Upload task tied to one message; it reports progress on the item's sticky bus and keeps the
     * upload map and message state in step with the transfer.
     */
    public class MessageUploadTask extends FileUploadTask {
        MessageDO message;

        public MessageUploadTask(Landable landerField, String path, MessageDO message, String targetId) {
            super(landerField.getLander(), path);
            this.message = message;
            // Replaces the bus set by the parent constructor so the task's events reach
            // subscribers added through registerSubscriber.
            super.eventBus = AbstractFileMessageItem.this.eventBus;

            // Resumes from the key stored in the local detail when that detail supports breakpoint
            // upload.
            if (supportsBreakpoint(message)) {
                setKey(((IBreakpointUploadDetail) ((HaveLocalDetailImpl) message.detail).getLocalDetail()).getLastUploadKey());
            }

            contentType = getUploadPath(message);
        }

        @Override
        protected void onAuthKeyReceived(String authKey) {
            // The key is kept for resuming only for files of at least 50 MiB; the message is
            // persisted in every case.
            if (supportsBreakpoint(message) && isLargeFile(message)) {
                ((IBreakpointUploadDetail) ((HaveLocalDetailImpl) message.detail).getLocalDetail()).setLastUploadKey(authKey);
            }

            persistMessage(message);
        }

        @Override
        protected void postFailEvent(Exception e) {
            // Order: mark failed, post the fail event, persist, then drop from the map, which may
            // unregister the item from the lander bus when this was the last upload.
            message.setStatus(-1);
            super.postFailEvent(e);

            persistMessage(message);

            removeUploadTask(message);
        }

        @Override
        public void setFilePath(String filePath) {
            super.setFilePath(filePath);
        }

        @NonNull
        @Override
        protected RequestParams buildAuthParams() {
            RequestParams params = new RequestParams();
            // fileType is "1" for voice messages and "0" otherwise; key is sent only when set,
            // such as for a resumed upload.
            params.addQueryParam("fileType", MessageInfo.Type.voice.equalsName(message.getType()) ? "1" : "0");

            if (!TextUtils.isEmpty(key)) {
                params.addQueryParam("key", key);
            }

            return params;
        }

        @Override
        public String getFilePath() {
            // Returns the message id as text, the same string used as the tag on upload events
            // posted by this class.
            return String.valueOf(message.getMsgId());
        }

        @Override
        protected void postSuccessEvent() {
            // The success event goes out before the message is handed to the session, and the task
            // leaves the map last.
            super.postSuccessEvent();
            msgManager.sendMessage(message);

            removeUploadTask(message);
        }


        @Override
        protected void uploadFileInfo() throws IOException, APIServerException {
            // Sends the message record once the file is stored, keeps the response handler in
            // syncRequest, then saves the uploaded file.
            syncRequest = sendMessageSync(message);
            saveUploadedFile();
        }

        @Override
        public void run() {
            // Any IOException from the start hook or the transfer becomes a fail event rather than
            // escaping the executor.
            try {
                AbstractFileMessageItem.this.onUploadStarted(this);
                super.run();
            } catch (IOException e) {
                e.printStackTrace();
                postFailEvent(e);
            }
        }

        private boolean supportsBreakpoint(MessageDO message) {
            BaseDetail detail = message.detail;
            if (detail instanceof HaveLocalDetailImpl) {
                return ((HaveLocalDetailImpl) detail).getLocalDetail() instanceof IBreakpointUploadDetail;
            }

            return false;
        }

        private boolean isLargeFile(MessageDO message) {
            BaseDetail detail = message.detail;

            // The threshold is 50 * 1024 * 1024 = 52,428,800 bytes, compared against the detail's
            // length parsed as an int.
            return detail instanceof FileDetail &&
                    Integer.parseInt(((FileDetail) detail).length)
                            >= 50 * 1024 * 1024;
        }

        @Override
        protected void onOssUploadSuccess(String filePath) {
            // The local path is cleared using the new file URL, and the message saved, before the
            // parent class handles success.
            clearLocalPath(fileUrl, message);
            try {
                msgManager.saveMessage(message);
            } catch (DbException e) {
                e.printStackTrace();
            }

            super.onOssUploadSuccess(filePath);
        }
    }

    /**
     * Returns at once; the send itself runs on the "forward_msg" thread.
     */
    public MessageDO<T> createFromRecord(RouteRequest msgRequest) {
        MessageDO<T> message = buildMessage(msgRequest);
        sendMessage(message);
        return message;
    }

    /**
     * The URL is read before the thread starts and the message is stored first. With a URL the
     * record is forwarded; with only a local path a new upload task is registered, which this
     * method does not add to the upload map.
     */
    public void sendInBackground(final MessageDO<T> message, final boolean isHandy) {
        final String url = getFileUrl(message);

        msgManager.storeMessage(message);
        ThreadUtils.runOnNamedThread("forward_msg",
                new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(url)) {
                            sendAndNotify(message, isHandy, url);
                        } else if (!TextUtils.isEmpty(getLocalPath(message))) {
                            LogUtils.logDebug("forwardMessage path.");
                            (new MessageUploadTask(landerHolder, getLocalPath(message), message, targetId)).registerTask();
                        } else {
                            LogUtils.logDebug("forwardMessage url and path is null.");
                        }
                    }
                }
        );
    }

    public void sendMessage(final MessageDO<T> message) {
        sendInBackground(message, false);
    }

    /**
     * Posts to the transmit-history endpoint with the file URL, isHandy and channel id. Codes 0
     * and 49006 count as success. For the three file-gone codes both the saved and the cleared
     * local path are reset to empty before the exception is thrown.
     */
    public void postForwardRequest(MessageDO<T> message, boolean isHandy) throws IOException {
        RequestParams requestParams = buildRequestParams(chatType.name(), message);
        requestParams.addFormField("fileUrl", getFileUrl(message));
        requestParams.addFormField("isHandy", String.valueOf(isHandy));
        requestParams.addFormField("channel_id", getChannelId(message));

        HttpHandler<BaseNewSO> handler = httpClient.sendSync(HttpMethod.POST,
                MsgUrls.MSG_URLS.transmitHistoryUrl,
                requestParams,
                BaseNewSO.class
        );

        BaseNewSO messageSO = handler.parseResponse();
        if (messageSO.code != 0 && messageSO.code != 49006) {
            int code = messageSO.code;
            if (code == MessageInfo.ErrorCodes.ERROR_4004 ||
                    code == MessageInfo.ErrorCodes.ERROR_40036 ||
                    code == MessageInfo.ErrorCodes.ERROR_50004) {
                DeleteFileEvent deleteEvent = new DeleteFileEvent(getFileUrl(message));
                deleteEvent.setType(code);
                getLander().getBus().post(deleteEvent);

                saveLocalPath(message, "");
                clearLocalPath("", message);
            }

            throw new APIServerException(messageSO);
        }
    }

    /**
     * On success the upload success event is tagged with the message id, then the message goes to
     * the session; on IOException the message is failed and a tagged fail event is posted.
     */
    public void sendAndNotify(MessageDO<T> message, boolean isHandy, String url) {
        try {
            postForwardRequest(message, isHandy);

            OnUploadSuccessEvent successEvent = new OnUploadSuccessEvent(url);
            successEvent.setTag(String.valueOf(message.getMsgId()));
            eventBus.post(successEvent);

            msgManager.sendMessage(message);
        } catch (IOException e) {
            e.printStackTrace();

            markSendFailed(message);
            eventBus.post(new OnUploadFailEvent(e).setTag(String.valueOf(message.getMsgId())));
        }
    }

    protected abstract void saveLocalPath(MessageDO<T> message, String path);

    protected abstract String getUploadPath(MessageDO<T> message);

    /**
     * The chat type name maps to msgType as "channel" to "channel", "serviceNo" to "reply_api",
     * and any other name to "user". For the target "qtFileHelper" the receiver is the sender's own
     * id.
     */
    protected RequestParams buildRequestParams(String type, MessageDO<T> message) throws IOException {
        RequestParams params = new RequestParams();

        String msgType;
        if (type.equals("channel")) {
            msgType = "channel";
        } else {
            if (type.equals("serviceNo")) {
                msgType = "reply_api";
            } else {
                msgType = "user";
            }
        }

        params.addFormField("senderAccountId", landerHolder.getLander().getId());
        if ("qtFileHelper".equals(targetId)) {
            params.addFormField("receiverAccountId", landerHolder.getLander().getId());
        } else {
            params.addFormField("receiverAccountId", targetId);
        }
        params.addFormField("msgType", msgType);
        params.addFormField("localId", msgManager.getSendId(message));
        params.addField("download", 1);
        params.addField("share", 1);

        return params;
    }

    public RequestParams addChannelParam(MessageDO message, RequestParams requestParams) {
        // Only channel chats get the parameter; its name is "channelId" when the OSS SDK flag is
        // on and "channel_id" otherwise, and its value is the target id.
        if (chatType.equals(MessageInfo.ChatType.channel)) {
            requestParams.addQueryParam(
                    FeatureFlags.ossSdkEnabled ? "channelId" : "channel_id",
                    targetId);
        }

        return requestParams;
    }

    /**
     * Download task tied to one message; it keeps the download map and the saved local path in
     * step with the transfer.
     */
    class MessageDownloadTask extends FileDownload {
        MessageDO message;

        public MessageDownloadTask(Landable landerField, String path, String url, MessageDO message) {
            super(landerField.getLander(), path, url);
            this.message = message;
            super.eventBus = AbstractFileMessageItem.this.eventBus;
        }

        @Override
        protected void postFailedEvent(HttpException error) {
            // Removing the failed task lets a later startDownload try again.
            super.postFailedEvent(error);
            downloadTasks.remove(message);
        }

        @Override
        @NonNull
        protected RequestParams buildParams() {
            return addChannelParam(message, super.buildParams());
        }

        @Override
        public String getHeaderUrl() {
            if (FeatureFlags.ossSdkEnabled) {
                return super.getHeaderUrl();
            } else {
                return AbstractFileMessageItem.this.getUploadTag();
            }
        }

        @Override
        public String getUrl() {
            // The URL is read from the subclass each time rather than taken from the constructor
            // argument.
            return getFileUrl(message);
        }

        @Override
        protected void handleSuccess() {
            // The path is saved before the parent's success handling; the task leaves the map
            // before the message is persisted and dispatched.
            saveLocalPath(message, savePath);

            super.handleSuccess();

            downloadTasks.remove(message);

            persistMessage(message);
        }

        @Override
        public void run() {
            // An existing file at the save path is treated as a finished download and no request
            // is made.
            if (FileUtils.fileExists(savePath)) {
                LogUtils.logDebug("File exist,Path:" + savePath);
                handleSuccess();
            } else {
                super.run();
            }
        }
    }
}
