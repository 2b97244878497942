package im.valmeno.imageeditor.util;

import java.io.File;
import java.io.IOException;

/**
 * File helpers of the image editor.
 */
public class FileHelper {

    /** Makes the file's folders and the file itself if missing; true when it can then be written. */
    public static boolean ensureWritable(File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return (file.exists() || file.createNewFile()) && file.canWrite();
        } catch (IOException e) {
            return false;
        }
    }
}
