/*
 * Uploads a local file in stages on background executors and reports each stage as an event on a
 * per-task bus. registerTask schedules run, which posts a start event and fetches upload
 * credentials. uploadToOss then starts the transfer, and its success callback stores the returned
 * URL. The file info is then posted to the server, a local record is saved and a success event is
 * posted. A failure at any stage becomes a fail event. Subclasses change the record request, its
 * URL, the success tag or failure handling. A feature flag picks the credential endpoint, response
 * type and uploader together.
 */
package im.valmeno.manager.file.task;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.valmeno.common.AppEventBus;
import im.valmeno.common.AppHelper;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.task.transfer.TransferBuilder;
import im.valmeno.manager.file.task.transfer.TransferListener;
import im.valmeno.manager.file.task.oss.OSSUploadTask;
import im.valmeno.manager.file.task.oss.OssUploadTask;
import im.valmeno.manager.file.model.db.UploadedFileDO;
import im.valmeno.manager.file.model.server.AuthPutOldSO;
import im.valmeno.manager.file.model.server.AuthPutSO;
import im.valmeno.manager.file.task.v2.event.OnUploadCancelEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadProgressEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadStartEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;

import app.db.DbManager;
import app.core.db.log.Logger;

import java.io.File;
import java.io.IOException;

public class FileUploadTask implements Runnable {
    /**
     * Each task owns its own bus, so listeners registered here only hear this task's events.
     */
    protected AppEventBus eventBus = AppEventBus.create();
    /**
     * Set only once credentials arrive; cancel checks it for null because earlier stages may still
     * be running.
     */
    protected TransferBuilder uploader;
    protected File file;
    /**
     * Optional key passed to the credential request; subclasses may also receive a key back
     * through onAuthKeyReceived.
     */
    protected String key;
    public String filePath;
    public String fileUrl;
    public String fileName;
    public String fileLength;
    public String contentType;
    /**
     * Handle of the file-info POST, kept so cancel can abort it.
     */
    protected HttpHandler<BaseNewSO> syncRequest;
    /**
     * Last percentage posted; updateProgress only posts when the new value is at least one point
     * higher.
     */
    public int lastProgress = 0;
    /**
     * Handle of the credential GET, kept so cancel can abort it.
     */
    protected HttpHandler request;
    /**
     * Most recent progress event posted, readable by callers that attach after progress has
     * started.
     */
    public OnUploadProgressEvent lastProgressEvent;
    private LanderContainer account;
    protected HttpClient httpClient;
    protected DbManager database;

    public FileUploadTask(LanderContainer account, String filePath) {
        this.account = account;
        httpClient = account.getHttpManager();
        database = account.getAccountStore();
        setFilePath(filePath);
    }

    public void registerSubscriber(Object obj) {
        eventBus.register(obj);
    }

