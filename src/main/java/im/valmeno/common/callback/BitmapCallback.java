package im.valmeno.common.callback;

import android.graphics.Bitmap;

/**
 * What a picture load hands back. onSuccess gets the picture (null where the load failed); by
 * default it passes it on to onResult, then to onBitmapLoaded, or to onLoadFailed when there is no
 * picture. A caller overrides the ones it needs.
 */
public abstract class BitmapCallback {

    public void onSuccess(Object result) {
        onResult(result);
        if (result instanceof Bitmap) {
            onBitmapLoaded((Bitmap) result);
        } else {
            onLoadFailed(result);
        }
    }

    public void onFailure(Object error) {
        onResult(error);
        onLoadFailed(error);
    }

    public void onResult(Object result) {
    }

    public void onBitmapLoaded(Bitmap bitmap) {
    }

    public void onLoadFailed(Object error) {
    }
}
