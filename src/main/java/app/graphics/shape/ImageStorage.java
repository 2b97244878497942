package app.graphics.shape;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The folder where the app keeps the images it prepares for sending.
 */
public class ImageStorage {
    public static File imageDir;

    /**
     * Points imageDir at the app's picture folder and creates it when missing.
     */
    public static void createImageDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        imageDir = dir;
    }
}
