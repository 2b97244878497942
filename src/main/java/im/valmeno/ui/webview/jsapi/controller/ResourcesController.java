/*
 * Bridges page calls to the server media download and upload helpers, turning server ids into
 * local resource ids and back. downloadFile fetches serverId into the temp file dir, registers the
 * result with LocalResourceManager and replies with the new localId. uploadFile resolves a localId
 * to a path, enforces a 50 MB limit and replies with the server media id. Both run the transfer on
 * the compute executor. When isShowProgressTips is 1, they post a show event before starting and a
 * hide event on success or failure.
 */
package im.valmeno.ui.webview.jsapi.controller;

import android.text.TextUtils;

import cn.valmeno.sdk.webview.callback.ActionCallback;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.ui.webview.event.WebViewH5ProgressHideEvent;
import im.valmeno.ui.webview.event.WebViewH5ProgressShowEvent;
import im.valmeno.ui.webview.jsapi.JsBridgeManager;
import im.valmeno.ui.webview.jsapi.ParamsModel;
import im.valmeno.ui.webview.jsapi.model.FileUploadCompleteSO;
import im.valmeno.ui.webview.jsapi.resource.FileDownload;
import im.valmeno.ui.webview.jsapi.resource.FileUpload;
import im.valmeno.ui.webview.model.JsonResult;

import java.io.File;

public class ResourcesController extends BaseController {
    LocalResourceManager localResourceManager;

    public ResourcesController(JsBridgeManager jsBridgeManager) {
        super(jsBridgeManager);
        this.localResourceManager = LocalResourceManager.getInstance(getContext());
    }

    @Subscribe2(alias = "downloadFile")
    public void downloadFile(final ParamsModel paramsModel) {
        String serverId = paramsModel.getString("serverId");
        final boolean isShowProgressTips = paramsModel.getInt("isShowProgressTips") == 1;
        if(TextUtils.isEmpty(serverId)){
            paramsModel.onFail("serverId is null.", null);
            return;
        }
        String tempDir = localResourceManager.getTempDir("file");
        final FileDownload fileDownload = new FileDownload(jsBridgeManager.getLander().getHttpManager(),jsBridgeManager.getAppId(),serverId,tempDir,jsBridgeManager.getDomainId());
        final SimpleCallback<File> callBack = new SimpleCallback<File>(){
            @Override
            public void onFailure(Exception e) {
                if (isShowProgressTips) {
                    jsBridgeManager.getLander().getEventBus().post(new WebViewH5ProgressHideEvent());
                }
                paramsModel.onFail("download fail", e.getMessage());
                super.onFailure(e);
            }
            @Override
            public void onSuccess(File data) {
                if (isShowProgressTips) {
                    jsBridgeManager.getLander().getEventBus().post(new WebViewH5ProgressHideEvent());
                }
                // localResourceManager.add registers the downloaded path and returns the localId
                // sent back to the page.
                paramsModel.onSuccess(JsonResult.newJsonObject("localId",localResourceManager.add(data.getPath())));
            }
        };
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                // The show event is posted from inside the task, just before the transfer begins.
                if(isShowProgressTips){
                    jsBridgeManager.getLander().getEventBus().post(new WebViewH5ProgressShowEvent());
                }
                fileDownload.download(callBack);
            }
        });

    }

    @Subscribe2(alias = "uploadFile")
    public void uploadFile(final ParamsModel paramsModel) {
        final String localId = paramsModel.getString("localId");
        boolean showProgress = paramsModel.getInt("isShowProgressTips") == 1;
        uploadFile(localId,showProgress,paramsModel);
    }

    /**
     * Accepts any ActionCallback; the page overload above passes its ParamsModel as that callback.
     */
    public void uploadFile(String localId,boolean isShowProgressTips, final ActionCallback jsAPICallback) {
        final boolean showProgress = isShowProgressTips;
        if(TextUtils.isEmpty(localId)){
            jsAPICallback.onFail("localId is null.", null);
            return;
        }
        final String filePath = localResourceManager.getFileByQtLocalResource(localId);
        try {
            // The limit is fixed at 50*1024*1024 = 52,428,800 bytes. An error while reading the
            // size is sent as the failure message.
            if(FileUtils.getFileSize(filePath) > 50*1024*1024){
                jsAPICallback.onFail("You can't upload files larger than 50M.", null);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            jsAPICallback.onFail(e.getMessage(), null);
            return;
        }
        SimpleCallback callback = new SimpleCallback<Object>(){
            @Override
            public void onFailure(Exception e) {
                if (showProgress) {
                    jsBridgeManager.getLander().getEventBus().post(new WebViewH5ProgressHideEvent());
                }
                jsAPICallback.onFail("upload fail", e.getMessage());
                super.onFailure(e);
            }
            @Override
            public void onSuccess(Object response) {
                if (showProgress) {
                    jsBridgeManager.getLander().getEventBus().post(new WebViewH5ProgressHideEvent());
                }
                // Only a FileUploadCompleteSO response carries the serverId, taken from its
                // data.mediaId, back to the page.
                if(response instanceof FileUploadCompleteSO){
                    FileUploadCompleteSO st = (FileUploadCompleteSO) response;
                    jsAPICallback.onSuccess(JsonResult.newJsonObject("serverId", st.data.mediaId));
                }

            }
        };
        final FileUpload fileUpload = new FileUpload(jsBridgeManager.getLander().getHttpManager(),filePath,jsBridgeManager.getAppId(),jsBridgeManager.getDomainId());
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                if(showProgress){
                    jsBridgeManager.getLander().getEventBus().post(new WebViewH5ProgressShowEvent());
                }
                fileUpload.uploadFile(callback);
            }
        });
    }



}
