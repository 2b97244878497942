/*
 * Holds one process-wide album configuration and hands out factories bound to an Activity.
 * setConfig keeps the first non-null config and only logs on later calls. getConfig builds a
 * default when nothing was set, and that default then blocks any later setConfig, so configure
 * before the first read. The two factory methods keep no state and build a new object per call.
 */
package app.res;

import android.app.Activity;
import android.util.Log;

import e.a.a.picker.album.AlbumBuilder;
import e.a.a.picker.capture.CameraBuilder;
import app.picker.image.ActivityImageFactory;
import app.picker.image.ImageFactory;
import app.picker.video.ActivityVideoFactory;
import app.picker.video.VideoFactory;
import im.valmeno.album.bean.AlbumConfig;

public class AlbumManager {
    /**
     * Stays null until the first non-null setConfig or the first getConfig, and is never reset
     * afterwards.
     */
    private static AlbumConfig config;

    public static void setConfig(AlbumConfig config) {
        if (AlbumManager.config == null) {
            AlbumManager.config = config;
        } else {
            // Logs the exception instead of throwing it, so a second call leaves the first config
            // in effect and the caller carries on.
            Log.w("Album", new IllegalStateException("Illegal operation, only allowed to configure once."));
        }
    }

    public static VideoFactory<Object, AlbumBuilder> createAlbumPresenter(Activity activity) {
        return new ActivityVideoFactory(activity);
    }

    public static ImageFactory<CameraBuilder, Object> createPreviewPresenter(Activity activity) {
        return new ActivityImageFactory(activity);
    }

    public static AlbumConfig getConfig() {
        if (config == null) {
            // The lazy default fills the field, so a setConfig made after this point is ignored
            // with the warning above.
            config = AlbumConfig.builder(null).build();
        }
        return config;
    }
}
