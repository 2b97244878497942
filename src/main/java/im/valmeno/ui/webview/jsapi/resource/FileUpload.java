/*
 * Uploads a local file through three requests that must run in order. An authorisation GET returns
 * an upload URL plus Date and Authorization values, the file is then PUT to that URL, and a
 * completion PUT registers the stored file and returns its mediaId. uploadFile stores the callback
 * and starts the chain, and each step fills fields that the next one reads, such as
 * fileUploadPathSO and fileurl. The first request goes through sendSync from the caller's thread.
 * The file PUT is sent on a shared client, and completion runs via AppHelper.executeCompute, with
 * success posted through executeSerial.
 */
package im.valmeno.ui.webview.jsapi.resource;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.LogUtils;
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
import im.valmeno.ui.webview.jsapi.model.FileUploadCompleteSO;
import im.valmeno.ui.webview.jsapi.model.FileUploadPathSO;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

public class FileUpload {
    private HttpHandler<String> secondHttpHandler;
    private HttpHandler<FileUploadPathSO> firstHttpHandler;
    private HttpHandler<FileUploadCompleteSO> lastHttpHandler;
    private HttpClient httpManager;
    private FileUploadPathSO fileUploadPathSO;
    private File file;
    private String filepath;
    private String filename;
    private String filelength;
    private String contenttype;
    private String appId;
    private String fileurl;
    private String domainId;
    /**
     * Set by uploadFile. Every step reports through it, so uploadFile must be the entry point.
     */
    private SimpleCallback callBack;


    /**
     * Reads fileUploadPathSO, so it may only run after getUploadUrl has stored the authorisation
     * response. The file name is URL-encoded into the extended filename parameter of
     * Content-Disposition.
     */
    protected RequestParams addHeaderToRequest(RequestParams requestParams) {
        requestParams.putHeader("Content-Type", contenttype);
        requestParams.putHeader("Cache-control", "max-age=2592000");
        requestParams.putHeader("Date", fileUploadPathSO.data.authDate);
        requestParams.putHeader("Authorization", fileUploadPathSO.data.authName);
        requestParams.putHeader("Content-Disposition", "attachment;filename*=UTF-8''" + URLEncoder.encode(filename));
        return requestParams;
    }

    /**
     * File details are read once here; a missing file gives a length of 0, as File.length does.
     */
    public FileUpload(HttpClient httpManager, String filepath, String appId,String domainId) {
        this.httpManager = httpManager;
        this.appId = appId;
        this.domainId = domainId;
        setFileInfo(filepath);
    }

    /**
     * Asks for upload authorisation for this appid and content type. On a zero code it keeps
     * uploadUrl in fileurl for the completion step and moves straight on to the file PUT.
     */
    private void getUploadUrl() {
        RequestParams params = new RequestParams();
        params.putHeader("domainId",domainId);
        params.addQueryParam("contentType", contenttype);
        params.addQueryParam("appid", appId);
        try {
            firstHttpHandler = httpManager.sendSync(HttpMethod.GET, getAuthUrl(), params, FileUploadPathSO.class);
            fileUploadPathSO = firstHttpHandler.parseResponse();
            if (fileUploadPathSO != null && fileUploadPathSO.code != 0) {
                throw new APIServerException(fileUploadPathSO);
            }
            fileurl = fileUploadPathSO.data.uploadUrl;
            uploadToOss();
        } catch (HttpException e) {
            callBack.onFailure(e);
            e.printStackTrace();
        } catch (IOException e) {
            callBack.onFailure(e);
            e.printStackTrace();
        }

    }

    /**
     * The domainId header is set before the authorisation headers, and the body streams the file
     * with its detected content type.
     */
    private void uploadToOss() {
        RequestParams requestParams = new RequestParams();
        requestParams.putHeader("domainId",domainId);
        requestParams = addHeaderToRequest(requestParams);
        requestParams.setBody(new FileRequestBody(file, contenttype));
        RequestCallback requestCallback = new RequestCallback<String>() {
            @Override
            public void onFailure(HttpException exception, String message) {
                LogUtils.logDebug("上传失败：" + message);
                callBack.onFailure(exception);
            }

            @Override
            public void onSuccess(HttpResult<String> httpResult) {
                // Completion is handed to a compute executor, so its synchronous request is not
                // made on the upload callback's thread.
                AppHelper.executeCompute(new Runnable() {
                    @Override
                    public void run() {
                        uploadToOssSuccess();
                    }
                });
            }
        };
        secondHttpHandler = HttpClientProvider.getSharedClient().send(HttpMethod.PUT, fileUploadPathSO.data.uploadUrl, requestParams, requestCallback);

    }

    /**
     * Sends the completion request built by getUploadCompleteInfo. Its failures go to the callback
     * on the current thread, while success is posted serially.
     */
    private void uploadToOssSuccess() {
        RequestParams requestParams = getUploadCompleteInfo();
        try {
            lastHttpHandler = httpManager.sendSync(HttpMethod.PUT, getUploadCompleteUrl(), requestParams, FileUploadCompleteSO.class);
            FileUploadCompleteSO fileUploadCompleteSO = lastHttpHandler.parseResponse();
            if (fileUploadCompleteSO != null && fileUploadCompleteSO.code != 0) {
                throw new APIServerException(fileUploadCompleteSO);
            }
            AppHelper.executeSerial(new Runnable() {
                @Override
                public void run() {
                    callBack.onSuccess(fileUploadCompleteSO);
                }
            });
        } catch (HttpException e) {
            callBack.onFailure(e);
            e.printStackTrace();
        } catch (IOException e) {
            callBack.onFailure(e);
            e.printStackTrace();
        }
    }

    /**
     * Protected so a subclass can target other endpoints; used by getUploadUrl.
     */
    protected String getAuthUrl() {
        return FileUrls.TaskTags.synergyJsFileUploadUrl;
    }

    /**
     * fileSize is the byte count captured in setFileInfo as a decimal string, so a 2048-byte file
     * sends "2048". filePath is the upload URL from the authorisation step.
     */
    protected RequestParams getUploadCompleteInfo() {
        RequestParams params = new RequestParams();
        params.putHeader("domainId",domainId);
        params.addQueryParam("appid", appId);
        params.addQueryParam("contentType", contenttype);
        params.addQueryParam("fileName", filename);
        params.addQueryParam("filePath", fileurl);
        params.addQueryParam("fileSize", filelength);
        return params;
    }

    protected String getUploadCompleteUrl() {
        return FileUrls.TaskTags.synergyJsFileUploadComplete;
    }

    /**
     * Called by the constructor. It can be called again before uploadFile to switch files, since
     * every later step reads these fields.
     */
    public void setFileInfo(String path) {
        file = new File(path);
        filename = file.getName();
        filelength = file.length() + "";
        contenttype = FileUtils.getMimeType(path);
    }

    public void uploadFile(SimpleCallback callback) {
        this.callBack = callback;
        getUploadUrl();
    }


}
