package im.valmeno.common.utils;

import android.text.TextUtils;

public class MimeTypeUtils {

    private static String[] imageTypes = {"image/jpg","image/png","image/jpeg"};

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

}
