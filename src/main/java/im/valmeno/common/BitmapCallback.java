package im.valmeno.common;

import android.graphics.Bitmap;

/**
 * A bitmap load's callback that takes the result as a Bitmap: a loaded picture goes on to
 * onSuccess(Bitmap), then onLoaded, then the steps of the callback it extends (onResult,
 * onBitmapLoaded); no picture goes to onFailure (and on to onLoadFailed). A subclass overrides the
 * step it needs.
 */
public abstract class BitmapCallback extends im.valmeno.common.callback.BitmapCallback {

    @Override
    public void onSuccess(Object result) {
        if (result instanceof Bitmap) {
            onSuccess((Bitmap) result);
        } else {
            // the loader reports a picture it could not load as no picture
            onFailure(result);
        }
    }

    public void onSuccess(Bitmap result) {
        onLoaded(result);
    }

    public void onLoaded(Object result) {
        super.onSuccess(result);
    }
}
