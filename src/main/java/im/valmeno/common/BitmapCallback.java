package im.valmeno.common;

import android.graphics.Bitmap;

/**
 * A bitmap load's callback that takes the result as a Bitmap: the picture, or null where the load
 * failed, goes on to onSuccess(Bitmap), then onLoaded, then the steps of the callback it extends
 * (onResult, then onBitmapLoaded or onLoadFailed). A subclass overrides the step it needs.
 */
public abstract class BitmapCallback extends im.valmeno.common.callback.BitmapCallback {

    @Override
    public void onSuccess(Object result) {
        if (result == null || result instanceof Bitmap) {
            onSuccess((Bitmap) result);
        } else {
            super.onSuccess(result);
        }
    }

    public void onSuccess(Bitmap result) {
        onLoaded(result);
    }

    public void onLoaded(Object result) {
        super.onSuccess(result);
    }
}
