/*
 * Builds download locations on shared external storage when it is mounted, otherwise in the app's
 * external files directory, and hands out File objects under them. getDownloadDir and
 * getDownloadFilePath compute the directories and create them. The file helpers build on those
 * two. getUniqueFile picks a free name by adding a counter before the extension.
 */
package im.valmeno.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class DownFileUtils {
    public enum FilePath {
        file, expression
    }

    public static File getOrCreateDownloadFile(Context context, String fileName) {
        // Creates an empty file when it is missing. An IOException is only printed and the File is
        // returned either way, so callers must check exists() themselves.
        File file = new File(getDownloadDir(context) + "//" + fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static File getFileInDownloadSubdir(Context context,String filePath,String downLoadName) {
        // Only the downLoadName directory is created, through getDownloadFilePath; nothing is
        // created for filePath.
        String path = getDownloadFilePath(context, downLoadName) + "//" + filePath;
        return new File(path);
    }

    public static File getTempFile(Context context, String name) {
        // Names get a trailing underscore, so "clip" becomes temp/clip_ under the download
        // directory.
        File file = new File(getDownloadDir(context) + File.separator + "temp" + File.separator + name + "_");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static File getUniqueFile(String filePath, int count) {
        return resolveUniqueFile(null, filePath, count);
    }

    // 文件已存在时在文件名后追加 (n)，直到找到不存在的路径
    private static File resolveUniqueFile(String originalPath, String path, int count) {
        File f = new File(path);
        if (f.exists()) {
            // Example: if "/d/b.txt" exists and count is 0, the next try is "/d/b(1).txt". If that
            // exists too, newfileName is still "b.txt", so the try after it is "/d/b(2).txt"
            // rather than "b(1)(2).txt".
            count++;
            String newfileName=originalPath!=null?originalPath:f.getName();
            String flag = "(" + count + ")";
            if (newfileName != null) {
                // Splits at the first dot, so "x.tar.gz" becomes "x(1).tar.gz". A name with no dot
                // gets the suffix at its end.
                int pointIndex = newfileName.indexOf(".");
                String value = pointIndex >= 0
                        ? newfileName.substring(0, pointIndex) + flag + newfileName.substring(pointIndex)
                        : newfileName + flag;
                path = f.getParent() + File.separator + value;
            }else{
                path = path+flag;
            }
            return resolveUniqueFile(newfileName,path,count);
        }

        File parent = f.getParentFile();
        // Creates only the missing parent directories of the chosen path, not the file itself.
        if ((parent != null) && (!parent.exists())) {
            parent.mkdirs();
        }
        return f;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String getDownloadFilePath(Context context, String type) {
        String dirPath;
        if (isExternalStorageMounted()) {// 判断sd卡个是否可用
            // The empty middle segment yields a doubled separator, such as .../0//download/type,
            // which java.io.File normalizes.
            dirPath = Environment.getExternalStorageDirectory().getPath() + File.separator +
                    "" + File.separator + "download" + File.separator + type;
        } else {// SD卡不可用时，使用应用专属的外部文件目录
            File file = context.getExternalFilesDir(null);
            if (file != null) {
                dirPath = file.getPath() + "//download//" + type;
            } else {
                dirPath = "";
            }
        }

        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dirPath;
    }

    public static String getDownloadDir(Context context) {
        String dirPath;
        if (isExternalStorageMounted()) {// 判断sd卡个是否可用
            dirPath = Environment.getExternalStorageDirectory().getPath() + File.separator +
                    "" + File.separator + "download";
        } else {// SD卡不可用时，使用应用专属的外部文件目录
            File file = context.getExternalFilesDir(null);
            if (file != null) {
                dirPath = file.getPath() + "//download";
            } else {
                dirPath = "";
            }
        }

        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dirPath;
    }
}
