/*
 * Uploads one image file as an expression. run posts a start event and calls doUpload, which first
 * sends a synchronous POST with the file's MIME type to obtain signed upload details, then PUTs
 * the file to the returned authUrl through the shared client with the returned headers. Upload
 * progress is throttled by updateProgress. An HTTP 200 stores authUrl in uploadUrl and posts a
 * success event on a compute thread. A non-zero auth code, a missing file, an upload error or any
 * exception caught in run posts OnUploadGIfFailedEvent tagged with the file path.
 */
package im.valmeno.manager.file.task;

import android.util.Log;

import im.valmeno.common.AppEventBus;
import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.lander.Landable;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.thread.ThreadMode;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.httpmanager.i.FileRequestBody;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.model.server.GIfAuthSO;
import im.valmeno.manager.file.model.server.OSSAuthSO;

import app.core.db.log.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLEncoder;

public class GifExpressionUpload implements Runnable {
    /**
     * Stays null until the upload answers 200, at which point it holds the auth response's
     * authUrl.
     */
    public String uploadUrl;
    public String filePath;
    public String fileName;
    public String contentType;
    protected File file;

    /**
     * Filled from the auth response in doUpload and read later by the upload callback to build
     * uploadUrl.
     */
    protected OSSAuthSO authInfo;

    protected HttpClient httpClient;

    /**
     * Holds the synchronous auth request handler; its parsed body supplies authInfo.
     */
    protected HttpHandler<GIfAuthSO> authRequest;
    protected AppEventBus eventBus = AppEventBus.create();


    public static class OnCancelEvent {

    }

    public static class OnStartEvent {

        public OnStartEvent setFilePath(String filePath) {
            return this;
        }
    }

    public static class OnProgressEvent {

        public OnProgressEvent(long total, long current) {
        }

        public OnProgressEvent setFilePath(String filePath) {
            return this;
        }
    }

    public static class OnUploadGIfFailedEvent {
        public String filePath;

        public OnUploadGIfFailedEvent(Exception ex) {
        }

