package im.valmeno.ui.video.util;

import java.io.File;

/**
 * File helpers of the video screens.
 */
public class VideoCompressUtil {

    /** Deletes a folder with everything in it; a missing folder is left as it is. */
    public static void deleteDir(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
