/*
 * prepareFile creates missing parent folders and ignores whether that worked. closeQuietly closes
 * a stream and swallows any IOException.
 */
package im.valmeno.imageeditor.util;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public class IOUtils {

    /**
     * Creates the folders above the file, so it can be written.
     */
    public static void prepareFile(String path) {
        File parent = new File(path).getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }

    public static void closeQuietly(Closeable closeable) {
        // A null argument is a no-op.
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
