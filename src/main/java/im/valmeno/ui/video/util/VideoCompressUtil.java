package im.valmeno.ui.video.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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

    /** Asked between the copy's blocks whether to go on. */
    public interface CompressCallback {
        boolean shouldContinue();
    }

    /**
     * Copies a video file block by block while the callback lets it go on; true once all of it is
     * written, false when the copy fails or is stopped.
     */
    public static boolean copyFile(String fromPath, String toPath, CompressCallback callback) {
        try (InputStream in = new FileInputStream(fromPath); OutputStream out = new FileOutputStream(toPath)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                if (!callback.shouldContinue()) return false;
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
