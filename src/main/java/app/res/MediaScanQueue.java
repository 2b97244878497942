/*
 * Scans file paths with the media scanner in batches, one connection per batch. scanPaths queues a
 * batch, and scanNext takes it and connects. The connect callback starts one scanFile per path.
 * Each completion callback counts toward the batch size. When the count is reached, the queue
 * disconnects, resets its state and starts the next batch.
 */
package app.res;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.LinkedList;

public class MediaScanQueue implements MediaScannerConnection.MediaScannerConnectionClient {
    private LinkedList<String[]> queue = new LinkedList<>();
    private MediaScannerConnection connection;
    private int scannedCount = 0;
    /**
     * The batch now being scanned. The completion callback compares the count against its length.
     */
    private String[] pendingPaths;

    public MediaScanQueue(Context context) {
        connection = new MediaScannerConnection(context.getApplicationContext(), this);

    }

    private void scanNext() {
        // A new batch starts only while disconnected, so batches queued during a scan wait in
        // order until the current one finishes.
        if (!isConnected() && queue.size() > 0) {
            pendingPaths = queue.remove(0);
            connection.connect();
        }
    }

    public boolean isConnected() {
        return connection.isConnected();
    }

    @Override
    public void onMediaScannerConnected() {
        for (String path : pendingPaths) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(path);

            // getMimeTypeFromExtension returns null for an unrecognised or empty extension, and
            // that null is passed on to scanFile.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            connection.scanFile(path, mimeType);
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scannedCount++;
        // With a batch of 3 paths, the first two callbacks only count, and the third disconnects
        // and moves on. A duplicate path is still scanned and counted once per entry.
        if (scannedCount == pendingPaths.length) {
            connection.disconnect();
            scannedCount = 0;
            pendingPaths = null;
            scanNext();
        }
    }

    public void scanPath(String path) {
        scanPaths(new String[]{path});
    }

    public void scanPaths(String[] paths) {
        // Null or empty input is ignored, so an empty batch never opens a connection that no
        // completion could close.
        if (paths != null && paths.length > 0) {
            queue.add(paths);
            scanNext();
        }
    }
}
