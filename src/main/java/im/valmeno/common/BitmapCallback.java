package im.valmeno.common;

import android.graphics.Bitmap;

/**
 * A bitmap load's callback that takes the result as a Bitmap: what the loader hands to onSuccess
 * goes on to onLoaded and then to onBitmapLoaded; a subclass overrides the step it needs.
 */
public abstract class BitmapCallback implements im.valmeno.common.callback.BitmapCallback {

    @Override
    public void onSuccess(Object result) {
        onSuccess((Bitmap) result);
    }

    public void onSuccess(Bitmap result) {
        onLoaded(result);
    }

    public void onLoaded(Object result) {
        onBitmapLoaded((Bitmap) result);
    }

    public void onBitmapLoaded(Bitmap bitmap) {
    }

    @Override
    public void onFailure(Object error) {
    }
}
