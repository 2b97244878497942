/*
 * Sends short-video chat messages for one chat target. It builds the message, compresses a local
 * video when needed, uploads it, records the upload on the server, then gives the message to the
 * chat session to send. A local file goes through VideoCompressUploadTask, which compresses first
 * (unless the clip is long) and reruns itself after compression so the inherited upload runs. A
 * message that already has a remote url skips the upload and is only recorded or forwarded over
 * HTTP. Pending tasks sit in a per-target map from FileManager keyed by message, and the helper
 * listens for message deletions only while that map is non-empty.
 */
package im.valmeno.ui.message.facade.item;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import app.emoji.ios9.StringIds;
import app.video.compress.VideoCompressor;

import im.valmeno.common.AppEventBus;
import im.valmeno.common.AppHelper;
import im.valmeno.common.event.file.DeleteFileEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.VideoStatisticsUtil;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileManager;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.task.ChangeMap;
import im.valmeno.manager.file.task.FileUploadTask;
import im.valmeno.manager.file.task.VideoUpload;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.manager.msg.MsgUrls;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.chat.SendingLogManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.MessageAckEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.VideoDetail;
import im.valmeno.qtui.base_ui.ToastUtil;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.video.util.DownloadExecutor;
import im.valmeno.views.ui.chooseimage.PictureModel;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Created per chat facade; the HTTP client, session, chat type, target and buses are all taken
 * from that facade in the constructor.
 */
public class VideoMessageHelper {
    protected HttpClient httpClient;
    protected LanderContainer lander;
    protected ChatSession chatSession;
    protected MessageInfo.ChatType chatType;
    protected String targetId;
    /**
     * Pending upload tasks keyed by message, taken from FileManager for this targetId; its size
     * changes drive this helper's registration on the lander bus (see the constructor).
     */
    ChangeMap<Object, FileUploadTask> uploadMap;

    BaseChatFacade chatFacade;
    private final SendingLogManager sendingLogManager;
    /**
     * The lander's sticky bus: upload success and fail events are posted here, tagged with the
     * message id as text, while MessageAckEvent and DeleteFileEvent go to the lander's regular
     * bus.
     */
    protected AppEventBus eventBus;

    protected Landable landable;

    public void unregister(Object o) {
        eventBus.unregister(o);
    }

    public String getPath(MessageDO<VideoDetail> messageDO) {
        return messageDO.getDetail().getPath();
    }

    public VideoUpload getUpload(MessageDO<VideoDetail> messageDO) {
        return (VideoUpload) uploadMap.get(messageDO);
    }

    public String getUrl(MessageDO<VideoDetail> messageDO) {
        return messageDO.getDetail().url;
    }

    /**
     * True while a task for the message is still mapped; postSuccessEvent, cancelUpload and
     * onDeleteMsg remove it.
     */
    public boolean isUploading(MessageDO<VideoDetail> messageDO) {
        synchronized (uploadMap) {
            return uploadMap.containsKey(messageDO);
        }
    }

    /**
     * Status -1 marks the message failed; a save error is only printed, so the MessageAckEvent is
     * posted even when saving fails.
     */
    public void markFailed(MessageDO<VideoDetail> messageDO) {
        messageDO.setStatus(-1);
        try {
            chatSession.saveMessage(messageDO);
        } catch (DbException e) {
            e.printStackTrace();
        }
        lander.getBus().post(new MessageAckEvent(messageDO));
    }

    /**
     * Annotated with Subscribe2 under the alias getLander; doForward and getCompressDir also call
     * it directly.
     */
    @Subscribe2(alias = "getLander")
    public LanderContainer getLander() {
        return lander;
    }

