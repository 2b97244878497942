/*
 * Fetches a media file in two steps. A GET to the download-address endpoint, sent with the
 * domainId header and the appid and mediaId query values, returns a download URL and a file name.
 * The file at that URL is then saved under the given directory. Errors from the first step go
 * straight to the SimpleCallback, and the second step's outcome arrives through the HTTP client's
 * callback. getDownloadUrl is protected, so a subclass can point the first step at another
 * endpoint.
 */
package im.valmeno.ui.webview.jsapi.resource;

import android.text.TextUtils;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.file.FileUrls;
import im.valmeno.ui.webview.jsapi.model.FileDownloadPathSO;

import java.io.File;
import java.io.IOException;

public class FileDownload {

    private String domainId;
    private String appId;
    private String mediaId;
    private String dir;
    private HttpClient okHttpManager;
    HttpHandler<FileDownloadPathSO> getDownloadUrlHttpHandler;
    HttpHandler<File> downloadHttphandler;
    private String downloadUrl;

    public FileDownload(HttpClient okHttpManager, String appId, String mediaId, String dir,String domainId) {
        this.okHttpManager = okHttpManager;
        this.appId = appId;
        this.domainId = domainId;
        this.mediaId = mediaId;
        this.dir = dir;
    }

    public void download(final SimpleCallback<File> callBack) {
        RequestParams params = new RequestParams();
        params.putHeader("domainId", domainId);
        params.addQueryParam("appid", appId);
        params.addQueryParam("mediaId", mediaId);
        try {
            getDownloadUrlHttpHandler = okHttpManager.sendSync(HttpMethod.GET, getDownloadUrl(), params, FileDownloadPathSO.class);
            FileDownloadPathSO downloadUrlSO = getDownloadUrlHttpHandler.parseResponse();
            if (downloadUrlSO != null && downloadUrlSO.code != 0) {
                throw new APIServerException(downloadUrlSO);
            }
            downloadUrl = downloadUrlSO.data.downloadUrl;
            String fileName = downloadUrlSO.data.fileName;
            // Only the last path component of the server's name is kept, so "docs/../a.pdf"
            // becomes "a.pdf" and the file lands directly inside dir; a bare "." or ".." is
            // dropped.
            if (!TextUtils.isEmpty(fileName)) {
                fileName = new File(fileName).getName();
                if (".".equals(fileName) || "..".equals(fileName)) {
                    fileName = null;
                }
            }
            // Empty or rejected names fall back to the current time followed by "file".
            if (TextUtils.isEmpty(fileName)){
                fileName = AppHelper.getCurrentTime()+"file";
            }
            RequestParams downloadParams = new RequestParams();
            downloadParams.putHeader("domainId", domainId);
            // dir is joined to the name by plain concatenation, so it must already end with a
            // separator. HTTP failures reach the caller as a plain Exception that carries only the
            // message.
            downloadHttphandler = okHttpManager.download(downloadUrl, dir + fileName, downloadParams, new RequestCallback<File>() {
                @Override
                public void onFailure(HttpException exception, String message) {
                    callBack.onFailure(new Exception(message));
                }

                @Override
                public void onSuccess(HttpResult<File> httpResult) {
                    callBack.onSuccess(httpResult.data);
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

    protected String getDownloadUrl() {
        return FileUrls.TaskTags.synergyJsFileDownloadUrl;
    }
}
