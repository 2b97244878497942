/*
 * Uploads a video in stages recorded in status. requestUploadAuth runs signAndUpload, which
 * fetches a credential for the file name, decodes its Base64 auth and address into STS keys and an
 * OSS endpoint, bucket and object name, and starts an asynchronous put through OSSUploader. Byte
 * callbacks feed updateProgress. On success the video ID is stored and onUploadSuccess runs on the
 * compute executor, calling the subclass's createRecord and then posting the success event. Auth
 * errors and OSS service errors are also recorded through VideoStatisticsUtil. cancel stops the
 * OSS task and both pending HTTP requests before the base cancel runs.
 */
package im.valmeno.manager.file.task;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.VideoStatisticsUtil;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.server.VideoAuthSO;
import im.valmeno.manager.file.task.callback.OSSUploader;
import im.valmeno.manager.file.task.callback.ProgressCallback;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * 上传视频
 */
public abstract class VideoUpload extends FileUploadTask {
    private OSSUploader ossUploadTask;
    /**
     * Created only when it or credentialProvider is null, so a repeated signAndUpload keeps the
     * client and credentials built from the first auth response.
     */
    private OSS ossClient;
    private OSSCredentialProvider credentialProvider;
    /**
     * videoAuth, auth and address are filled by handleAuth; signAndUpload reads auth and address,
     * and the OSS callbacks read the video ID from videoAuth.
     */
    private VideoAuthSO.VideoAuth videoAuth;
    private VideoAuthSO.Auth auth;
    private VideoAuthSO.Address address;
    private String videoId;
    /**
     * Handle of the running OSS put; cancelUpload and onUploadSuccess check it to tell whether the
     * upload was cancelled.
     */
    private OSSAsyncTask uploadTask;
    /**
     * Kept so that cancel can abort the credential request.
     */
    private HttpHandler<VideoAuthSO> authRequest;
    /**
     * cancel aborts this request if it is non-null.
     */
    protected HttpHandler<BaseNewSO> notifyRequest;
    /**
     * Returned by getProgress and changed only through setProgress; updateProgress works on
     * lastProgress, not on this field.
     */
    private int progress = 2071;
    //录屏完成标志
    private boolean recordFinished = false;
    /**
     * Captured at construction and refreshed by refreshFileInfo.
     */
    public long lastModified;
    protected Status status;

    /**
     * Values set in this class are READY, SIGN, UPLOAD, RECORD and END; COMPRESSION is not
     * assigned here.
     */
    public enum Status {
        READY,
        // 文件压缩
        COMPRESSION,
        //获取上传授权
        SIGN,
        //上传到oss
        UPLOAD,
        /**
         * Set in onUploadSuccess while createRecord runs, between the OSS upload and END.
         */
        RECORD,
        //上传完成
        END
    }

    /**
     * @param path 文件的存储地址
     */
    public VideoUpload(LanderContainer appContainer, String path) {
        super(appContainer, path);
        this.httpClient = appContainer.getHttpManager();
        this.database = appContainer.getAccountStore();
        // Read from the inherited file field; File.lastModified returns 0 when the file does not
        // exist.
        this.lastModified = file.lastModified();
        LogUtils.logDebug(String.format("初始化文件信息，filepath = %s ,contenttype = %s ,filelength = %s ,lastModified = %s",
                this.filePath,
                this.contentType,
                this.fileLength,
                this.lastModified));
        this.status = Status.READY;
    }

    private boolean isSampleReady(Object notNull) {
        if (notNull == null) {
            LogUtils.logDebug(String.format("%s init Samples fail", notNull.getClass().getSimpleName()));
            return false;
        }
        return true;
    }

    @NonNull
    private void fetchUploadAuth() throws IOException {
        if (fileName == null) {
            return;
        }
        RequestParams params = new RequestParams();
        params.addQueryParam("fileName", fileName);
        HttpHandler<VideoAuthSO> httpHandler;

        try {
            // A synchronous call that blocks the current thread; the handler is kept in
            // authRequest so cancel can reach it.
            httpHandler = httpClient.sendSync(HttpMethod.GET, getAuthUrl(), params, VideoAuthSO.class);
            authRequest = httpHandler;
        } catch (HttpException he) {
            he.printStackTrace();
            VideoStatisticsUtil.recordErrorEvent(AppHelper.app.getApplicationContext(), VideoStatisticsUtil.ErrorType.auth.name(), String.valueOf(he.getCode()), he.getMessage(), "");
            throw he;
        }

        VideoAuthSO response;
        try {
            response = httpHandler.parseResponse();
        } catch (IOException e) {
            e.printStackTrace();
            VideoStatisticsUtil.recordErrorEvent(AppHelper.app.getApplicationContext(), VideoStatisticsUtil.ErrorType.auth.name(), "", e.getMessage(), "");
            throw e;
        }

        handleAuth(response);
    }