    /**
     * Picks one of three paths from the detail. With no url and an existing local file, it starts
     * or reuses the compress-upload task. With a url, it only records the url on the server and
     * sends. With neither, it fails the message as code 4004, file deleted. The message is stored
     * in the session first in every case.
     */
    public void upload(final MessageDO<VideoDetail> message) {
        chatSession.storeMessage(message);
        if (TextUtils.isEmpty(getUrl(message)) && !TextUtils.isEmpty(getPath(message))
                && new File(getPath(message)).exists()) {
            // Lookup and insert happen under the map lock so repeated calls for one message share
            // one task; that task is handed to the compute executor again even when it was already
            // mapped.
            synchronized (uploadMap) {
                VideoCompressUploadTask task = (VideoCompressUploadTask) uploadMap.get(message);
                if (task == null) {
                    task = new VideoCompressUploadTask(landable, getPath(message), message, targetId);
                    uploadMap.put(message, task);
                }
                AppHelper.executeCompute(task);
            }
        } else if (!TextUtils.isEmpty(getUrl(message))) {
            // Runs off the calling thread because requestUpload makes a synchronous HTTP request.
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    try {
                        EventBus bus = eventBus;
                        // The success event for the existing url goes out before requestUpload; if
                        // recording then fails, a fail event with the same tag follows.
                        OnUploadSuccessEvent onUploadSuccessEvent =
                                new OnUploadSuccessEvent(getUrl(message));
                        onUploadSuccessEvent.setTag(String.valueOf(message.getMsgId()));
                        bus.post(onUploadSuccessEvent);
                        requestUpload(message);
                        chatSession.sendMessage(message);
                    } catch (IOException e) {
                        e.printStackTrace();
                        markFailed(message);
                        eventBus.post(new OnUploadFailEvent(e).setTag(String.valueOf(message.getMsgId())));
                        // APIServerException arrives here as an IOException; for codes 4004, 40036
                        // and 50004 a DeleteFileEvent with the url and the code is posted on the
                        // lander bus, the same codes doForward handles.
                        if (e instanceof APIServerException) {
                            int i = ((APIServerException) e).getCode();
                            if (i == MessageInfo.ErrorCodes.ERROR_4004
                                    || i == MessageInfo.ErrorCodes.ERROR_40036
                                    || i == MessageInfo.ErrorCodes.ERROR_50004) {
                                EventBus bus = lander.getBus();
                                DeleteFileEvent deleteFileEvent = new DeleteFileEvent(getUrl(message));
                                deleteFileEvent.setType(i);
                                bus.post(deleteFileEvent);
                            }
                        }
                    }
                }
            });
        } else {
            // Neither url nor an existing local file: reported as server code 4004 with the text
            // file deleted, and the map is not touched.
            markFailed(message);
            eventBus.post(new OnUploadFailEvent(new APIServerException(4004, "file deleted."))
                    .setTag(String.valueOf(message.getMsgId())));
        }
    }

    /**
     * Used by the task's fail path: persists the message (save errors are only printed) and then
     * dispatches it through the session.
     */
    void saveAndDispatch(MessageDO<VideoDetail> message) {
        try {
            chatSession.saveMessage(message);
        } catch (DbException e) {
            e.printStackTrace();
        }
        chatSession.dispatchMessage(message);
    }

    /**
     * Synchronously POSTs the fields from buildVideoParams to getUploadUrl and checks the parsed
     * code. Code 0 returns the response. Code 49006 or -1 switches to forwardFallback and returns
     * its handler. Any other code, or a failed fallback, records an error statistic and throws
     * APIServerException with the server message. HTTP errors are recorded and rethrown; a
     * DataException from building params is wrapped in an IOException.
     */
    protected HttpHandler<BaseNewSO> requestUpload(final MessageDO<VideoDetail> message)
            throws IOException, APIServerException {
        HttpHandler<BaseNewSO> response;
        try {
            response = httpClient.sendSync(HttpMethod.POST, getUploadUrl(),
                    buildVideoParams(chatType.name(), message), BaseNewSO.class
            );
        } catch (HttpException e) {
            VideoStatisticsUtil.recordErrorEvent(AppHelper.app.getApplicationContext(), VideoStatisticsUtil.ErrorType.record.name(), String.valueOf(e.getCode()), e.getMessage(), message.detail.url);
            e.printStackTrace();
            throw e;
        } catch (DataException e) {
            LogUtils.logException(e);
            throw new IOException(e);
        }
        BaseNewSO so;
        try {
            so = response.parseResponse();
        } catch (IOException e) {
            e.printStackTrace();
            VideoStatisticsUtil.recordErrorEvent(AppHelper.app.getApplicationContext(), VideoStatisticsUtil.ErrorType.record.name(), "", e.getMessage(), message.detail.url);
            throw e;
        }
        if (so.code != 0) {
            if (so.code == 49006 || so.code == -1) {
                try {
                    // The fallback handler is returned without parsing, so its response code is
                    // not checked here.
                    return forwardFallback(message, false);
                } catch (HttpException | DataException e) {
                    LogUtils.logError("Try forward exception." + e.getMessage());
                    // Clearing the url means the error recorded below carries an empty url, and a
                    // later upload call finds no url on this message.
                    message.detail.url = "";
                }
            }
            VideoStatisticsUtil.recordErrorEvent(AppHelper.app.getApplicationContext(), VideoStatisticsUtil.ErrorType.record.name(), String.valueOf(so.code), so.message, message.detail.url);
            throw new APIServerException(so.message);
        } else {
            LogUtils.logDebug("服务器记录上传视频文件 succeed");
        }
        return response;
    }

    /**
     * Logs the bitrate of each compression input and returns false on every call; set as the check
     * listener on each compressor that startCompression creates.
     */
    static VideoCompressor.CompressCheck bitrateListener = new VideoCompressor.CompressCheck() {
        @Override
        public boolean check(VideoCompressor.CompressParams videoInfo) {
            LogUtils.logDebug("videoInfo.bitrate:" + videoInfo.bitrate);
            return false;
        }
    };

    /**
     * Sends the local video path as a plain file message through the chat facade, with the
     * detail's domainId.
     */
    public void sendFile(final MessageDO<VideoDetail> message) {
        chatFacade.sendFileMessage(getPath(message), message.detail.domainId);
    }

    public void save(MessageDO<VideoDetail> message) {
        try {
            chatSession.saveMessage(message);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on an EventBus async thread and only while this helper is registered, which the size
     * listener ties to the map being non-empty. It removes the deleted message's task and cancels
     * it, which also stops a running compression.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onDeleteMsg(BaseChatFacade.DeleteMessageEvent event) {
        // Copied to a local before the null check.
        ChangeMap<Object, FileUploadTask> uploadMap = this.uploadMap;
        if (uploadMap != null) {
            VideoUpload upload = (VideoUpload) uploadMap.remove(event.message.messageDO);
            if (upload != null) {
                LogUtils.logDebug("cancel message:" + event.message);
                upload.cancel();
            }
        }
    }

    /**
     * Creates a shortVideo message whose text is the localized video string in brackets. Path,
     * name, duration, type, size, cover frame and flags come from the picture. Width, height and
     * transverse come from the file itself through fillVideoMetadata, when the file exists.
     */
    private MessageDO<VideoDetail> createVideoMessage(PictureModel picture, boolean isOriginal, String contentType) {
        MessageDO message = chatSession.createMessage(
                "[" + landable.getContext().getResources().getString(StringIds.video) + "]",
                MessageInfo.Type.shortVideo);
        VideoDetail detail = new VideoDetail();
        message.detail = detail;
        detail.setPath(picture.path);
        detail.name = picture.name;
        detail.time = String.valueOf(picture.duration);
        detail.contentType = picture.type;
        detail.length = String.valueOf(picture.size);
        detail.setFramePath(picture.framePath);
        detail.isOriginal = isOriginal;
        detail.setRecordVideo(picture.isRecordVideo);
        fillVideoMetadata(message, detail.getPath());
        return message;
    }

    /**
     * Deletes the file at path when the path is non-empty and the file exists; used to remove a
     * compressor's output after a failed compression.
     */
    class DeleteFileTask implements Runnable {
        private String path;

        public DeleteFileTask(String path) {
            this.path = path;
        }

        @Override
        public void run() {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * One message's compress-then-upload job. The first run starts compression and returns. The
     * compressor's onSuccess fills the detail from the output and reruns the task, and the second
     * run falls through to the inherited upload. The overrides make createRecord record the upload
     * through requestUpload, onUploadSuccess update and save the message, and postSuccessEvent
     * send it and drop it from the map.
     */
    public class VideoCompressUploadTask extends VideoUpload implements VideoCompressor.CompressListener {
        MessageDO<VideoDetail> message;
        VideoCompressor compressor;
        /**
         * Written in onSuccess and read by compressVideo when the task reruns on a compute thread,
         * hence volatile; once true, the task uploads instead of compressing again.
         */
        volatile boolean compressDone;
        /**
         * Last logged progress, in hundredths of a percent; starts at -1 so the first callback
         * always logs.
         */
        int lastCompressProgress = -1;

        public VideoCompressUploadTask(final Landable landable, String tag, MessageDO message, String targetId) {
            super(landable.getLander(), tag);
            this.message = message;
            eventBus = VideoMessageHelper.this.eventBus;
        }

        private void deleteCompressedFile() {
            if (compressor != null) {
                String path = compressor.getOutputPath();
                LogUtils.logDebug(String.format("删除视频文件，path ：%s", path));
                AppHelper.executeCompute(new DeleteFileTask(path));
            }
        }

        /**
         * Marks the message failed, resets the task's file path to the detail's original video,
         * then posts the inherited fail event. When the message matches the unsupported-format
         * text (a video without sound), that text is also shown as a toast. Progress 800 is the
         * value cancelUpload sets, so a cancelled task is not saved and dispatched as failed.
         */
        @Override
        protected void postFailEvent(Exception e) {
            if (e.getMessage().contains("本机型暂不支持此视频格式(没有声音的视频文件)")) {
                ToastUtil.show("本机型暂不支持此视频格式(没有声音的视频文件)");
            }
            message.setStatus(-1);
            LogUtils.logError(String.format("失败回调：%s", e.getMessage()));
            setFilePath(message.getDetail().getPath());
            super.postFailEvent(e);
            if (getProgress() != 800) {
                saveAndDispatch(message);
            }
        }

        /**
         * Refuses to start while a previous compressor is still running. Otherwise it builds a
         * fresh compressor for the detail's path, with contentType as extra info, a cut range from
         * 0 to detail.length, this task as the progress and result listener, and the shared
         * bitrateListener. Returning true makes run skip the upload until onSuccess reruns it.
         */
        public boolean startCompression(String outputPath) throws IOException {
            if (compressor != null && compressor.isCompressing()) {
                VideoStatisticsUtil.recordDetailedEvent(AppHelper.app.getApplicationContext(), "", "", "", message.detail.name, "", "videoGenerateHandler is start.");
                throw new IOException("videoGenerateHandler is start.");
            }
            VideoDetail detail = message.getDetail();
            // status is the inherited task status; COMPRESSION marks this phase before the
            // compressor starts.
            status = Status.COMPRESSION;
            compressor = new VideoCompressor(VideoMessageHelper.this.lander.getContext());
            compressor.setBizType(detail.name);
            LogUtils.logDebug("result:" + compressor.setInputPathAndPrepare(detail.getPath()));
            compressor.setExtraInfo(detail.contentType);
            compressor.setOutputPath(outputPath);
            compressor.setCompressListener(this);
            compressor.setCutFromTime(0L, Long.parseLong(detail.length));
            compressor.setCheckListener(bitrateListener);
            compressor.startCompress();
            return true;
        }

        /**
         * After the inherited success event, the message is sent through the session and removed
         * from the map; removal may bring the map to zero and unregister the helper from the
         * lander bus.
         */
        @Override
        protected void postSuccessEvent() {
            super.postSuccessEvent();
            LogUtils.logDebug("发送XMPP消息:" + message.toString());
            chatSession.sendMessage(message);
            if (uploadMap != null) {
                uploadMap.remove(message);
            }
        }

        @Override
        public void onGenerateProgress(float progress) {
            // Progress is a fraction scaled by 10000 and truncated, e.g. 0.12345 becomes 1234, so
            // logging happens at most once per 0.01 percent step.
            int currentProgress = (int) (progress * 10000.0);
            if (currentProgress != lastCompressProgress) {
                lastCompressProgress = currentProgress;
                LogUtils.logDebug(String.format("压缩回调 : 压缩进度 progress = %d", currentProgress));
            }
        }

        /**
         * Both passes of the task come through here. When compressVideo returns false (long video,
         * or compression already done), the inherited upload runs. An IOException from starting
         * compression is reported through postFailEvent.
         */
        @Override
        public void run() {
            try {
                if (!compressVideo(this)) {
                    super.run();
                }
            } catch (IOException e) {
                LogUtils.logInfo(e.getMessage());
                postFailEvent(e);
            }
        }

        /**
         * Copies the uploaded file's details and the video id into the message and saves it before
         * the inherited success handling, so the saved message already carries its url.
         */
        @Override
        protected void onUploadSuccess() {
            updateMessage(message);
            try {
                chatSession.saveMessage(message);
            } catch (DbException e) {
                e.printStackTrace();
            }
            super.onUploadSuccess();
        }

        /**
         * Records the upload on the server and keeps the handler in the inherited notifyRequest
         * field; request or parse errors propagate as IOException.
         */
        @Override
        protected void createRecord() throws IOException {
            this.notifyRequest = requestUpload(message);
        }

        /**
         * Marks compression done and points the task at the output file, then refreshes the
         * inherited file info. The detail below is filled from the inherited file, contentType and
         * fileLength fields and the compressor's width, height and duration.
         */
        @Override
        public void onSuccess(final VideoCompressor.CompressParams params) {
            compressDone = true;
            setFilePath(params.outputPath);
            refreshFileInfo();
            // The rest runs as a new compute task, so the cover save and the upload rerun happen
            // off this callback.
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    VideoDetail detail = message.getDetail();
                    detail.name = file.getName();
                    detail.contentType = contentType;
                    detail.length = fileLength;
                    detail.setPath(filePath);
                    detail.width = String.valueOf(params.width);
                    detail.height = String.valueOf(params.height);
                    detail.isOriginal = false;
                    detail.time = String.valueOf(params.duration);
                    // The cover is written as a JPEG at quality 80 next to the output, at the
                    // output path plus _cover.jpg; if writing fails, the old frame path stays.
                    if (params.coverImage != null) {
                        String coverTagTemp = filePath + "_cover.jpg";
                        try {
                            ImageUtils.saveBitmapAsJpegQuality(params.coverImage, 80, filePath + "_cover.jpg");
                            detail.setFramePath(coverTagTemp);
                        } catch (IOException e) {
                            LogUtils.logError("save cover fail,e:" + e.getMessage());
                        }
                    }
                    LogUtils.logDebug(String.format("视频信息 onGenerateComplete ：%s", message.getDetail().toString()));
                    // Reruns the task: compressDone is now true, so compressVideo returns false
                    // and the inherited upload starts.
                    VideoCompressUploadTask.this.run();
                }
            });
        }

        /**
         * Reports the failure first, then removes any partial compressed output on a compute
         * thread.
         */
        @Override
        public void onFailure(Exception e) {
            postFailEvent(e);
            LogUtils.logError("视频压缩失败，e:" + e.getMessage());
            deleteCompressedFile();
        }

        /**
         * Stops a running compression before the inherited cancel, so cancelling during the
         * compress phase ends both.
         */
        @Override
        public void cancel() {
            if (compressor != null && compressor.isCompressing()) {
                compressor.cancel();
            }
            super.cancel();
        }

        /**
         * Refreshes length, path, name, type and metadata from the uploaded file. It does so only
         * when the task is not record-finished and the video is not a recording. compressVideo
         * marks videos over five minutes as record-finished, and those are uploaded uncompressed.
         * The url is set to the inherited video id in every case.
         */
        private void updateMessage(MessageDO<VideoDetail> videoMessage) {
            if (!isRecordFinished() && !videoMessage.detail.isRecordVideo()) {
                LogUtils.logDebug(String.format("上传成功，更新发送消息"));
                videoMessage.getDetail().length = fileLength;
                videoMessage.getDetail().setPath(filePath);
                videoMessage.getDetail().name = file.getName();
                videoMessage.getDetail().contentType = contentType;
                fillVideoMetadata(videoMessage, filePath);
                LogUtils.logDebug(String.format("上传成功 length  = %s , path = %s , width = %s ,height = %s ,transverse = %s"
                        , videoMessage.getDetail().length, videoMessage.getDetail().getPath(), videoMessage.getDetail().width,
                        videoMessage.getDetail().height, videoMessage.getDetail().transverse));
            }
            videoMessage.getDetail().url = getVideoId();
            LogUtils.logDebug(String.format("视频信息 updateVideoDetail ：%s", videoMessage.getDetail().toString()));
        }

        /**
         * Returns the message id as text rather than a path; any caller of getFilePath on this
         * task gets that id.
         */
        @Override
        public String getFilePath() {
            return String.valueOf(message.getMsgId());
        }
    }

    /**
     * The sticky bus becomes eventBus for upload events, while the delete-message subscription
     * below uses the lander's regular bus.
     */
    public VideoMessageHelper(final BaseChatFacade chatFacade) {
        this.landable = chatFacade.getLanderField();
        this.lander = chatFacade.getLanderField().getLander();
        this.eventBus = lander.getStickyBus();
        chatFacade.getUserId();
        this.httpClient = landable.getLander().getHttpManager();
        this.chatSession = chatFacade.getChatDataManager();
        this.chatType = chatFacade.getChatType();
        this.targetId = chatFacade.getTargetId();
        this.chatFacade = chatFacade;
        // 有上传任务时订阅删除消息事件，任务数为0时取消订阅
        this.uploadMap = FileManager.getInstance(lander).getTaskChangeMap((Object) targetId);
        this.uploadMap.setSizeListener(new ChangeMap.SizeListener() {

            @Override
            public void onSizeChanged(int size) {
                // size <= 0 unregisters; otherwise the isRegistered check stops repeated growth
                // from registering twice, which EventBus rejects.
                if (size <= 0) {
                    lander.getBus().unregister(VideoMessageHelper.this);
                } else if (!lander.getBus().isRegistered(VideoMessageHelper.this)) {
                    lander.getBus().register(VideoMessageHelper.this);
                }
            }

        });
        // Supplies the localId sent with both the record request and the forward request.
        sendingLogManager = SendingLogManager.getInstance(lander);
    }

    public void register(Object object) {
        eventBus.register(object);
    }

    /**
     * Adds the existing file url, the isHandy flag and the channel id (empty string when absent)
     * to the send parameters. It then POSTs them synchronously to the transmit-history url and
     * returns the response unparsed, so callers check its code.
     */
    protected HttpHandler<BaseNewSO> forwardFallback(MessageDO<VideoDetail> message, boolean isHandy) throws HttpException, DataException {
        RequestParams params = buildSendParams(chatType.name(), message);
        params.addFormField("fileUrl", getUrl(message));
        params.addFormField("isHandy", String.valueOf(isHandy));
        VideoDetail detail = message.getDetail();
        String channelId = detail.channelId;
        params.addFormField("channel_id", TextUtils.isEmpty(channelId) ? "" : channelId);
        return httpClient.sendSync(HttpMethod.POST, MsgUrls.MSG_URLS.transmitHistoryUrl, params,
                BaseNewSO.class
        );
    }

    /**
     * Does nothing for a null or unmapped message. Progress 800 is set before cancel so the task's
     * postFailEvent skips saving and dispatching the message.
     */
    public void cancelUpload(final MessageDO<VideoDetail> message) {
        if (message == null || !uploadMap.containsKey(message)) return;
        VideoUpload videoUpload = (VideoUpload) uploadMap.remove(message);
        videoUpload.setProgress(800);
        videoUpload.cancel();
    }

    /**
     * Creates the message and its task. Under the map lock, it stores the message and queues the
     * task on the download executor only if no task is mapped for it yet. The message is returned
     * in both cases.
     */
    public MessageDO<VideoDetail> enqueueVideo(PictureModel picture, boolean isOriginal, String contentType) {
        MessageDO<VideoDetail> message = createVideoMessage(picture, isOriginal, contentType);
        VideoCompressUploadTask task =
                new VideoCompressUploadTask(landable, picture.path, message, targetId);
        synchronized (uploadMap) {
            if (!uploadMap.containsKey(message)) {
                uploadMap.put(message, task);
                chatSession.storeMessage(message);
                DownloadExecutor.INSTANCE.getExecutor().execute(task);
            }
            return message;
        }
    }

    /**
     * Builds a message from the route's string parameters and forwards it with isHandy false.
     */
    public MessageDO<VideoDetail> forwardFromRoute(RouteRequest request) {
        MessageDO<VideoDetail> messageDO = buildFromRoute(request);
        forward(messageDO);
        return messageDO;
    }

    /**
     * Reads the size and rotation from the file; returns without change when the path is empty or
     * missing.
     */
    private void fillVideoMetadata(MessageDO<VideoDetail> message, String videoPath) {
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) return;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        String mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);

        String trueWidth = null;
        String trueHeight = null;
        int direction = 0;
        // Rotation 0 keeps the raw sides with transverse 0 when height > width (720 wide, 1280
        // high stays so). Otherwise it swaps them with transverse 1 (1920 wide, 1080 high becomes
        // width 1080, height 1920). Rotation 180 keeps them with 1, and 90 or 270 swaps them with
        // 0. Any other value leaves width and height null and transverse 0.
        if ("0".equals(rotation)) {
            if (Integer.parseInt(height) > Integer.parseInt(width)) {
                trueHeight = height;
                trueWidth = width;
                direction = 0;
            } else {
                trueHeight = width;
                trueWidth = height;
                direction = 1;
            }
        } else if ("180".equals(rotation)) {
            trueHeight = height;
            trueWidth = width;
            direction = 1;
        } else if ("270".equals(rotation) || "90".equals(rotation)) {
            trueHeight = width;
            trueWidth = height;
            direction = 0;
        }

        message.detail.width = trueWidth;
        message.detail.height = trueHeight;
        message.detail.transverse = String.valueOf(direction);

        // The log labels transverse 0 as portrait and 1 as landscape.
        LogUtils.logDebug(String.format("构造VideoDetail ，videoPath = %s, \nheight = %s, width = %s, rotation = %s,duration = %s,size = %s,transverse = %s,mimetype = %s,bitrate = %s"
                , videoPath, height, width, rotation, duration, new File(videoPath).length(), direction == 0 ? "竖屏" : "横屏", mimeType, bitrate
        ));
    }

    public void forward(MessageDO<VideoDetail> message) {
        forwardMessage(message, false);
    }

    /**
     * Sends the forward request synchronously; codes 0 and 49006 count as success. For any other
     * code, 4004, 40036 and 50004 also post a DeleteFileEvent. The APIServerException thrown is
     * caught below like the network errors, which fails the message and posts a fail event tagged
     * with the message id.
     */
    public void doForward(MessageDO<VideoDetail> message, boolean isHandy) {
        try {
            BaseNewSO so = forwardFallback(message, isHandy).parseResponse();
            if (so.code != 0 && so.code != 49006) {
                int code = so.code;
                if (code == MessageInfo.ErrorCodes.ERROR_4004
                        || code == MessageInfo.ErrorCodes.ERROR_40036
                        || code == MessageInfo.ErrorCodes.ERROR_50004) {
                    EventBus bus = getLander().getBus();
                    DeleteFileEvent deleteFileEvent = new DeleteFileEvent(getUrl(message));
                    deleteFileEvent.setType(code);
                    bus.post(deleteFileEvent);
                }
                throw new APIServerException(so);
            }
            // On success the tagged success event is posted before the session sends the message.
            EventBus bus = eventBus;
            OnUploadSuccessEvent onUploadSuccessEvent =
                    new OnUploadSuccessEvent(getUrl(message));
            onUploadSuccessEvent.setTag(String.valueOf(message.getMsgId()));
            bus.post(onUploadSuccessEvent);
            chatSession.sendMessage(message);
        } catch (IOException | DataException e) {
            e.printStackTrace();
            LogUtils.logError(String.format("转发的时候，记录文件出错 %s", e.getMessage()));
            markFailed(message);
            eventBus.post(new OnUploadFailEvent(e).setTag(String.valueOf(message.getMsgId())));
        }
    }

    /**
     * The sender is the current account. For the qtFileHelper target the receiver is also the
     * current account, otherwise it is the target. msgType is channel only for the chat type named
     * channel, and user for any other.
     */
    protected RequestParams buildSendParams(String chatType, MessageDO<VideoDetail> message)
            throws DataException {
        RequestParams params = new RequestParams();
        params.addFormField("senderAccountId", landable.getLander().getId());
        String targetId = this.targetId;
        if ("qtFileHelper".equals(targetId)) {
            params.addFormField("receiverAccountId", landable.getLander().getId());
        } else {
            params.addFormField("receiverAccountId", targetId);
        }
        params.addFormField("msgType", !chatType.equals("channel") ? "user" : "channel");
        if (!TextUtils.isEmpty(message.getDetail().domainId)) {
            params.addFormField("domainId", message.getDetail().domainId);
        }
        // localId is looked up in the sending log by message id, the same value buildVideoParams
        // sends.
        params.addFormField("localId", sendingLogManager.getLocalId(message.getMsgId()));
        return params;
    }

    /**
     * Each detail field is copied as a string from the route. isOriginal becomes true only for the
     * text true, ignoring case, and is false when absent.
     */
    public MessageDO<VideoDetail> buildFromRoute(RouteRequest mRouteRequest) {
        MessageDO<VideoDetail> message = chatSession.createMessage(
                "[" + landable.getContext().getResources().getString(StringIds.video) + "]",
                MessageInfo.Type.shortVideo);
        VideoDetail detail = new VideoDetail();
        detail = new VideoDetail();
        message.setDetail(detail);

        detail.url = mRouteRequest.getString("url");
        detail.length = mRouteRequest.getString("length");
        detail.name = mRouteRequest.getString("name");
        detail.time = mRouteRequest.getString("time");
        detail.contentType = mRouteRequest.getString("contentType");
        detail.width = mRouteRequest.getString("width");
        detail.height = mRouteRequest.getString("height");
        detail.transverse = mRouteRequest.getString("transverse");
        detail.setPath(mRouteRequest.getString("path"));
        detail.setFramePath(mRouteRequest.getString("framePath"));
        detail.isOriginal = Boolean.parseBoolean(mRouteRequest.getString("isOriginal"));
        detail.domainId = mRouteRequest.getString("domainId");
        detail.channelId = mRouteRequest.getString("channelId");

        return message;
    }

    /**
     * Uses video_compress under the app's external files dir when external storage is mounted and
     * ready and that dir is available, else under the internal files dir. A plain file at that
     * path is deleted, and the directory is created when missing.
     */
    private String getCompressDir() {
        String COMPRESS_DIR_NAME = "video_compress";
        String dir = null;
        if (FileUtils.isExternalStorageMounted() && FileUtils.isExternalStorageReady()) {
            File internalData = getLander().getContext().getExternalFilesDir(null);
            if (internalData != null) {
                dir = internalData.getAbsolutePath() + File.separator + COMPRESS_DIR_NAME;
            } else {
                dir = getLander().getContext().getFilesDir().getAbsolutePath() + File.separator + COMPRESS_DIR_NAME;
            }
        } else {
            dir = getLander().getContext().getFilesDir().getAbsolutePath() + File.separator + COMPRESS_DIR_NAME;
        }
        File tempDir = new File(dir);
        if (!tempDir.isDirectory()) {
            tempDir.delete();
        }
        if (!tempDir.exists()) {
            tempDir.mkdir();
        }
        return dir;
    }

    /**
     * Stores the message, then on the named forward_msg thread it forwards by url when there is
     * one, or compresses and uploads the local path with a new task; with neither, it only logs.
     * That task is not put in the map, so cancelUpload and onDeleteMsg do not reach it and
     * isUploading reports false.
     */
    public void forwardMessage(final MessageDO<VideoDetail> message, final boolean isHandy) {
        chatSession.storeMessage(message);
        ThreadUtils.runOnNamedThread("forward_msg", new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(getUrl(message))) {
                    doForward(message, isHandy);
                } else if (!TextUtils.isEmpty(getPath(message))) {
                    LogUtils.logDebug("forwardMessage path.");
                    VideoCompressUploadTask vt = new VideoCompressUploadTask(landable, getPath(message), message, targetId);
                    DownloadExecutor.INSTANCE.getExecutor().execute(vt);
                } else {
                    LogUtils.logDebug("forwardMessage url and path is null.");
                }
            }
        });
    }

    /**
     * Returns the message-video tag from FileUrls as the record url; subclasses may override it.
     */
    protected String getUploadUrl() {
        return FileUrls.TaskTags.msgVideo;
    }

    /**
     * Fields for the upload record: mediaId is the detail's url (the uploaded video id after
     * updateMessage) and direction is transverse. msgType is 2 for channel chats and 1 otherwise,
     * unlike the user and channel strings of buildSendParams.
     */
    protected RequestParams buildVideoParams(String chatType, MessageDO<VideoDetail> message)
            throws DataException {
        VideoDetail detail = message.detail;
        RequestParams params = new RequestParams();
        params.addFormField("contentType", detail.contentType);
        params.addFormField("createTime", String.valueOf(message.xTime));
        params.addFormField("duration", detail.time);
        params.addFormField("length", detail.length);
        params.addFormField("mediaId", detail.url);
        params.addFormField("name", detail.name);
        params.addFormField("msgType", chatType.equals("channel") ? "2" : "1");
        params.addFormField("receiverId", targetId);
        params.addFormField("senderId", lander.getId());
        params.addFormField("height", detail.height);
        params.addFormField("width", detail.width);
        params.addFormField("direction", detail.transverse);
        params.addFormField("localId", sendingLogManager.getLocalId(message.getMsgId()));
        return params;
    }

    /**
     * Decides on each run whether to compress. It returns false, meaning upload directly, for long
     * videos or once compression is done. Otherwise it picks a free output path, starts
     * compression and returns true.
     */
    protected boolean compressVideo(VideoCompressUploadTask task) throws IOException {
        MessageDO<VideoDetail> message = task.message;
        VideoDetail detail = message.getDetail();
        // 时长超过5分钟的视频不压缩，直接上传
        if (Long.valueOf(detail.time) / 1000 / 60 > 5) {
            // detail.time is in milliseconds and is divided with integer division, so 359000 ms
            // (5:59) gives 5 and is still compressed, while 360000 ms gives 6 and is uploaded as
            // is.
            task.setRecordFinished(true);
            return false;
        }
        if (task.compressDone) {
            return false;
        }
        String name = detail.name;
        // A name that does not end in .mp4 has its last extension replaced, e.g. clip.mov becomes
        // clip.mp4.
        if (!name.endsWith(".mp4")) {
            name = name.substring(0, name.lastIndexOf(".")) + ".mp4";
        }
        String dir = getCompressDir();
        String outPath = dir + File.separator + name;
        LogUtils.logInfo(String.format("执行视频压缩,视频压缩目录 Dir： %s", outPath));

        File outFile = new File(outPath);
        int index = 0;
        // Existing outputs are kept: if clip.mp4 is taken, the loop tries 1_clip.mp4, then
        // 2_clip.mp4, until a free name is found.
        while (outFile.exists()) {
            index++;
            outPath = dir + File.separator + index + "_" + name;
            outFile = new File(outPath);
        }
        LogUtils.logDebug("outFile:" + outFile);
        // Not record-finished, so updateMessage can later refresh the detail from the compressed
        // file.
        task.setRecordFinished(false);
        return task.startCompression(outPath);
    }
}
