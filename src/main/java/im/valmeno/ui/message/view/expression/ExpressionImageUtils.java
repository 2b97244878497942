/*
 * Copies an image into the Camera folder of external storage, tells media scanners about it, and
 * works out display sizes that keep an image's proportions. saveImageToAlbum calls
 * copyToCameraDir, which builds the destination name and leaves the byte copy to copyFile; the
 * broadcasts go out only after the copy. The two size methods are plain integer arithmetic and
 * share no state with the file code.
 */
package im.valmeno.ui.message.view.expression;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ExpressionImageUtils {

    /**
     * Returns true or throws the copy's IOException; type is an extension without its dot, such as
     * "gif". A null context skips both broadcasts, but the copy still happens.
     */
    public static boolean saveImageToAlbum(Context imctx, String path, String type) throws IOException {

        String str = copyToCameraDir(path, "." + type);
        // The copy's path replaces the caller's whenever copyToCameraDir returns a non-blank
        // value, so the scans refer to the copy.
        if (!StringUtils.isBlank(str)) {
            path = str;
        }

        new File(path).setLastModified(System.currentTimeMillis());
        // Asks the system media scanner to index the file by its file URI; the app-specific
        // broadcast below carries the same path as a string extra.
        Intent systemIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        systemIntent.setData(uri);
        if (imctx != null) imctx.sendBroadcast(systemIntent);

        Intent intent = new Intent("im.valmeno.file.action.MEDIA_SCANNER_SCAN_FILE");
        intent.putExtra("path", path);
        if (imctx != null) imctx.sendBroadcast(intent);

        return true;
    }

    /**
     * Throws IOException for a null or empty path. The extension is added only when the name does
     * not already end with it as given or in upper case: with ".gif", "a.gif" and "a.GIF" stay,
     * while "a.Gif" becomes "a.Gif.gif". copyFile's result is not checked, so dst is returned even
     * when nothing was copied.
     */
    private static String copyToCameraDir(String path, String type) throws IOException {
        if (path == null || path.equals("")) throw new IOException("path is null");

        String fileName = new File(path).getName();
        if (!fileName.endsWith(type) && !fileName.endsWith(type.toUpperCase())) {
            fileName = fileName + type;
        }
        String root = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
        File dir = new File(root);
        if (!dir.exists()) dir.mkdir();

        String dst = FileUtils.getSafeParentPath(root + fileName);
        copyFile(path, new File(dst));

        return dst;
    }

    /**
     * Returns false without touching dst when source is null, empty or missing; otherwise replaces
     * dst and returns true, or prints and rethrows any IOException.
     */
    public static boolean copyFile(String source, File dst) throws IOException {
        if (source == null || "".equals(source)) {
            return false;
        }
        File srcFile = new File(source);
        if (!srcFile.exists()) {
            return false;
        }
        if (dst.exists()) {
            dst.delete();
        }
        try {
            dst.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        int length;
        byte[] buffer = new byte[1024];
        FileInputStream in;
        try {
            in = new FileInputStream(srcFile);
            FileOutputStream out = new FileOutputStream(dst);
            // Copies in 1 KiB chunks until read returns -1 at end of stream.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            out.flush();
            out.close();
            in.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;

        }
        return true;
    }

    /**
     * Shrinks a size to fit inside dst while keeping its aspect ratio; a size that already fits
     * comes back as is and nothing is scaled up. Integer division truncates.
     */
    public static int[] computeFitSize(
            int srcWidth,
            int srcHeight,
            int dstWidth,
            int dstHeight) {
        LogUtils.logDebug(srcWidth + "--" + srcHeight + "--" + dstWidth + "--" + dstHeight);
        int width, height;
        if (srcWidth > dstWidth || srcHeight > dstHeight) {
            if (srcWidth > dstWidth && srcHeight > dstHeight) {
                // When both sides overflow, the side with the smaller overflow in pixels picks the
                // limit. Example: 400x300 into 200x200 overflows by 200 and 100, so height becomes
                // 300*200/400 = 150, giving 200x150.
                if ((srcWidth - dstWidth) < (srcHeight - dstHeight)) {
                    width = srcWidth * dstHeight / srcHeight;
                    height = dstHeight;
                } else {
                    height = srcHeight * dstWidth / srcWidth;
                    width = dstWidth;
                }

            } else if (srcWidth > dstWidth && srcHeight <= dstHeight) {
                height = srcHeight * dstWidth / srcWidth;
                width = dstWidth;

            } else if (srcWidth <= dstWidth && srcHeight > dstHeight) {
                width = srcWidth * dstHeight / srcHeight;
                height = dstHeight;
            } else {
                width = 0;
                height = 0;
            }
        } else return new int[] {srcWidth, srcHeight};
        return new int[] {width, height};
    }

    /**
     * Keeps the aspect ratio while shrinking into the max box or growing towards the min box. A
     * size within range, or below the minimum on only one side, comes back unchanged.
     */
    public static int[] computeClampedSize(
            int srcWidth,
            int srcHeight,
            int dstMaxWidth,
            int dstMaxHeight,
            int dstMinWidth,
            int dstMinHeight) {
        LogUtils.logDebug(
                srcWidth
                        + "--"
                        + srcHeight
                        + "--"
                        + dstMaxWidth
                        + "--"
                        + dstMaxHeight
                        + "---"
                        + dstMinWidth
                        + "---"
                        + dstMinHeight);
        int width, height;
        // && binds tighter than ||, so resizing happens when either side exceeds its max or both
        // sides are below their min.
        if (srcWidth > dstMaxWidth || srcHeight > dstMaxHeight || srcWidth < dstMinWidth && srcHeight < dstMinHeight) {
            if (srcWidth <= dstMinWidth && srcHeight <= dstMinHeight) {
                // When growing, a width gap at least as large as the height gap pins the height.
                // Example: 50x40 with min 100x100 has gaps 50 and 60, so width becomes 100 and
                // height 40*100/50 = 80.
                if ((dstMinWidth - srcWidth) >= (dstMinHeight - srcHeight)) {
                    width = srcWidth * dstMinHeight / srcHeight;
                    height = dstMinHeight;
                } else {
                    height = srcHeight * dstMinWidth / srcWidth;
                    width = dstMinWidth;
                }

            } else if (srcWidth >= dstMaxWidth && srcHeight >= dstMaxHeight) {
                // Same rule as computeFitSize, but >= also counts a side that is exactly at its
                // max.
                if ((srcWidth - dstMaxWidth) < (srcHeight - dstMaxHeight)) {
                    width = srcWidth * dstMaxHeight / srcHeight;
                    height = dstMaxHeight;
                } else {
                    height = srcHeight * dstMaxWidth / srcWidth;
                    width = dstMaxWidth;
                }

            } else if (srcWidth >= dstMaxWidth && srcHeight <= dstMaxHeight) {
                height = srcHeight * dstMaxWidth / srcWidth;
                width = dstMaxWidth;

            } else if (srcWidth <= dstMaxWidth && srcHeight >= dstMaxHeight) {
                width = srcWidth * dstMaxHeight / srcHeight;
                height = dstMaxHeight;
            } else {
                width = srcWidth;
                height = srcHeight;
            }
        } else {
            width = srcWidth;
            height = srcHeight;
        }
        LogUtils.logDebug("width" + width);
        LogUtils.logDebug("height" + height);
        return new int[] {width, height};
    }
}
