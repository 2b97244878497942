/*
 * Classifies MIME strings as image or video by exact match against short fixed lists, and maps a
 * file extension to its MIME type.
 */
package im.valmeno.common.utils;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public class MimeTypeUtils {

    private static String[] imageTypes = {"image/jpg","image/png","image/jpeg"};

    /**
     * Matching is exact and case-sensitive; null or empty input gives false.
     */
    public static boolean isImageMime(String mime) {
        if(!TextUtils.isEmpty(mime)) {
            for (int i = 0; i < imageTypes.length; i++) {
                if(mime.equals(imageTypes[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String[] videoTypes = {"video/mp4","video/quicktime"};

    public static boolean isVideoMime(String mime) {
        if(!TextUtils.isEmpty(mime)) {
            for (int i = 0; i < videoTypes.length; i++) {
                if(mime.equals(videoTypes[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The MIME type of a file extension: video/mp4 and image/gif, which the platform's table may
     * lack, then the platform's table.
     */
    public static String getMimeType(String extension) {
        // Only the exact lower-case, dotless "mp4" and "gif" are caught here; anything else goes
        // to MimeTypeMap, which returns null for an unknown extension.
        if ("mp4".equals(extension)) {
            return "video/mp4";
        }
        if ("gif".equals(extension)) {
            return "image/gif";
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
