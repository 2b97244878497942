/*
 * Extracts the frame at time 0 of a video file as a Bitmap, returning null when the file cannot be
 * opened or decoded.
 */
package im.valmeno.common.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class VideoFrameUtils {

    public static Bitmap getVideoFrame(String videoPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            bitmap = retriever.getFrameAtTime(0);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logInfo("" + e.getMessage());
        } finally {
            try {
                // Released in finally, so the retriever is freed on success and on failure alike.
                retriever.release();
            } catch (Exception ignored) {
            }
        }

        return bitmap;
    }
}
