package im.valmeno.manager.file.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import im.valmeno.common.model.db.LocalFileDO;
import im.valmeno.common.utils.ImageUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.MimeTypeUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.file.StringIds;
import app.db.DbManager;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

public class FileUtils {
    /**
     * Filled by getDownloadFileDir; stays null when no app-specific directory exists, so the next
     * call tries again.
     */
    private static String cachedDownloadDir = null;
    /**
     * Filled by getDownloadImgDir on its first call and reused after that.
     */
    private static String cachedDownloadImgDir = null;

    /**
     * Builds a localized "size: N" line ending in a newline, in M from 1 MB and in KB from 1 KB. 1
     * to 1023 bytes get a separate localized string, and 0 or negative sizes give an empty string.
     */
    public static String formatFileSizeLabel(Context context, long fileSize) {
        DecimalFormat df = new DecimalFormat("#.0");
        String fileSizeLabel = "";
        if (fileSize >= 1024 * 1024) {
            String fileSizeTemp = df.format(fileSize / 1024.0 / 1024.0);
            // "#.0" always leaves one decimal, so a trailing "0" means a whole number. 1048576
            // bytes gives "1.0", which is cut by two characters to "1", while 1572864 gives "1.5"
            // and is kept.
            fileSizeTemp = fileSizeTemp.endsWith("0") ? fileSizeTemp.substring(0, fileSizeTemp.length() - 2) : fileSizeTemp;
            fileSizeLabel = context.getResources().getString(StringIds.file_size) + ": " + fileSizeTemp + "M\n";
        } else if (fileSize >= 1024) {
            String fileSizeTemp = df.format(fileSize / 1024.0);
            fileSizeTemp = fileSizeTemp.endsWith("0") ? fileSizeTemp.substring(0, fileSizeTemp.length() - 2) : fileSizeTemp;
            fileSizeLabel = context.getResources().getString(StringIds.file_size) + ": " + fileSizeTemp + "KB\n";
        } else if (fileSize > 0) {
            fileSizeLabel = context.getResources().getString(StringIds.file_size_less_than_1);
        }
        return fileSizeLabel;
    }

    /**
     * Matching is on the uppercased extension, so "pdf" and "Pdf" give the same color. null
     * becomes "FILE", which, like any unlisted extension, takes the default color.
     */
    public static int getFileTypeColor(String ext) {
        if (ext == null) {
            ext = "FILE";
        } else {
            ext = ext.toUpperCase();
        }

        String color = "";
        switch (ext) {
            case "TXT":
                color = "#f499be";
                break;
            case "DOC":
            case "DOCX":
                color = "#00acdc";
                break;
            case "PPTX":
                color = "#d53880";
                break;
            case "XLS":
            case "XLSX":
                color = "#28a197";
                break;
            case "PDF":
                color = "#ffbf47";
                break;
            case "PNG":
                color = "#6f72af";
                break;
            case "JPG":
                color = "#f47738";
                break;
            case "DWG":
                color = "#fc7256";
                break;
            case "ZIP":
                color = "#85994a";
                break;
            case "RAR":
                color = "#ffae62";
                break;
            case "7Z":
                color = "#912b88";
                break;
            default:
                color = "#6e7ab3";
                break;
        }

        // Color.parseColor turns the "#rrggbb" string into an opaque ARGB int.
        return Color.parseColor(color);
    }

    /**
     * Old and Office Open XML MIME types collapse to one short code, so a .docx MIME type gives
     * "doc"; null or unlisted types give "".
     */
    public static String getExtensionFromMime(String mimeType) {
        String type = "";

        if (mimeType == null) {
            mimeType = "";
        }

        switch (mimeType) {
            case "text/plain":
                type = "txt";
                break;
            case "application/msword":
            case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                type = "doc";
                break;
            case "application/vnd.ms-powerpoint":
            case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                type = "ppt";
                break;
            case "application/vnd.ms-excel":
            case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                type = "xls";
                break;
            case "application/pdf":
                type = "pdf";
                break;
            case "image/png":
                type = "png";
                break;
            case "image/jpeg":
                type = "jpg";
                break;
            case "image/vnd.dwg":
                type = "dwg";
                break;
            case "application/zip":
                type = "zip";
                break;
            case "application/x-rar-compressed":
                type = "rar";
                break;
            case "application/x-7z-compressed":
                type = "7z";
                break;
            default:
                break;
        }

        return type;
    }

