/*
 * Static helpers that supply a cropped avatar image, either picked from the album or shot with the
 * camera. showUpdateAvatarDialog routes the album choice to a picker screen with request code 18.
 * The camera choice passes through a CAMERA permission request to camera(), which stores the
 * target file in the shared static imgFile and starts capture with request code 17. The caller
 * reads imgFile when that result arrives, so another camera() call replaces it. startCilpImage
 * then shrinks large files through compressImageAndReturnId and shows ClipImagePopup, using a
 * routed dialog screen when the popup cannot be shown directly.
 */
package im.valmeno.views.ui.chooseimage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.qtui.widget.view.clipimage.ClipImagePopup;
import im.valmeno.views.StringResources;
import im.valmeno.views.util.CaptureHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Utils {
    /**
     * Directory for captured photos, set only by initCachePath and null until then; newImageFile
     * initializes it on demand, initImgFile does not.
     */
    public static File cachePath;
    /**
     * Most recent capture target; camera() overwrites it on every call, so it must be read before
     * another capture starts.
     */
    public static File imgFile;

    /**
     * With cachePath still null, this is the relative path "valmeno.jpg", because a null parent
     * File is ignored.
     */
    public static File cacheImagePath() {
        return new File(cachePath, "valmeno.jpg");
    }

    /**
     * Probes the camera by opening and releasing it first, so a busy or absent camera gives a
     * toast instead of a failed capture intent. The cache directory is re-resolved on every call,
     * so a change in storage state is picked up.
     */
    public static void camera(Activity activity) {
        if (getCameraInstance()) {
            initCachePath(activity);
            imgFile = newImageFile(activity.getApplication());
            CaptureHelper.startImageCapture(activity, 17, imgFile);
        } else {
            QtToast.showToast(activity, StringResources.camera_can_not_available);
        }
    }

    /**
     * Denial shows the permission message with its "{mkt}" placeholder replaced by the camera
     * label for 2000 ms; on grant, cameraAndPermission runs its own permission request before
     * calling camera().
     */
    public static void checkPermissions(Activity activity) {
        QTPermission.with(activity).permission(Manifest.permission.CAMERA).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                String message = activity.getString(StringResources.permission_can_not_available)
                        .replace("{mkt}", activity.getString(StringResources.camera));
                QtToast.showToast(activity, message, 2000);
            }
        }).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                cameraAndPermission(activity);
            }
        }).start();
    }

    /**
     * The output name is the hash of the source path plus the source's extension, so the same
     * source always maps to the same file and an existing output is reused without decoding again.
     * Example: "/a/b/pic.png" becomes getDir(activity) + hash + ".png"; a source with no extension
     * gives a name ending in ".". Any Throwable, including a decode failure, returns oldPath
     * unchanged, so callers always get a usable path.
     */
    public static String compressImageAndReturnId(Activity activity, String oldPath) throws IOException {

        String dir = getDir(activity);
        String name = HashUtils.hash(oldPath)+"." + getFileExtensionFromUrl(oldPath);
        String s = dir + name;
        try {


            File file = new File(s);
            if (!file.exists()) {

                // Both compress calls below write to the same path s, using the bitmap decoded
                // here with the 640 argument.
                Bitmap bitmap1 = ImageUtils.decodeSampledBitmap(oldPath, 640, 0L);
                ImageUtils.compressBitmapFile(bitmap1, s);
                ImageUtils.compressBitmapToFileSize(bitmap1, 640, file);

            }
            return s;
        } catch (Throwable throwable) {

            return oldPath;
        }



    }

    /**
     * 尝试开始录音，检测能否获取AudioRecord实例
     * @return 能否正常录音
     */
    public static boolean getAudioRecordInstance() {
        // The buffer is the platform minimum for exactly the rate and format arguments passed to
        // the constructor below, so the two must be changed together.
        int myBufferSize = AudioRecord.getMinBufferSize(44100, 12, 2);
        AudioRecord mRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                12, 2, myBufferSize);

        try {
            mRecorder.startRecording();
            LogUtils.logInfo(String.format("获取音频录制实例，调用 startRecording方法 开始录制音频"));
            // startRecording can return without throwing while the microphone is unavailable, so
            // the recording state is checked to tell real capture from a silent failure.
            if (mRecorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                LogUtils.logInfo(String.format("获取音频录制实例，录制音频失败，无权限"));
                return false;
            } else {
                LogUtils.logInfo(String.format("获取音频录制实例，录制音频失败，有权限"));
                mRecorder.stop();
                mRecorder.release();
                return true;
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
            LogUtils.logInfo(String.format("获取音频录制实例，录制音频异常，无权限"));
            return false;
        }
    }

    /**
     * Returns true only if the default camera opens and is released again. Camera.open() returns
     * null when there is no back-facing camera, and the resulting NullPointerException is caught
     * here, so that case also returns false.
     */
    public static boolean getCameraInstance() {
        Camera c = null;
        try {
            c = Camera.open();
            c.release();
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Fourteen digits in 24-hour form. Two calls in the same second give the same string, which is
     * why newImageFile deletes an existing file of the same name.
     */
    public static String getDateyyyyMMddhhmmss() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date =new Date();
        return simpleDateFormat.format(date);
    }

    /**
     * Ends with a separator so callers can append a file name directly; the directory is not
     * created here.
     */
    protected static String getDir(Activity activity) {
        return activity.getExternalFilesDir(null) + File.separator + "valmeno" + File.separator + "img" + File.separator;
    }

    public static String getFileExtensionFromUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            int fragment = url.lastIndexOf('#');
            if (fragment > 0) {
                url = url.substring(0, fragment);
            }

            int query = url.lastIndexOf('?');
            if (query > 0) {
                url = url.substring(0, query);
            }

            int filenamePos = url.lastIndexOf('/');
            String filename =
                    0 <= filenamePos ? url.substring(filenamePos + 1) : url;

            if (!filename.isEmpty()) {
                int dotPos = filename.lastIndexOf('.');
                if (0 <= dotPos) {
                    return filename.substring(dotPos + 1);
                }
            }
        }

        return "";
    }

    /**
     * 获取手机屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取手机屏幕高度
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }


    // 初始化拍照路径
    public static void initCachePath(Context context) {
        // External app storage is used only when it is mounted writable, otherwise internal files;
        // either way the folder is "imagea". The doubled slash is collapsed by java.io.File, and
        // the result of mkdirs is ignored.
        if (isReadWrite()) {
            cachePath = new File(context.getExternalFilesDir(null) + "//imagea");
            if (!cachePath.exists()) {
                cachePath.mkdirs();
            }
        } else {
            cachePath = new File(context.getFilesDir() + "//imagea");
            if (!cachePath.exists()) {
                cachePath.mkdirs();
            }
        }
    }

    /**
     * Unlike newImageFile, this relies on cachePath already being set. A file of the same name is
     * recreated empty, while a missing file is left uncreated.
     */
    public static void initImgFile() {
        imgFile = new File(cachePath, "valmeno" + getDateyyyyMMddhhmmss() +
                ".jpg");
        if (imgFile.exists()) {
            imgFile.delete();
            try {
                imgFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 检测外置存储是否可用
    public static boolean isReadWrite() {
        // A read-only mount counts as unusable, so only MEDIA_MOUNTED returns true.
        boolean mExternalStorageWriteable = false;
        boolean mExternalStorageAvailable = false;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mExternalStorageAvailable = mExternalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            mExternalStorageAvailable = true;
            mExternalStorageWriteable = false;
        } else {
            mExternalStorageAvailable = mExternalStorageWriteable = false;
        }
        return mExternalStorageAvailable && mExternalStorageWriteable;
    }

    public static File newImageFile(Context context) {
        if (cachePath == null) {
            initCachePath(context);
        }
        // The file itself is not created; an existing one is deleted so the capture writes a fresh
        // image.
        File file = new File(cachePath, "valmeno" + getDateyyyyMMddhhmmss() + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        return file;
    }

    /**
     * 打开更换头像对话框
     */
    public static void showUpdateAvatarDialog(Activity activity, boolean isCheckbox) {
        // A finishing activity cannot host a new dialog window, so nothing is shown in that case.
        if (activity != null && !activity.isFinishing()) {
            // Array positions match the switch below: 0 opens the album, 1 the camera.
            String[] title = new String[2];
            title[0] = activity.getString(StringResources.album);
            title[1] = activity.getString(StringResources.camera);
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    switch (i) {
                        case 0: {
                            dialogInterface.dismiss();
                            RouteBuilder routeBuilder = RouteBuilder.of(activity, "/commonview/choosepicture");
                            // isCheckbox is sent as the text "true" or "false". Request code 18
                            // lets the caller's result handler tell an album pick from a camera
                            // capture, which uses 17.
                            routeBuilder.putString("isCheckbox", isCheckbox + "");
                            routeBuilder.putValue("filterVideo", true);
                            routeBuilder.navigateForResult(18);
                            break;
                        }
                        case 1: {
                            dialogInterface.dismiss();

                            QTPermission.with(activity).permission(Manifest.permission.CAMERA).onDenied(new Action() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    String message = activity.getString(StringResources.permission_can_not_available)
                                            .replace("{mkt}", activity.getString(StringResources.camera));
                                    QtToast.showToast(activity, message, 2000);
                                }
                            }).onGranted(new Action() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    cameraAndPermission(activity);
                                }
                            }).start();

                            break;
                        }
                        default:
                            dialogInterface.dismiss();
                            break;
                    }
                }
            };
            Dialog dialog = DialogFactory.createBottomListDialog(activity, "", title, onClickListener, null);

            dialog.show();
        }
    }

    /**
     * 启动图片裁剪弹窗
     *
     * @param activity 当前activity
     * @param img_path 待裁剪的图片路径
     * @param rs_view  弹窗的父窗口
     * @param simpleCallback 选中图片裁剪好后,调用回调函数,参数为裁剪好的图片
     */
    public static void startCilpImage(Activity activity, String img_path, View
            rs_view, SimpleCallback simpleCallback) {
        try {
            if (img_path != null && !img_path.isEmpty()) {
                File file = new File(img_path);
                // 3 * 1024 * 1024 = 3,145,728 bytes. Only files above this size are compressed,
                // and a failed compression still returns the original path, so cropping goes ahead
                // either way.
                if (file != null && file.exists() && file.length() > 3 * 1024 * 1024) {
                    img_path = Utils.compressImageAndReturnId(activity, img_path);
                }
                ClipImagePopup popWindowCropImg = new ClipImagePopup(activity, rs_view, img_path);

                // The popup is dismissed before the callback receives the cropped url; the result
                // and gif flags are not inspected.
                popWindowCropImg.setOnCropListener(new ClipImagePopup.OnCropListener() {
                    @Override
                    public void onCropImage(boolean result, String url, boolean gif) {
                        popWindowCropImg.dismiss();
                        simpleCallback.onSuccess(url);
                    }
                });

                try {
                    popWindowCropImg.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Uses the path already compressed above, so the fallback does not repeat the
                    // compression.
                    startCilpImageOnActivity(activity, img_path, simpleCallback);
                }
            } else {
                QtToast.showToast(activity, activity.getResources().getString(StringResources.get_image_fail), 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            QtToast.showToast(activity, activity.getResources().getString(StringResources.get_image_fail), 1000);
        }

    }

    /**
     * Opens the routed dialog screen and builds the popup there once that screen reports creation.
     * The function casts args[0] to Activity and args[1] to View, so the invoker must pass them in
     * that order.
     */
    private static void startCilpImageOnActivity(Activity activity, String path, SimpleCallback simpleCallback) {
        RouteBuilder routeBuilder = RouteBuilder.of(activity, "/commonview/dialog");
        routeBuilder.withFunction("onCreated", new VarargsFunction() {

            Activity activity;
            View view;
            @Override
            public void invoke(Object... args) {
                activity = (Activity) args[0];
                view = (View) args[1];
                ClipImagePopup popWindowCropImg = new ClipImagePopup(activity, view, path);
                popWindowCropImg.setOnCropListener(new ClipImagePopup.OnCropListener() {
                    @Override
                    public void onCropImage(boolean result, String url, boolean gif) {
                        popWindowCropImg.dismiss();
                        // The host screen exists only to carry the popup, so it is finished before
                        // the callback receives the url.
                        activity.finish();
                        simpleCallback.onSuccess(url);
                    }
                });
                // Posting defers show() until the view's queue runs, after the current pass, when
                // the view can anchor a popup.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        popWindowCropImg.show();
                    }
                });
            }
        });
        routeBuilder.navigate();

    }

    public static void cameraAndPermission(Activity activity) {
        QTPermission.with(activity).permission(Manifest.permission.CAMERA).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                camera(activity);
            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                QtToast.showToast(activity, StringResources.camera_can_not_available);
            }
        }).start();
    }

    /**
     * Unlike getCameraInstance, this also reads and writes back the camera parameters, so a camera
     * that opens but rejects parameter access reports false. A failure during release is printed
     * and does not change the result.
     */
    public static boolean cameraIsCanUse() {
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            isCanUse = false;
        }

        if (mCamera != null) {
            try {
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
                return isCanUse;
            }
        }
        return isCanUse;
    }
}
