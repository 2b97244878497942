/*
 * Launches CameraActivity for a result with the file path as an intent extra. The path and name
 * providers are not put in the intent; they are handed over through CameraActivity's static
 * fields.
 */
package e.a.a.picker.capture;

import android.app.Activity;
import android.content.Intent;

import im.valmeno.album.ui.CameraActivity;

/**
 * Camera builder.
 */
public class CameraBuilder extends CaptureBaseBuilder<CameraBuilder> {

    public CameraBuilder(Activity activity) {
        super(activity);
    }

    /**
     * Launch Camera activity.
     */
    public void startCamera() {
        if (activityRef == null || activityRef.get() == null) return;
        // These static fields stay set after launch, until another builder overwrites them.
        CameraActivity.filePathFunction = filePathFunction;
        CameraActivity.fileNameFunction = fileNameFunction;
        Intent intent = new Intent(activityRef.get(), CameraActivity.class);
        intent.putExtra("KEY_INPUT_FUNCTION", 0);
        intent.putExtra("KEY_INPUT_FILE_PATH", filePath);
        activityRef.get().startActivityForResult(intent, requestCode);
    }
}