    public static String getFileExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String ext = path;
        // 取掉 ？ 和 # 后面的字符串
        int index = path.lastIndexOf('#');
        // index > 0 means a '#' at position 0 is not treated as a fragment marker; the same holds
        // for '?' below.
        if (index > 0) {
            ext = path.substring(0, index);
        }
        index = ext.lastIndexOf('?');
        if (index > 0) {
            ext = ext.substring(0, index);
        }
        // 取最后一个 / 到最后一个 . 的字符串
        index = ext.lastIndexOf('/');
        if (index >= 0) {
            ext = ext.substring(index + 1);
        }
        // 取点后的字符串
        if (ext.isEmpty()) {
            return "";
        }
        // A segment with no dot returns "", and a leading-dot name such as ".bashrc" returns
        // "bashrc".
        index = ext.lastIndexOf('.');
        if (index >= 0) {
            return ext.substring(index + 1);
        }
        return "";
    }


    /**
     * With no "/", lastIndexOf returns -1, so the whole string is returned. A trailing "/" gives
     * "", and null throws a NullPointerException.
     */
    public static String getFileName(String filePath) {
         return filePath. substring(filePath. lastIndexOf("/") + 1, filePath.length());
    }

    public static String getMimeType(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String type = "";
        try {
            String extension = getFileExtension(path);

            LogUtils.logDebug(String.format("Path: %s, ExtensionName：%s", path, extension));

            if (TextUtils.isEmpty(extension)) {
                type = null;
            } else if ("mp4".equals(extension) || "gif".equals(extension)) {
                type = MimeTypeUtils.getMimeType(extension);
            } else {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }

            LogUtils.logDebug(String.format("Path: %s, ExtensionName: %s, FileType：%s", path, extension, type));
        } catch (Exception e) {
            //ignore
        }

        // Any exception above is swallowed, leaving type as it stood, and a null from a lookup
        // counts as empty here, so both cases reach the fallbacks.
        if (TextUtils.isEmpty(type)) {
            //无法用扩展名确定文件的媒体类型时，尝试用metadata方式获取
            type = getMimeTypeFromMetadata(path);
            if (TextUtils.isEmpty(type)) {
                // Last source before the wildcard: the image header.
                type = getImageMimeType(path);
                if (TextUtils.isEmpty(type)) {
                    type = "*/*";
                }
            }

        }

        return type;
    }

    /**
     * 某些文件格式无法直接根据扩展名设置mime value
     */
    public static String getMimeTypeFromMetadata(String path) {
        // A missing or non-media file makes setDataSource throw; the trace is printed and "" is
        // returned. extractMetadata itself may return null, which getMimeType treats as empty.
        MediaMetadataRetriever media = new MediaMetadataRetriever();;

        String type = "";
        if (path != null) {
            try {
                media.setDataSource(path);
                type = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return type;
    }

    /**
     * 获取图片真实类型
     * @param filepath 存放图片路径
     * @return 图片类型
     */
    public static String getImageMimeType(String filepath) {
        BitmapFactory.Options options = ImageUtils.getImageBounds(filepath);
        // outMimeType is null when the header could not be decoded as an image.
        return options.outMimeType;
    }

    public static boolean isMp3(String type) {
        // Substring test, so both "audio/mp3" and "mp3" match while "audio/mpeg" does not; null
        // gives false.
        return (type == null ? "" : type).contains("mp3");
    }

    public static boolean isVideo(String type) {
        if (type == null) {
            type = "";
        }
        // Substring test on a MIME type or extension, so "video/mp4" and "m3u8" match; null gives
        // false.
        return type.contains("mp4") || type.contains("m3u8") || type.contains("flv");
    }

    /**
     * An unparsable or null string counts as 0 and gives "0.00B". Negative values skip the loop
     * and keep the B unit.
     */
    public static String formatByteSize(String length) {
        double size = 0;
        try {
            size = Long.parseLong(length);
        } catch (Exception e) {
            //ignore
        }
        String[] units = new String[]{"B", "KB", "M", "G", "T", "P"};
        int i = 0;
        // Divides only while strictly above 1024, so "1024" stays "1024.00B". "1572864" goes to
        // 1536, then 1.5, and prints "1.50M".
        while (size > 1024) {
            size /= 1024;
            i++;
        }
        // String.format uses the default locale, so the decimal separator can be a comma.
        return String.format("%.2f", size) + units[i];
    }


    public static void scanMediaFile(Context context, String path) {
        File file = new File(path);
        String file_path = file.toString();
        // A null MIME list lets the scanner infer the type, and with no callback the caller gets
        // no completion notice.
        MediaScannerConnection.scanFile(context, new String[]{file_path}, null, null);
    }


    /**
     * Uses a "Valmeno/downloadImg" folder on shared external storage when it is mounted, else a
     * folder under the app-specific external files path. The path is only built; the directory is
     * not created here.
     */
    public static String getDownloadImgDir(Context context) {
        if (cachedDownloadImgDir == null) {
            if (im.valmeno.common.utils.FileUtils.isExternalStorageMounted()) {
                cachedDownloadImgDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "Valmeno" + File.separator + "downloadImg";
            } else {
                cachedDownloadImgDir = context.getExternalFilesDir(null).getPath() + "downloadImg";
            }
        }

        return cachedDownloadImgDir;
    }

    /**
     * Sends an app-defined broadcast carrying the path under "path", then asks the system scanner
     * to index the file. Returns false only when context is null.
     */
    public static boolean notifyMediaScanner(Context context, String path) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent("im.valmeno.file.action.MEDIA_SCANNER_SCAN_FILE");
        intent.putExtra("path", path);
        context.sendBroadcast(intent);
        scanMediaFile(context, path);
        return true;
    }

    /**
     * Unlike formatFileSizeLabel, this has no label prefix, adds a GB tier and rounds 1 to 1023
     * bytes up to "1KB". 0 or negative sizes give the localized unknown string. Example:
     * 3221225472 bytes formats as "3.0", trimmed to "3GB".
     */
    public static String formatFileSize(long fileSize, Context context) {
        DecimalFormat df = new DecimalFormat("#.0");
        String fileSizeLabel = "";
        if (fileSize >= 1024 * 1024 * 1024) {
            String fileSizeTemp = df.format(fileSize / 1024.0 / 1024.0 / 1024.0);
            fileSizeTemp = fileSizeTemp.endsWith("0") ? fileSizeTemp.substring(0, fileSizeTemp.length() - 2) : fileSizeTemp;
            fileSizeLabel = fileSizeTemp + "GB";
        } else if (fileSize >= 1024 * 1024) {
            String fileSizeTemp = df.format(fileSize / 1024.0 / 1024.0);
            fileSizeTemp = fileSizeTemp.endsWith("0") ? fileSizeTemp.substring(0, fileSizeTemp.length() - 2) : fileSizeTemp;
            fileSizeLabel = fileSizeTemp + "MB";
        } else if (fileSize >= 1024) {
            String fileSizeTemp = df.format(fileSize / 1024.0);
            fileSizeTemp = fileSizeTemp.endsWith("0") ? fileSizeTemp.substring(0, fileSizeTemp.length() - 2) : fileSizeTemp;
            fileSizeLabel = fileSizeTemp + "KB";
        } else if (fileSize > 0) {
            fileSizeLabel = "1KB";
        } else {
            fileSizeLabel = context.getResources().getString(StringIds.un_known);
        }
        return fileSizeLabel;
    }

    /**
     * 文件是否存在
     */
    public static boolean fileExists(String filePath) {
        // File.exists is also true for a directory; a null path throws from the File constructor.
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }
        return true;
    }

    /**
     * Opens the file in another app, or asks to install it when the name ends in "apk". A missing
     * file throws IOException before any intent is built.
     */
    public static void openFile(File file, Context ctx) throws IOException {
        if (!file.exists()) {
            throw new IOException("[4002]File not exists,Path:" + file.getPath());
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 a content Uri from FileProvider is used, so the authority
            // "<package>.provider" must match the provider declared in the manifest.
            uri = FileProvider.getUriForFile(ctx, ctx.getApplicationContext().getPackageName() + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets a non-Activity context start the activity, and the read grant lets the
        // receiving app open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The suffix test is case-sensitive and needs no dot, so "X.APK" is opened with
        // ACTION_VIEW.
        if (file.getName().endsWith("apk")) {
            intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
        } else {
            intent.setAction(Intent.ACTION_VIEW);
        }
        intent.setDataAndType(uri, FileUtils.getMimeType(file.getPath()));
        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            intent.setDataAndType(uri, "*/*");
            ctx.startActivity(intent);
        }

    }


    /**
     * Picks the same location as getDownloadImgDir with a "downloadfile" folder. It returns null
     * without caching when the app-specific directory is unavailable, so callers must check for
     * null.
     */
    public static String getDownloadFileDir(Context context) {
        if (cachedDownloadDir == null) {
            if (im.valmeno.common.utils.FileUtils.isExternalStorageMounted()) {
                cachedDownloadDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "Valmeno" + File.separator + "downloadfile";
            } else {
                File externalFileDir = context.getExternalFilesDir(null);
                if(externalFileDir==null){
                    return null;
                }
                cachedDownloadDir = externalFileDir.getPath() + "downloadfile";
            }
        }
        return cachedDownloadDir;
    }

    /**
     * Saves a LocalFileDO for the path with its MIME type, name, length and the current time in
     * seconds. Database errors are printed, not thrown.
     */
    public static void addLocalFileRecord(Context context, String path) {
        File file = new File(path);
        String path1 = path;
        String type = FileUtils.getMimeType(path1);
        long time = System.currentTimeMillis() / 1000;
        // Sets the file's modification time to now in milliseconds. For a missing file this only
        // returns false, and length below returns 0.
        file.setLastModified(System.currentTimeMillis());
        String fileName = file.getName();
        long len = file.length();
        LocalFileDO lfdo = new LocalFileDO(path1, type, time, fileName, len);
        DbManager dbManager = LocalFileDO.getLocalFileDBManager();
        try {
            dbManager.save(lfdo);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