    public void unregisterSubscriber(Object obj) {
        eventBus.unregister(obj);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFilePath(String filePath) {
        // The content type is guessed from the path first, so a later setContentType call
        // overrides it, but calling setFilePath again re-derives it.
        this.contentType = FileUtils.getMimeType(filePath);
        this.filePath = filePath;
        file = new File(filePath);
        fileName = file.getName();
        // Names over 200 characters keep only the part from index 150 on; a 260-character name
        // becomes its last 110 characters, while names of 200 or fewer are unchanged.
        int len = 200;
        // shorten overly long file names
        if (fileName != null && fileName.length() > len) {
            fileName = fileName.substring(150);
        }
        // Stored as a decimal string; File.length gives 0 when the path does not exist, so a
        // missing file is sent as "0".
        fileLength = file.length() + "";
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        FileUploadTask ft = (FileUploadTask) obj;
        // Two tasks are equal when their file paths match, regardless of account or other state.
        return filePath != null && filePath.equals(ft.filePath);
    }

    public void setKey(String key) {
        this.key = key;
    }

    protected String getUploadUrl() {
        return FileUrls.TaskTags.sendHistory;
    }

    public String getFilePath() {
        return filePath;
    }

    protected void postCancelEvent() {
        OnUploadCancelEvent event = new OnUploadCancelEvent();
        event.setTag(getFilePath());
        eventBus.post(event);
    }

    protected void postStartEvent() {
        OnUploadStartEvent event = new OnUploadStartEvent();
        event.setUrl(getFilePath());
        eventBus.post(event);
    }

    protected void postSuccessEvent() {
        OnUploadSuccessEvent event = new OnUploadSuccessEvent(fileUrl);
        event.setTag(getFilePath());
        eventBus.post(event);
    }

    protected void saveUploadedFile() {
        UploadedFileDO uploadedFile = new UploadedFileDO();
        uploadedFile.contenttype = contentType;
        uploadedFile.filelength = fileLength;
        uploadedFile.filename = fileName;
        uploadedFile.filepath = filePath;
        uploadedFile.fileurl = fileUrl;
        // A failed local save is only logged, so the caller still posts the success event after
        // the server accepted the record.
        try {
            database.save(uploadedFile);
        } catch (Throwable throwable) {
            LogUtils.logDebug("Save uploaded file fail!!");
        }
    }

    protected void uploadFileInfo() throws APIServerException, IOException {
        RequestParams params = buildUploadParams();
        String url = getUploadUrl();
        // An empty URL skips both the server call and the local save, and onOssUploadSuccess still
        // posts success afterwards.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        syncRequest = httpClient.sendSync(HttpMethod.POST, url, params, BaseNewSO.class);
        BaseNewSO bso = syncRequest.parseResponse();
        // A nonzero server code aborts before the local save, and the exception reaches
        // onOssUploadSuccess, which turns it into a fail event.
        if (bso.code != 0) {
            throw new APIServerException(bso.message);
        }
        saveUploadedFile();
    }

    public void registerTask() {
        AppHelper.execute(this);
    }

    protected void requestUploadAuth() throws IOException {
        // 获取上传文件权限
        RequestParams params = buildAuthParams();
        // The response class comes from getAuthClass, which reads the same flag as getAuthUrl, so
        // the endpoint and its parsed type stay paired.
        request = httpClient.sendSync(HttpMethod.GET, getAuthUrl(), params, getAuthClass());
        BaseNewSO authResult = (BaseNewSO) request.parseResponse();
        // The key hook runs before the code check, so subclasses see a returned key even when the
        // response then fails.
        if (authResult instanceof AuthPutSO) {
            onAuthKeyReceived(((AuthPutSO) authResult).data.key);
        }
        if (authResult.code != 0) {
            throw new APIServerException(authResult.message);
        }
        uploadToOss(authResult);
    }

    protected void onAuthKeyReceived(String key) {
    }

    @Override
    @Subscribe2(alias = "run", threadMode = ThreadMode.BACKGROUD)
    public void run() {
        Logger.debug("开始上传：" + file.getPath());
        postStartEvent();
        try {
            // Only the credential stage runs inside this try. The transfer finishes later through
            // its listener, which reports its own failures.
            requestUploadAuth();
        } catch (Exception e) {
            postFailEvent(e);
            LogUtils.logInfo("---------" + e.getMessage());
        }
    }

    public void addListener(final UploadListener listener) {
        eventBus.register(wrapListener(listener));
    }

    protected void postFailEvent(Exception e) {
        eventBus.post(new OnUploadFailEvent(e).setTag(getFilePath()));
    }

    public String getAuthUrl() {
        if (FeatureFlags.ossSdkEnabled) {
            return FileUrls.TaskTags.tokenUpload;
        }
        return FileUrls.TaskTags.uploadHeaderSignature;
    }

    @NonNull
    protected RequestParams buildAuthParams() {
        RequestParams params = new RequestParams();
        // fileType is always "0"; the key field is added only after setKey gave a non-empty value.
        params.addFormField("fileType", "0");
        if (!TextUtils.isEmpty(key)) {
            params.addFormField("key", key);
        }
        return params;
    }

    @NonNull
    protected RequestParams buildUploadParams() {
        RequestParams params = new RequestParams();
        params.addField("senderAccountId", getAccount().getId());
        params.addField("receiverAccountId", getAccount().getId());
        params.addField("msgType", "own");
        params.addField("fileInfos[0].fileUrl", fileUrl);
        params.addField("fileInfos[0].fileName", fileName);
        params.addField("fileInfos[0].fileLength", fileLength);
        params.addField("fileInfos[0].contentType", contentType);
        params.addField("download", "1");
        params.addField("share", "1");
        return params;
    }

    private Object wrapListener(final UploadListener listener) {
        return new EventBusListener(listener);
    }

    protected void updateProgress(long totalSize, long donSize) {
        // Example: total 1000 and done 37 give 3; an event posts if lastProgress is 2 or lower,
        // and a repeated 3 is skipped.
        int progress = (int) (donSize * 100 / totalSize);
        if (progress - lastProgress >= 1) {
            lastProgress = progress;
            OnUploadProgressEvent event = new OnUploadProgressEvent(totalSize, donSize);
            event.setTag(getFilePath());
            lastProgressEvent = event;
            eventBus.post(event);
        }
    }

    public Class<? extends BaseNewSO> getAuthClass() {
        if (FeatureFlags.ossSdkEnabled) {
            return AuthPutSO.class;
        }
        return AuthPutOldSO.class;
    }

    protected final void uploadToOss(BaseNewSO result) {
        TransferBuilder uploader = createUploader(result);
        this.uploader = uploader;
        uploader.setFile(file);
        // The uploader receives the content type as its remote path.
        uploader.setRemotePath(contentType);
        uploader.setFileName(fileName);
        uploader.setListener(new TransferListener<String>() {
            @Override
            public void onSuccess(final String url) {
                Logger.info("to oss success");
                // The success work moves off the transfer callback onto the compute executor. The
                // assignment stores the URL in fileUrl before onOssUploadSuccess runs, so
                // buildUploadParams sends it.
                AppHelper.executeCompute(new Runnable() {
                    @Override
                    public void run() {
                        FileUploadTask.this.onOssUploadSuccess(fileUrl = url);
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                LogUtils.logInfo("---------uploadToOSS  onFailure " + e.getMessage());
                postFailEvent(e);
            }

            @Override
            public void onProgress(long totalSize, long donSize) {
                updateProgress(totalSize, donSize);
            }
        });
        this.uploader.start();
        Logger.debug("开始向oss上传文件");
    }

    /**
     * The casts rely on the response having been parsed with getAuthClass under the same flag
     * value, giving AuthPutSO for the SDK uploader and AuthPutOldSO otherwise.
     */
    protected TransferBuilder createUploader(BaseNewSO result) {
        if (FeatureFlags.ossSdkEnabled) {
            OssUploadTask sdkUploadTask = new OssUploadTask(getAccount().getContext());
            sdkUploadTask.configure(((AuthPutSO) result).data);
            return sdkUploadTask;
        }
        OSSUploadTask uploadTask = new OSSUploadTask();
        uploadTask.setAuthInfo(((AuthPutOldSO) result).data);
        return uploadTask;
    }

    public LanderContainer getAccount() {
        return account;
    }

    /**
     * Each handle is set only when its stage starts, so the null checks let cancel stop whichever
     * stage is active. The cancel event is posted even if nothing was running.
     */
    public void cancel() {
        if (syncRequest != null) {
            syncRequest.cancel();
        }
        if (uploader != null) {
            uploader.cancel();
        }
        if (request != null) {
            request.cancel();
        }
        postCancelEvent();
    }

    /**
     * The url argument is also in fileUrl, which is what uploadFileInfo and the success event
     * read.
     */
    protected void onOssUploadSuccess(String url) {
        try {
            uploadFileInfo();
            postSuccessEvent();
        } catch (Exception e) {
            postFailEvent(e);
        }
    }

    /**
     * One callback per event type; addListener wraps an implementation so these are driven from
     * bus events.
     */
    public interface UploadListener {
        void onStart(OnUploadStartEvent event);

        void onProgress(OnUploadProgressEvent event);

        void onSuccess(OnUploadSuccessEvent event);

        void onFaile(OnUploadFailEvent event);

        void onCancel(OnUploadCancelEvent event);
    }

    /**
     * Adapts an UploadListener to annotated bus subscribers. equals and hashCode defer to the
     * wrapped listener.
     */
    public class EventBusListener {
        FileUploadTask.UploadListener listener;

        public EventBusListener(FileUploadTask.UploadListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return listener.equals(obj);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }

        /**
         * Each handler is annotated for main-thread delivery, so listener callbacks can touch the
         * UI even though uploads run on background threads.
         */
        @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
        public void onCancel(OnUploadCancelEvent event) {
            listener.onCancel(event);
        }

        @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
        public void onFaile(OnUploadFailEvent event) {
            listener.onFaile(event);
        }

        @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
        public void onProgress(OnUploadProgressEvent event) {
            listener.onProgress(event);
        }

        @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
        public void onStart(OnUploadStartEvent event) {
            listener.onStart(event);
        }

        @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
        public void onSuccess(OnUploadSuccessEvent event) {
            listener.onSuccess(event);
        }
    }
}
