/*
 * Carries one photo upload: the constructor reads the source path, origin flag, original file name
 * and domain id from the route request. upload builds an ImageUploadTask for the given file and
 * registers this object as its subscriber. The two main-thread event handlers then forward failure
 * or success to the callback stored by that call, so upload must run before any event arrives, and
 * a second upload replaces the callback. The remaining helpers name the upload, pick a file path
 * that does not exist yet, and stamp EXIF date and size tags.
 */
package app.file.cloud;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.text.TextUtils;

import e.a.n.c.image.ImageUploadTask;
import e.a.n.c.image.MarkFileUtils;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoUploader {

    public String sourceFileName;
    public String filePath;
    LanderContainer account;
    Activity activity;
    SimpleCallback callback;
    /**
     * Set only when the route's "isAlbum" value is exactly "true"; anything else, including
     * missing, means camera.
     */
    private boolean isAlbum = false; // 是 从相册请求发送，否 从相机

    public PhotoUploader(Activity activity, LanderContainer account, RouteRequest routeRequest) {
        this.activity = activity;
        this.account = account;
        this.filePath = routeRequest.getString("path");
        String isAlbum = routeRequest.getString("isAlbum");
        if (isAlbum != null && isAlbum.equals("true")) {
            this.isAlbum = true;
        }
        sourceFileName = routeRequest.getString("sourceFileName");
        domainId = routeRequest.getString("domainId");
    }

    private final String domainId;


    public void upload(SimpleCallback callback, String filepath, int width, int height) {
        this.callback = callback;
        ImageUploadTask task = new ImageUploadTask(account, filepath);
        task.setContentType("image/jpeg");
        // The later setEnterpriseId call replaces this empty value, so the task ends up with the
        // route's domainId.
        task.setEnterpriseId("");
        task.setImageWidth(width);
        task.setImageHeight(height);
        task.setEnterpriseId(domainId);
        // Registered before registerTask so the task's fail and success events reach the handlers
        // below.
        task.registerSubscriber(this);
        task.registerTask();
    }

    public boolean isAlbumSelected() {
        return isAlbum;
    }

    /**
     * Runs on the main thread and passes the task's exception to the callback stored by upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailedEvent(OnUploadFailEvent event) {
        callback.onFailure(event.exception);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(OnUploadSuccessEvent event) {
        // Success carries no result object, so onSuccess receives null.
        callback.onSuccess(null);
    }


    public String getUploadFileName() {
        // Prefers the route's sourceFileName and falls back to the file name taken from filePath.
        // Either one is then passed through markedJpgPath.
        return MarkFileUtils.markedJpgPath(TextUtils.isEmpty(sourceFileName) ? FileUtils.getFileName(filePath) : sourceFileName);
    }

    /**
     * dirPath is joined to the name directly, so it must end with a separator. For "/d/" and
     * "a.jpg" it tries /d/a.jpg, then /d/a(1).jpg, /d/a(2).jpg and so on, returning the first that
     * does not exist. A name whose only dot is at index 0, such as ".tmp", is not split and
     * becomes ".tmp(1)".
     */
    public String buildUniqueFilePath(String dirPath, String fileName) {
        String prefix, suffix;
        int extInd = fileName.lastIndexOf('.');
        if (extInd > 0) {
            prefix = fileName.substring(0, extInd);
            suffix = fileName.substring(extInd, fileName.length());
        } else {
            prefix = fileName;
            suffix = "";
        }
        String filePath;
        for (int i = 0; i < Integer.MAX_VALUE; i++) {
            if (i > 0) {
                filePath = dirPath + prefix + "(" + i + ")" + suffix;
            } else {
                filePath = dirPath + fileName;
            }

            File tempFile = new File(filePath);
            if (!tempFile.exists()) {
                return filePath;
            }
        }

        return "";
    }

    /**
     * Any exception, including an unreadable file, is printed and ignored; the tags are written to
     * the file only by saveAttributes.
     */
    public void writeExifAttributes(String filePath, Bitmap bitmap) {
        try {
            ExifInterface exif = new ExifInterface(filePath);

            // "hh" gives the hour on a 12-hour clock with no AM/PM field, so 15:05 is written as
            // 03:05.
            SimpleDateFormat format = new SimpleDateFormat("yyyy:MM:dd hh:mm:ss");
            String DateTime = format.format(new Date(System.currentTimeMillis()));
            //设置时间日期
            exif.setAttribute(ExifInterface.TAG_DATETIME, DateTime);
            // 设置图片宽度
            exif.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, "" + bitmap.getWidth());
            // 设置图片高度
            exif.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, "" + bitmap.getHeight());
            exif.saveAttributes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