        public OnUploadGIfFailedEvent setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }
    }

    public static class OnUploadGIfSuccessEvent {
        public String filePath;

        public OnUploadGIfSuccessEvent(String url) {
        }

        public OnUploadGIfSuccessEvent setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }
    }

    @Deprecated
    public GifExpressionUpload(Landable landable, String filePath) {
        this(landable.getLander(), filePath);
    }

    /**
     * The constructor calls setFilePath, so contentType, file and fileName are ready before run.
     */
    public GifExpressionUpload(LanderContainer holder, String filePath) {
        this.httpClient = holder.getHttpManager();
        setFilePath(filePath);
    }

    public String getFilePath() {
        return filePath;
    }

    private String getAuthApiUrl() {
        return FileUrls.TaskTags.msgExpressionUpload;
    }

    public void setFilePath(String filePath) {
        // The MIME type is derived from the path and later sent as the contentType form field of
        // the auth request.
        this.contentType = FileUtils.getMimeType(filePath);
        this.filePath = filePath;
        this.file = new File(filePath);
        fileName = file.getName();
        String contentLength = "" + file.length();
    }

    protected void doUpload() throws IOException {
        RequestParams params = new RequestParams();
        params.addFormField("contentType", contentType);
        // A non-zero code throws APIServerException with the server message; run catches it and
        // posts the failure.
        authRequest = httpClient.sendSync(HttpMethod.POST, getAuthApiUrl(), params, GIfAuthSO.class);
        GIfAuthSO responseBody = authRequest.parseResponse();
        if (responseBody.code != 0) {
            throw new APIServerException(responseBody.message);
        } else {
            authInfo = responseBody.data;
            // Upload file
            RequestParams uploadParams = new RequestParams();
            uploadParams.putHeader("Content-Type", authInfo.contentType);
            // The Content-Type, Date and Authorization values come from the auth response;
            // Cache-control sets a max-age of 2592000 seconds.
            uploadParams.putHeader("Cache-control", "max-age=2592000");
            uploadParams.putHeader("Date", authInfo.authDate);
            uploadParams.putHeader("Authorization", authInfo.authName);
            // The file name is URL-encoded after the UTF-8'' prefix of the extended filename*
            // parameter.
            uploadParams.putHeader("Content-Disposition", "attachment;filename*=UTF-8''" + URLEncoder.encode(fileName));
            // The existence check runs after the auth request. A missing file posts the failure
            // and returns normally, so run does not post a second failure.
            if (!file.exists()) {
                postFailedEvent(new FileNotFoundException(file.getPath()));
                return;
            }
            uploadParams.setBody(new FileRequestBody(file, authInfo.contentType)
            );
            RequestCallback<String> callback = new RequestCallback<String>() {
                @Override
                public void onUpLoading(long total, long current) {
                    updateProgress(total, current);
                }

                @Override
                public void onFailure(HttpException error, String strMsg) {
                    error.printStackTrace();
                    Log.e("GIF", "表情上传回调失败" + error.getMessage() + ":" + strMsg);
                    postFailedEvent(error);
                }

                @Override
                public void onSuccess(HttpResult<String> httpResult) {
                    // Only status 200 counts as success. Any other status is routed through
                    // onFailure with that code and the response body.
                    if (httpResult.code == 200) {
                        AppHelper.executeCompute(new Runnable() {
                            @Override
                            public void run() {
                                // The assignment inside the argument sets uploadUrl before
                                // postSuccessEvent reads this.uploadUrl.
                                GifExpressionUpload.this.postSuccessEvent(
                                        uploadUrl = authInfo.authUrl);
                            }
                        });
                    } else {
                        onFailure(new HttpException(httpResult.code, httpResult.data),
                                httpResult.data);
                    }
                }

            };
            // The upload's result is reported only through the callback, not through doUpload's
            // return or exceptions.
            HttpClientProvider.getSharedClient().send(HttpMethod.PUT,
                    authInfo.authUrl, uploadParams, callback);
            Log.e("获取签名成功", "开始向oss上传文件");
            Logger.info("开始向oss上传文件");
        }
    }

    protected void postStartEvent() {
        eventBus.post(new OnStartEvent().setFilePath(getFilePath()));
    }

    protected void postFailedEvent(Exception exception) {
        eventBus.post(new OnUploadGIfFailedEvent(exception).setFilePath(getFilePath()));
    }

    protected void postSuccessEvent(String cloudUrl) {
        eventBus.post(new OnUploadGIfSuccessEvent(this.uploadUrl)
                .setFilePath(getFilePath()));
    }

    @Override
    public boolean equals(Object obj) {
        GifExpressionUpload another = (GifExpressionUpload) obj;
        // Uploads are equal by filePath alone, and one with a null filePath is never equal to
        // another.
        return this.filePath != null &&
                (this.filePath.equals(another.filePath));
    }

    @Subscribe2(alias = "run", threadMode = ThreadMode.BACKGROUD)
    @Override
    public void run() {
        Logger.info("开始上传：" + file.getPath());
        // The start event is posted before the auth request, so a failure event can follow a start
        // event without any progress in between.
        postStartEvent();
        try {
            doUpload();
        } catch (Exception ex) {
            Log.e("GIF", "run方法异常：" + ex.getMessage());
            postFailedEvent(ex);
        }
    }

    public OnProgressEvent lastProgressEvent;
    public int lastPercent = 0;

    protected void updateProgress(long total, long current) {
        // Uses the same throttle as the download: an event is posted only when the integer
        // percentage rises by at least one point. For example, 500 of 1000 gives 50 and posts if
        // lastPercent is 49 or lower.
        int percent = (int) (100 * current / total);
        if (percent - lastPercent >= 1) {
            lastPercent = percent;
            OnProgressEvent evt = new OnProgressEvent(total, current);
            evt.setFilePath(getFilePath());
            lastProgressEvent = evt;
            eventBus.post(evt);
        }
    }
}
