/*
 * Downloads an APK from a URL into a temp file prepared by FileUtils. On success it hands the file
 * to the callback and then launches the system package installer on it. Progress reaches the
 * callback as a whole percentage. The HttpHandler from the latest download2 call is kept so that
 * cancelDownload can stop it, which means cancelDownload only has something to stop once download2
 * has started a download.
 */
package app.version.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.HttpClientProvider;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;

import java.io.File;

public class ApkDownloader {

    Context context;
    /**
     * Assigned only by download2, and null until the first download starts.
     */
    private HttpHandler downloader;

    public ApkDownloader(Context context) {
        this.context = context;
    }

    public void cancelDownload() {
        downloader.cancel();
    }

    public void download2(String url, SimpleCallback<File> callback) {
        // A null or empty URL fails at once with a bare Exception, without touching the file
        // system.
        if (url == null || url.isEmpty()) {
            callback.onFailure(new Exception());
            return;
        }

        FileUtils.initDownloadDir(context);
        // The file name is the last path segment, so "a/b/app.apk" gives "app.apk", and a URL with
        // no slash keeps the whole string.
        String name = url.substring(url.lastIndexOf("/") + 1);
        FileUtils.createTempFile(name);
        // createTempFile stores its result in the static FileUtils.tempFile, which is read back
        // here, and this local reference is the file the installer intent later points at.
        File tempFile = FileUtils.tempFile;
        String savePath = tempFile.getPath();
        RequestParams params = new RequestParams();
        LogUtils.logDebug(url);
        downloader = HttpClientProvider.getClient(context).download(url, savePath, params, new RequestCallback<File>() {

                    @Override
                    public void onDownLoading(long total, long current) {
                        // Multiplying before dividing keeps integer precision, so 512 of 2048
                        // bytes gives 51200 / 2048 = 25.
                        int rate = (int) (current * 100 / total);
                        callback.onProgress(rate);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        callback.onFailure(error);
                    }

                    @Override
                    public void onSuccess(HttpResult<File> test) {
                        // The caller is notified before the installer is launched.
                        callback.onSuccess(test.data);
                        Intent i = new Intent();
                        // NEW_TASK is needed to start an activity from a context that may not be
                        // an Activity.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The read grant lets the installer open the content URI built below.
                        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        i.setAction(Intent.ACTION_INSTALL_PACKAGE);
                        Uri uri;
                        // On Android 7.0 and later, file URIs cannot be handed to other apps, so a
                        // content URI is taken from the FileProvider whose authority is
                        // "<package>.provider", and that authority must match the provider
                        // declared in the manifest.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//版本在7.0以上是不能直接通过uri访问的
                            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", tempFile);//通过FileProvider创建一个content类型的Uri
                        } else {
                            uri = Uri.fromFile(tempFile);
                        }
                        i.setDataAndType(uri, "application/vnd.android.package-archive");
                        context.startActivity(i);
                    }
                }
        );
    }


}
