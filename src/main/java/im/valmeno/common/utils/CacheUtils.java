/*
 * Deletes app data on Android storage: helpers that empty the internal and external cache,
 * database, SharedPreferences and login-record folders, plus a recursive delete, are combined by
 * clearAppCache and clearAllUserData. Both combined methods post a ClearAppCacheEvent on
 * AppHelper.eventBus before deleting anything. They then report through the SimpleCallback:
 * onSuccess once every step has run, onFailure if any step throws. Paths under the app's storage
 * root come from getStorageDir, which chooses external or internal files storage on each call.
 */
package im.valmeno.common.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.app.ClearAppCacheEvent;

import java.io.File;

public class CacheUtils {
    /**
     * 清理数据库文件
     */
    public static void clearDatabases(final Context context)
    {
        // The database folder is built from the fixed /data/data/<package> prefix rather than
        // asked from the Context.
        File file = new File("/data/data/" + context.getPackageName() + "/databases");
        clearDirectoryContents(file);
    }

    /**
     * 清理外部缓存
     */
    public static void clearExternalCache(Context context)
    {
        // The external cache is only touched when FileUtils reports external storage as mounted.
        if (FileUtils.isExternalStorageMounted())
        {
            File file = context.getExternalCacheDir();
            clearDirectoryContents(file);
        }
    }

    /**
     * 清理内部缓存
     */
    public static void clearInternalCache(Context context)
    {
        File file = context.getCacheDir();
        clearDirectoryContents(file);
    }

    /**
     * 清理登录记录
     */
    public static void clearLoginRecords(Context context)
    {
        File file = new File("/data/data/" + context.getPackageName() + "/files/login_record");
        clearDirectoryContents(file);
    }

    /**
     * 清理SharedPreferences
     */
    public static void clearSharedPrefs(Context context)
    {
        File dataDir = new File("/data/data/" + context.getPackageName() + "/shared_prefs");
        clearDirectoryContents(dataDir);
    }

    /**
     * Returns the external files folder when FileUtils reports external storage ready, else the
     * internal files folder; callers below call it once per path, so each path is resolved
     * separately.
     */
    public static File getStorageDir(Context context) {
        if(FileUtils.isExternalStorageReady()) {
            return context.getExternalFilesDir(null);
        } else {
            return context.getFilesDir();
        }
    }

    /**
     * Deletes only the direct children with File.delete, which removes files and empty folders, so
     * a child folder that still holds entries stays. A null, missing or non-folder argument is
     * ignored.
     */
    private static void clearDirectoryContents(File dir) {
        if (dir != null && dir.exists() && dir.isDirectory()) {
            File[] children = dir.listFiles();
            for (File f : children) {
                f.delete();
            }
        }
    }

    public static void deleteRecursively(File path) {
        // A path that does not exist ends the call with nothing done.
        if (!path.exists()) return;

        if (path.isFile()) {
            path.delete();
            return;
        }

        if (path.isDirectory()) {
            File[] children = path.listFiles();
            // A folder is deleted itself only when listFiles returns null or nothing; otherwise
            // each child is passed back into this method.
            if (children == null || children.length == 0) {
                path.delete();
            } else {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
    }

    public static void clearAppCache(Context context, SimpleCallback callback) {
        try {
            // The event is posted before any deletion.
            AppHelper.eventBus.post(new ClearAppCacheEvent(context));

            clearInternalCache(context);
            clearExternalCache(context);

            // java.io.File collapses the doubled separator, so this names the downloadfile folder
            // directly inside the storage root.
            File downloadDir = new File(getStorageDir(context) + "//downloadfile");
            File voiceDir = new File(getStorageDir(context) + "//voice");
            File tbsDir = new File(getStorageDir(context) + "//tbslog");
            File headpicDir = new File(getStorageDir(context) + "//headpic");
            File imgDir = new File(getStorageDir(context) + "//image");

            deleteRecursively(downloadDir);
            deleteRecursively(voiceDir);
            deleteRecursively(tbsDir);
            deleteRecursively(headpicDir);
            deleteRecursively(imgDir);
            // After its named subfolders, the storage root itself is passed to deleteRecursively.
            deleteRecursively(getStorageDir(context));

            // Glide requires clearDiskCache to run off the main thread; called on the main thread
            // it throws, which lands in the catch below and is reported as failure.
            Glide.get(context).clearDiskCache();

            callback.onSuccess(new Object());
        } catch(Exception e) {
            callback.onFailure(new Exception());
        }
    }

    /**
     * Wider than clearAppCache: it also empties SharedPreferences, login records and databases,
     * and removes the video copy, video compress and screen-record folders, but it leaves the
     * storage root and Glide's disk cache alone. It catches Throwable and passes it on as the
     * cause of the failure.
     */
    public static void clearAllUserData(Context context, SimpleCallback callback) {
        try {
            AppHelper.eventBus.post(new ClearAppCacheEvent(context));

            clearInternalCache(context);
            clearExternalCache(context);
            clearSharedPrefs(context);
            clearLoginRecords(context);

            File downloadDir = new File(getStorageDir(context) + "//downloadfile");
            File voiceDir = new File(getStorageDir(context) + "//voice");
            File tbsDir = new File(getStorageDir(context) + "//tbslog");
            File headpicDir = new File(getStorageDir(context) + "//headpic");
            File imgDir = new File(getStorageDir(context) + "//image");
            // 拷贝目录
            File copyDir = new File(getStorageDir(context).getAbsolutePath() + File.separator + "video_copy");
            // 压缩目录
            File compressDir = new File(getStorageDir(context).getAbsolutePath() + File.separator + "video_compress");
            // 录屏目录
            File recordDir = new File(getStorageDir(context).getAbsolutePath() + File.separator + "valmeno_record");
            clearDatabases(context);
            deleteRecursively(downloadDir);
            deleteRecursively(voiceDir);
            deleteRecursively(tbsDir);
            deleteRecursively(headpicDir);
            deleteRecursively(imgDir);
            deleteRecursively(copyDir);
            deleteRecursively(compressDir);
            deleteRecursively(recordDir);

            callback.onSuccess(new Object());
        } catch (Throwable e) {
            callback.onFailure(new Exception(e));
        }
    }
}