    private void signAndUpload() throws IOException {
        // status becomes SIGN before the network call, and it stays SIGN if the credential fetch
        // throws.
        status = Status.SIGN;
        fetchUploadAuth();
        if (credentialProvider == null || ossClient == null) {
            credentialProvider = new OSSStsTokenCredentialProvider(auth.getAccessKeyId(), auth.getAccessKeySecret(), auth.getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            // 15 s connect and 30 s socket timeouts, at most 5 concurrent requests and 3 retries;
            // HTTP DNS is off and SDK logging is disabled.
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(30 * 1000); // socket超时
            conf.setMaxConcurrentRequest(5); // 最大并发请求数
            conf.setMaxErrorRetry(3); // 失败后最大重试次数
            conf.setHttpDnsEnable(false);
            OSSLog.disableLog();
            ossClient = new OSSClient(getAccount().getContext().getApplicationContext(), address.getEndpoint(), credentialProvider, conf);
        }
        // A new uploader is made on every call, aimed at the bucket and object name from the
        // decoded address and reading the local filePath.
        ossUploadTask = new OSSUploader(ossClient, address.getBucket(), address.getFileName(), filePath);

        if (isSampleReady(ossUploadTask)) {
            status = Status.UPLOAD;
            // The put is asynchronous: this method returns once it has started, and results arrive
            // in the callback below.
            uploadTask = ossUploadTask.upload(fileName, new ProgressCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    LogUtils.logDebug(String.format("PutObject onSuccess,ETag: %s", result.getETag()));
                    LogUtils.logDebug(String.format("PutObject onSuccess,RequestId: %s", result.getRequestId()));
                    // The video ID from the credential is stored, and becomes fileUrl, before the
                    // record is created.
                    setVideoId(videoAuth.getVideoId());
                    // onUploadSuccess is moved off the SDK callback onto AppHelper's compute
                    // executor.
                    AppHelper.executeCompute(new Runnable() {
                        @Override
                        public void run() {
                            onUploadSuccess();
                        }
                    });
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        clientExcepion.printStackTrace();
                        postFailEvent(clientExcepion);
                        LogUtils.logVerbose(String.format("PutObject onFailure,ClientException: %s,是否为取消异常 %s", clientExcepion.getMessage(), clientExcepion.isCanceledException()));
                    }
                    // Service errors are also recorded as upload statistics together with the
                    // video ID.
                    if (serviceException != null) {
                        // 服务异常
                        postFailEvent(serviceException);
                        VideoStatisticsUtil.recordErrorEvent(AppHelper.app.getApplicationContext()
                                , VideoStatisticsUtil.ErrorType.upload.name()
                                , serviceException.getErrorCode()
                                , serviceException.getRawMessage()
                                , videoAuth.getVideoId());
                        LogUtils.logVerbose(String.format("PutObject onFailure,ErrorCode: %s", serviceException.getErrorCode()));
                        LogUtils.logVerbose(String.format("PutObject onFailure,RequestId: %s", serviceException.getRequestId()));
                        LogUtils.logVerbose(String.format("PutObject onFailure,HostId: %s", serviceException.getHostId()));
                        LogUtils.logVerbose(String.format("PutObject onFailure,RawMessage: %s", serviceException.getRawMessage()));
                        LogUtils.logVerbose(String.format("PutObject onFailure,StatusCode: %s", serviceException.getStatusCode()));
                    }
                }

                @Override
                public void onProgress(PutObjectRequest request, long currentSize,
                                       long totalSize) {
                    // The SDK gives current then total, and updateProgress takes total first, so
                    // the order is swapped here.
                    updateProgress(totalSize, currentSize);
                }
            });
        }
    }

    private void handleAuth(VideoAuthSO content) throws APIServerException {
        // Any non-zero code counts as failure: it is recorded and thrown with the server message,
        // and the earlier auth fields stay unchanged.
        if (content.code != 0) {
            VideoStatisticsUtil.recordErrorEvent(AppHelper.app.getApplicationContext(),
                    VideoStatisticsUtil.ErrorType.auth.name(),
                    String.valueOf(content.code),
                    content.message, "");
            throw new APIServerException(content.message);
        }
        LogUtils.logDebug("获取上传凭证：" + content.getData().getVideoId());
        videoAuth = content.getData();
        try {
            // auth and address arrive as Base64-encoded JSON; they are decoded as UTF-8 and mapped
            // by Gson onto Auth (STS key ID, secret, token) and Address (endpoint, bucket, object
            // name).
            String authJson = new String(Base64.decode(videoAuth.getAuth(), Base64.DEFAULT), "UTF-8");
            String addressJson = new String(Base64.decode(videoAuth.getAddress(), Base64.DEFAULT), "UTF-8");
            Gson gson = new GsonBuilder().create();
            auth = gson.fromJson(authJson, VideoAuthSO.Auth.class);
            address = gson.fromJson(addressJson, VideoAuthSO.Address.class);
            LogUtils.logDebug(String.format("VID = %s\n AKID = %s",
                    content.getData().getVideoId(),
                    auth.getAccessKeyId()));
        } catch (UnsupportedEncodingException e) {
            // Java platforms must support UTF-8, so this branch is not expected; it records the
            // error and leaves auth and address as they were.
            e.printStackTrace();
            VideoStatisticsUtil.recordErrorEvent(AppHelper.app.getApplicationContext(),
                    VideoStatisticsUtil.ErrorType.auth.name(),
                    "",
                    e.getMessage(), "");
        }

    }

    @Override
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    // 上传到oss之后调用
    protected abstract void createRecord() throws IOException;

    /**
     * The video ID also serves as fileUrl, so the uploaded video is referenced by ID and not by a
     * URL.
     */
    public void setVideoId(String id) {
        this.videoId = id;
        this.fileUrl = id;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    protected void requestUploadAuth() throws IOException, APIServerException {
        // Replaces the base token flow with the video credential flow; credential errors are
        // thrown from here, while OSS errors arrive later through the callback.
        signAndUpload();
    }

    public void cancelUpload() {
        // Cancels only a task that has started and has neither been cancelled nor completed.
        if (uploadTask != null && !uploadTask.isCanceled() && !uploadTask.isCompleted()) {
            LogUtils.logDebug("cancel upload oss.");
            uploadTask.cancel();
        }
    }

    public int getProgress() {
        return progress;
    }

    public Status getStatus() {
        return status;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isRecordFinished() {
        return recordFinished;
    }

    /**
     * 上传oss成功
     */
    protected void onUploadSuccess() {
        try {
            // An upload that was cancelled after the SDK reported success becomes a failure, and
            // no record is created.
            if (uploadTask != null && uploadTask.isCanceled()) {
                throw new IOException("Oss task is canceled.");
            }
            // RECORD is set before createRecord and END only after the success event, so an
            // IOException leaves status at RECORD.
            status = Status.RECORD;
            createRecord();
            postSuccessEvent();
            status = Status.END;
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.logVerbose(String.format("onUpToOSSSucess 错误 message = %s", e.getMessage()));
            postFailEvent(e);
        }
    }

    /**
     * 刷新文件信息
     */
    public void refreshFileInfo() {
        // Reads MIME type, size and modification time from disk again; the size is stored as a
        // string, matching fileLength's type.
        contentType = FileUtils.getMimeType(filePath);
        File f = new File(filePath);
        fileLength = String.valueOf(f.length());
        lastModified = f.lastModified();
    }

    public void setProgress(int amount) {
        progress = amount;
    }

    @Override
    public String getAuthUrl() {
        return FileUrls.TaskTags.videoUploadAuth;
    }

    public void setRecordFinished(boolean recordFinished) {
        this.recordFinished = recordFinished;
    }


    @Override
    public void cancel() {
        // The OSS task and both HTTP requests are cancelled before the base cancel runs.
        cancelUpload();
        if (authRequest != null) {
            authRequest.cancel();
        }
        if (notifyRequest != null) {
            notifyRequest.cancel();
        }
        super.cancel();
        // Progress tracking is reset, so the next update is compared against zero.
        lastProgress = 0;
        lastProgressEvent = null;
    }

    @Override
    protected void updateProgress(long total, long current) {
        // The old percentage is saved before the base update, so a log line is written only when
        // the value changes, e.g. from 41 to 42, and not on every byte callback.
        int lastProgress = this.lastProgress;
        super.updateProgress(total, current);
        if (this.lastProgress != lastProgress) {
            LogUtils.logDebug(String.format("Upload progress %d/100", this.lastProgress));
        }
    }
}
