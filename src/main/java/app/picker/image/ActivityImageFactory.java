/*
 * Returns a new CameraBuilder bound to the given activity each time create is called; the second
 * type parameter is fixed to Object.
 */
package app.picker.image;

import android.app.Activity;

import e.a.a.picker.capture.CameraBuilder;

public class ActivityImageFactory implements ImageFactory<CameraBuilder, Object> {
    private Activity activity;
    public ActivityImageFactory(Activity activity) {
        this.activity = activity;
    }
    @Override
    public CameraBuilder create() {
        return new CameraBuilder(activity);
    }
}
