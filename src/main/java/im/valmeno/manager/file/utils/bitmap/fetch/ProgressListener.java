/*
 * Receives the bytes read so far and the total while an image downloads.
 */
package im.valmeno.manager.file.utils.bitmap.fetch;

public interface ProgressListener {
    void onProgress(long currentBytes, long totalBytes);
}
