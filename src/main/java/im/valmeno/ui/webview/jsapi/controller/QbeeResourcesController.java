/*
 * Exposes JavaScript bridge calls that let a page download files into a temp directory, record and
 * open them, and upload local files either by a signed PUT or by a multipart POST. Each call reads
 * its arguments from the ParamsModel and answers through its onSuccess or onFail.
 * qbeeDownloadFile, qbeeUploadFile, openLocalFile and checkFileDownload first require the page
 * host to match the workbench host. A finished download is saved in the account store under its
 * fileId, which checkFileDownload and openLocalFile later look up. Running uploads are kept in the
 * uploads map so qbeeCancelUpload can cancel them, and each upload callback removes its own entry
 * when the upload ends.
 */
package im.valmeno.ui.webview.jsapi.controller;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.db.query.DbSelector;

import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.WatermarkUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.common.utils.thread.annotation.Subscribe2;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.httpmanager.i.FileRequestBody;
import im.valmeno.manager.file.model.db.DownloadedFileDO;
import im.valmeno.ui.webview.event.WebViewH5ProgressHideEvent;
import im.valmeno.ui.webview.event.WebViewH5ProgressShowEvent;
import im.valmeno.ui.webview.jsapi.JsBridgeManager;
import im.valmeno.ui.webview.jsapi.ParamsModel;
import im.valmeno.ui.webview.model.JsonResult;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class QbeeResourcesController extends BaseController {

    /**
     * Running upload handlers, keyed by the remote fileUrl for qbee uploads and by localId for
     * device uploads. Entries are added right after send and removed in the success and failure
     * callbacks. qbeeCancelUpload looks them up by its fileUrl argument.
     */
    private Map<String, HttpHandler> uploads=new HashMap<>();
    LocalResourceManager localResourceManager;
    /**
     * Holds the handler of the most recently started download; each qbeeDownloadFile call replaces
     * it.
     */
    HttpHandler<File> downloadHttpHandler;

    public QbeeResourcesController(JsBridgeManager jsBridgeManager) {
        super(jsBridgeManager);
        this.localResourceManager = LocalResourceManager.getInstance(getContext());
    }

    // Only pages served from the workbench host may use these APIs
    private boolean checkPermission(){
        // Both URLs must parse and both hosts must be non-null; a malformed URL is printed and
        // denied. Only the hosts are compared, with String.equals, so a different scheme or port
        // on the same host still passes, while a host that differs only in letter case does not.
        try {
            URL workBenchUrl = new URL(jsBridgeManager.getWorkBenchUrl());
            URL webViewUrl = new URL(jsBridgeManager.getUrl());
            if(workBenchUrl.getHost()!= null && webViewUrl.getHost()!=null){
               return workBenchUrl.getHost().equals(webViewUrl.getHost());
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Subscribe2(alias = "qbeeDownloadFile")
    public void qbeeDownloadFile(final ParamsModel paramsModel){
        if(!checkPermission()){
            paramsModel.onFail("no permission",-1);
            return;
        }
        final String fileId = paramsModel.getString("fileId");
        final String fileName = paramsModel.getString("fileName");
        final String url = paramsModel.getString("url");
        // Both fileId and url are required. fileId becomes the record key once the download
        // finishes.
        if(TextUtils.isEmpty(fileId) || TextUtils.isEmpty(url)){
            paramsModel.onFail("fileId or fileUrl is null.", null);
            return;
        }
        final String fileDir = localResourceManager.getTempDir("file");
        // The target path is fileDir + fileName, built by plain concatenation. isInsideDir
        // canonicalizes it, so a fileName that climbs out of the temp dir is rejected: "../x"
        // resolves beside fileDir and fails, while "a/b.txt" stays inside and passes.
        if(!isInsideDir(fileDir, fileDir + fileName)){
            paramsModel.onFail("invalid fileName.", null);
            return;
        }
        // Progress updates and the final result both go through onSuccess, so the callback is
        // marked for repeated replies before the request starts.
        paramsModel.isReplayCallback = true;

        ThreadUtils.postAsyncIfMain(new Runnable() {
            @Override
            public void run() {
                downloadHttpHandler = jsBridgeManager.getLander().getHttpManager().download(url, fileDir + fileName, new RequestParams(), new RequestCallback<File>() {

                    @Override
                    public void onDownLoading(final long current, final long total) {
                        super.onDownLoading(current, total);
                        paramsModel.onSuccess(JsonResult.newJsonObject().addProperty("progress", total * 1d / current));
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {
                        paramsModel.onFail(msg, e);
                    }

                    @Override
                    public void onSuccess(HttpResult<File> result) {
                        // The page receives progress 1 before the record is saved. The
                        // DownloadedFileDO row is what lets checkFileDownload and openLocalFile
                        // find this file by fileId.
                        paramsModel.onSuccess(JsonResult.newJsonObject().addProperty("progress", 1));
                        saveDownloadFile(fileId,fileDir+fileName);
                    }
                });
            }
        });
    }

    @Subscribe2(alias = "qbeeUploadFile")
    public void qbeeUploadFile(final ParamsModel paramsModel) {
        if(!checkPermission()){
            paramsModel.onFail("no permission",-1);
            return;
        }
        String localId = paramsModel.getString("localId");
        String fileUrl = paramsModel.getString("fileUrl");
        int maxSize = paramsModel.getInt("maxSize");
        // A maxSize of 0 falls back to 50. The limit is in megabytes, so 50 gives 50*1024*1024 =
        // 52,428,800 bytes.
        if (maxSize == 0) {
            maxSize = 50;
        }
        if(TextUtils.isEmpty(localId)){
            paramsModel.onFail("localId is null.", null);
            return;
        }
        // The localId is resolved to a local file path through the LocalResourceManager registry.
        final String filePath = localResourceManager.getFileByQtLocalResource(localId);
        try {
            // Any exception while reading the size is sent to the page as the failure message and
            // stops the upload.
            if(im.valmeno.common.utils.FileUtils.getFileSize(filePath) > maxSize*1024*1024){
                paramsModel.onFail("You can't upload files larger than "+maxSize+"M", null);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            paramsModel.onFail(e.getMessage(), null);
            return;
        }
        uploadQbeeFile(filePath,fileUrl,paramsModel);

    }

    /**
     * Builds a PUT whose body is the raw file with its detected MIME type and whose headers come
     * from the page's signing values. It sends the request on the shared client and registers the
     * handler in uploads under fileUrl.
     */
    private void uploadQbeeFile(final String fileEntity, final String fileUrl, final ParamsModel paramsModel) {
        // isShowProgressTips shows the page progress overlay for the length of the upload, and
        // returnProgress forwards each upload progress tick to the page. Each flag is on only when
        // its value is exactly 1.
        final boolean isShowProgressTips = paramsModel.getInt("isShowProgressTips") == 1;
        final boolean isReturnProgress = paramsModel.getInt("returnProgress") == 1;
        paramsModel.isReplayCallback = true;
        final File file = new File(fileEntity);
        RequestParams requestParams = new RequestParams();
        addHeaderToRequest(requestParams,paramsModel,file);
        //设置文件上传的ContentBody
        requestParams.setBody(new FileRequestBody(file, im.valmeno.manager.file.image.FileUtils.getMimeType(fileEntity)));
        if (isShowProgressTips) {
            jsBridgeManager.getLander().getEventBus().post(new WebViewH5ProgressShowEvent());
        }
        // Success and failure both remove the uploads entry and hide the overlay if it was shown,
        // so every show event posted here is paired with a hide.
        HttpHandler uploadHttpHandler = HttpClientProvider.getSharedClient().send(HttpMethod.PUT, fileUrl, requestParams, new RequestCallback<String>() {
                @Override
                public void onUpLoading(long current, long total) {
                    super.onUpLoading(current, total);
                    double progress = total*1d/current;
                    if(isReturnProgress){
                        paramsModel.onSuccess(JsonResult.newJsonObject().addProperty("progress", progress));
                    }
                }

                @Override
                public void onFailure(HttpException e, String msg) {
                    paramsModel.onFail("upload failed", e);
                    uploads.remove(fileUrl);
                    if (isShowProgressTips) {
                        jsBridgeManager.getLander().getEventBus().post(new WebViewH5ProgressHideEvent());
                    }
                }

                @Override
                public void onSuccess(HttpResult<String> result) {
                    paramsModel.onSuccess(JsonResult.newJsonObject().addProperty("progress", 1));
                    uploads.remove(fileUrl);
                    if (isShowProgressTips) {
                        jsBridgeManager.getLander().getEventBus().post(new WebViewH5ProgressHideEvent());
                    }
                }
        });

        // If an entry for this fileUrl already exists it is kept, so a later cancel targets the
        // earlier upload rather than this one.
        if(!uploads.containsKey(fileUrl))
            uploads.put(fileUrl,uploadHttpHandler);
    }

    @Subscribe2(alias = "openLocalFile")
    public void openLocalFile(ParamsModel paramsModel) {
        if(!checkPermission()){
            paramsModel.onFail("no permission",-1);
            return;
        }
        final String fileId = paramsModel.getString("fileId");
        if(TextUtils.isEmpty(fileId)){
            paramsModel.onFail("fileId is null.", null);
            return;
        }
        DownloadedFileDO downloadByFileId;
        // Looks up the download record for fileId and opens its stored path with
        // FileUtils.openFile. A missing record replies "file not exist"; database or IO errors
        // reply with their message. All three failures use code -1.
        try {
            downloadByFileId = getDownloadByFileId(fileId);
            if(downloadByFileId != null){
                im.valmeno.manager.file.image.FileUtils.openFile(new File(downloadByFileId.filepath),getContext());
                paramsModel.onSuccess("");
            }else {
                paramsModel.onFail("file not exist", -1);
            }
        } catch (DbException e) {
            e.printStackTrace();
            paramsModel.onFail(e.getMessage(), -1);
        } catch (IOException e) {
            e.printStackTrace();
            paramsModel.onFail(e.getMessage(), -1);
        }
    }

    @Subscribe2(alias = "checkFileDownload")
    public void checkFileDownload(ParamsModel paramsModel) {
        if(!checkPermission()){
            paramsModel.onFail("no permission",-1);
            return;
        }
        final String fileId = paramsModel.getString("fileId");
        if(TextUtils.isEmpty(fileId)){
            paramsModel.onFail("fileId is null.", null);
            return;
        }
        try {
            // Answers isDownload true when a record exists for fileId. Only the database row is
            // checked, not whether the file is still on disk.
            DownloadedFileDO downloadByFileId = getDownloadByFileId(fileId);
            if(downloadByFileId!=null){
                paramsModel.onSuccess(JsonResult.newJsonObject()
                        .addProperty("isDownload", true));
            }else{
                paramsModel.onSuccess(JsonResult.newJsonObject()
                        .addProperty("isDownload", false));
            }
        } catch (DbException e) {
            e.printStackTrace();
            paramsModel.onFail(e.getMessage(), -1);
        }

    }

    @Subscribe2(alias = "qbeeCancelUpload")
    public void qbeeCancelUpload(ParamsModel paramsModel) {
        String fileUrl = paramsModel.getString("fileUrl");
        if(TextUtils.isEmpty(fileUrl)){
            paramsModel.onFail("fileUrl is null.", null);
            return;
        }
        // Only handlers still in uploads can be cancelled. Callbacks remove their entry when an
        // upload ends, so a finished or failed upload lands in the "file upload complete." branch.
        // The key is the fileUrl argument, so a device upload is found only when that value equals
        // its localId.
        if(uploads.containsKey(fileUrl)){
            HttpHandler httpHandler = uploads.get(fileUrl);
            if(httpHandler!=null){
                httpHandler.cancel();
                paramsModel.onSuccess("");
            }
        }else{
            paramsModel.onFail("file upload complete.", null);
        }
    }

    private DownloadedFileDO getDownloadByFileId(String fileId) throws DbException {
        DbSelector dbSelector = jsBridgeManager.getLander().getAccountStore().select(DownloadedFileDO.class);
        // The fileurl column holds the fileId that saveDownloadFile passed as the first
        // DownloadedFileDO argument. A null result means no download was recorded for that id.
        dbSelector.where("fileurl", "=", fileId);
        DownloadedFileDO downloadedFileDO = (DownloadedFileDO) dbSelector.findFirst();
        return downloadedFileDO;
    }

    /**
     * Sends the file as a multipart form POST with a path field (default "video") and a file part,
     * using the page's Authorization header (empty by default). The server's response body is
     * returned to the page as result, and the handler is tracked in uploads under localId.
     */
    private void uploadDeviceFile(final String fileEntity, String localId, String serverCallbackUrl, final ParamsModel paramsModel) {
        final boolean isShowProgressTips = paramsModel.getInt("isShowProgressTips") == 1;
        String path = paramsModel.getString("path", "video");
        String Authorization = paramsModel.getString("Authorization","");
        paramsModel.isReplayCallback = true;
        final File file = new File(fileEntity);
        RequestParams requestParams = new RequestParams();
        requestParams.addHeader("Authorization", Authorization);

        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("path", path)
                //文件本身
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"),new File(fileEntity)))
                .build();
        requestParams.setBody(multipartBody);
        if (isShowProgressTips) {
            jsBridgeManager.getLander().getEventBus().post(new WebViewH5ProgressShowEvent());
        }

        HttpHandler uploadHttpHandler = HttpClientProvider.getSharedClient(false).send(HttpMethod.POST, serverCallbackUrl, requestParams, new RequestCallback<String>() {
            @Override
            public void onUpLoading(long current, long total) {
                super.onUpLoading(current, total);
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                paramsModel.onFail("upload failed", e);
                uploads.remove(localId);
                if (isShowProgressTips) {
                    jsBridgeManager.getLander().getEventBus().post(new WebViewH5ProgressHideEvent());
                }
            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                paramsModel.onSuccess(new JsonResult().addProperty("result", result.data));
                uploads.remove(localId);
                if (isShowProgressTips) {
                    jsBridgeManager.getLander().getEventBus().post(new WebViewH5ProgressHideEvent());
                }
            }
        });

        if(!uploads.containsKey(localId))
            uploads.put(localId,uploadHttpHandler);
    }

    @Subscribe2(alias = "deviceUploadFile")
    public void deviceUploadFile(final ParamsModel paramsModel) {
        // fileUrl names the POST target. When waterString is non-empty, it is drawn onto image
        // files before upload.
        final String localId = paramsModel.getString("localId");
        String serverCallbackUrl = paramsModel.getString("fileUrl");
        int maxSize = paramsModel.getInt("maxSize");
        String waterString = paramsModel.getString("waterString");
        if (maxSize == 0) {
            maxSize = 50;
        }
        if(TextUtils.isEmpty(localId)){
            paramsModel.onFail("localId is null.", null);
            return;
        }
        final String filePath = localResourceManager.getFileByQtLocalResource(localId);
        try {
            if(im.valmeno.common.utils.FileUtils.getFileSize(filePath) > maxSize*1024*1024){
                paramsModel.onFail("You can't upload files larger than "+maxSize+"M", null);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            paramsModel.onFail(e.getMessage(), null);
            return;
        }
        // Without watermark text, the original file is uploaded unchanged.
        if(waterString == null || waterString.isEmpty()){
            uploadDeviceFile(filePath,localId,serverCallbackUrl,paramsModel);
            return;
        }
        // Every watermark path falls back to the original file: a non-image file, a null
        // watermarked bitmap, an empty saved path or any exception all upload filePath.
        try{
            //水印处理
            if(ImageUtils.isImageFile(filePath)){
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                Bitmap newBitmap = WatermarkUtils.addWatermark(getContext(),bitmap,waterString,getContext().getResources().getColor(android.R.color.white),10,10);

                String newPath = "";
                if(newBitmap != null) {
                     // The watermarked copy is saved under a millisecond-timestamp PNG name, so
                     // successive calls produce distinct files.
                     newPath = WatermarkUtils.saveBitmap(getContext(), newBitmap, System.currentTimeMillis() + ".png");
                }
                if(newPath.isEmpty()){
                    uploadDeviceFile(filePath,localId,serverCallbackUrl,paramsModel);
                } else{
                    uploadDeviceFile(newPath,localId,serverCallbackUrl,paramsModel);
                }
            } else{
                uploadDeviceFile(filePath,localId,serverCallbackUrl,paramsModel);
            }
        }catch (Exception e){
            uploadDeviceFile(filePath,localId,serverCallbackUrl,paramsModel);
        }
    }

    /**
     * Sets the headers for the signed PUT from page-supplied values: Content-Type comes from
     * contentType, X-Amz-Date from authDate and Authorization from authName.
     */
    protected RequestParams addHeaderToRequest(RequestParams requestParams,ParamsModel paramsModel,File file) {
        String authDate = paramsModel.getString("authDate");
        String authName = paramsModel.getString("authName");
        requestParams.addHeader("Content-Type", paramsModel.getString("contentType"));
        // max-age=2592000 seconds is 30 days.
        requestParams.addHeader("Cache-control", "max-age=2592000");
        requestParams.addHeader("X-Amz-Date", authDate);
        requestParams.addHeader("Authorization", authName);
        // The filename uses the filename*=UTF-8'' form encoded with URLEncoder, which turns spaces
        // into '+', so "my file.txt" is sent as my+file.txt.
        requestParams.addHeader("Content-Disposition", "attachment;filename*=UTF-8''" + URLEncoder.encode(file.getName()));
        return requestParams;
    }

    /**
     * Compares canonical paths, which resolve ".." and symlinks, and requires the target to start
     * with the base plus a separator. A sibling such as /tmp/file2 therefore does not count as
     * inside /tmp/file. An IOException during canonicalization counts as outside.
     */
    private static boolean isInsideDir(String dir, String path){
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Stores the fileId, named fileUrl here, together with the local path. A database failure is
     * only printed; by then the page has already been told the download succeeded.
     */
    private void saveDownloadFile(final String fileUrl, String filePath){
        DownloadedFileDO downloadedFileDO = new DownloadedFileDO(fileUrl,filePath);
        try {
            jsBridgeManager.getLander().getAccountStore().save(downloadedFileDO);
            LogUtils.logDebug("保存文件成功："+fileUrl);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
