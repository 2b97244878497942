/*
 * Static helpers for media capture: starting the system camera and video recorder with an output
 * Uri, building unique image and video file paths, and small formatting, screen and stream
 * utilities. Capture intents get their output Uri from getUriForFile and grant read and write
 * permission on it to the capturing app. File names combine a millisecond timestamp with the MD5
 * hex of a random UUID, so two paths made in the same millisecond still differ.
 */
package e.a.a.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import im.valmeno.album.provider.CameraFileProvider;

import java.io.Closeable;
import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class MediaUtils {

    public static void startImageCapture(@NonNull Activity activity, int requestCode, File imageFile) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capturing app writes the photo to imageFile through this Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(activity, imageFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);

    }

    @NonNull
    public static String getDefaultVideoPath() {
        return getVideoPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
    }

    @NonNull
    public static String getVideoPath(File rootPath) {
        return createFilePath(rootPath, ".mp4");
    }

    @NonNull
    public static String formatDate(@NonNull String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static void startVideoCapture(@NonNull Activity activity, int requestCode,
                                         File videoFile, @IntRange(from = 0, to = 1) int quality,
                                         @IntRange(from = 1) long duration,
                                         @IntRange(from = 1) long size) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(activity, videoFile));
        // Per the annotations, quality ranges from 0 to 1 and duration and size are at least 1.
        // The values are passed on unchanged.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, quality);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, duration);
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, size);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static int getScreenWidth(Context context) {
        return ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
    }

    @NonNull
    public static Uri getUriForFile(@NonNull Context context, @NonNull File file) {
        // Below API 24 a file Uri is returned. From 24 on, a content Uri is built under the
        // CameraFileProvider authority, because file Uris cannot be handed to other apps there.
        if (Build.VERSION.SDK_INT < 24)
            return Uri.fromFile(file);
        else
            return FileProvider.getUriForFile(context, CameraFileProvider.getAuthority(context), file);
    }

    @NonNull
    public static String getDefaultImagePath() {
        return getImagePath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
    }

    @NonNull
    public static String getImagePath(File rootPath) {
        return createFilePath(rootPath, ".jpg");
    }

    @NonNull
    private static String createFilePath(File rootPath, String suffix) {
        // If rootPath exists as an ordinary file, it is deleted so the directory can be created.
        // The path is returned even if mkdirs fails.
        if (rootPath.exists() && rootPath.isFile()) {
            rootPath.delete();
        }
        if (!rootPath.exists()) {
            rootPath.mkdirs();
        }

        // Names look like <yyyyMMdd_HHmmssSSS>_<32 hex digits>.jpg, or .mp4 for video.
        String name = formatDate("yyyyMMdd_HHmmssSSS") + "_" +
                md5(UUID.randomUUID().toString()) + suffix;
        File imageFile = new File(rootPath, name);
        return imageFile.getAbsolutePath();
    }

    public static String md5(String string) {
        StringBuilder md5StrBuff = new StringBuilder();
        try {
            MessageDigest md;
            md = MessageDigest.getInstance("MD5");
            // The string is encoded with the platform default charset. On any exception the method
            // falls back to the decimal hashCode of the string.
            byte[] byteArray = string.getBytes();
            byte[] md5Bytes = md.digest(byteArray);
            for (int i = 0; i < md5Bytes.length; i++) {
                // Masking maps each byte to 0..255, and values under 16 get a leading zero. For
                // example, byte -1 becomes "ff" and byte 10 becomes "0a", so the result is always
                // two lowercase hex digits per byte.
                int val = ((int) md5Bytes[i]) & 0xff;
                if (val < 16)
                    md5StrBuff.append("0");
                md5StrBuff.append(Integer.toHexString(val));
            }
        } catch (Exception e) {
            return Integer.toString(string.hashCode());
        }
        return md5StrBuff.toString();
    }

    @NonNull
    public static String formatDuration(@IntRange(from = 1) long duration) {
        // For example, 3725000 ms gives 3725 s, which is 1 hour, 2 minutes and 5 seconds, shown as
        // "01:02:05". The hour part is omitted when zero, so 65000 ms gives "01:05", and anything
        // under 1000 ms gives "00:00".
        long durationSec = duration / 1000;
        int hour = (int) (durationSec / (60 * 60));
        int minute = (int) ((durationSec - hour * 60 * 60) / 60);
        int second = (int) (durationSec - hour * 60 * 60 - minute * 60);
        String shour = hour > 0 ? ((hour >= 10 ? Integer.toString(hour) : "0" + hour) + ":") : "";
        String sminute = (minute > 0 ? (minute >= 10 ? Integer.toString(minute) : "0" + minute) : "00") + ":";
        String ssecond = second > 0 ? (second >= 10 ? Integer.toString(second) : "0" + second) : "00";
        return shour + sminute + ssecond;
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel. For example,
        // 10 dp at density 1.75 is 17.5, which becomes 18.
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getHeight();
    }

    /**
     * Null is ignored, and any Throwable from close is logged instead of thrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            Log.d("Close stream error：", e.getMessage());
        }
    }
}
