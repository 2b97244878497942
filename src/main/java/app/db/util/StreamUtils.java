package app.db.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing cursors and streams whose close error has no use to the caller.
 */
public class StreamUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
