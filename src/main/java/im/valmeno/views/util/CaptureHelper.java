/*
 * Starts the system camera so it writes a photo into a given file. It also turns that file into
 * the right kind of Uri for the running Android version.
 */
package im.valmeno.views.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import im.valmeno.album.provider.CameraFileProvider;

import java.io.File;

public class CaptureHelper {
    /**
     * 启动相机拍照
     */
    public static void startImageCapture(@NonNull Activity activity, int requestID, File out) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(activity, out));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestID);
    }

    /**
     * 生成文件uri
     */
    @NonNull
    public static Uri getFileUri(@NonNull Context context, @NonNull File file) {
        if (Build.VERSION.SDK_INT < 24) {
            return Uri.fromFile(file);
        } else {
            return FileProvider.getUriForFile(context, CameraFileProvider.getAuthority(context), file);
        }
    }
}
