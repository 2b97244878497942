package im.valmeno.common.callback;

/**
 * Told the result of a bitmap job: the loaded bitmap, or the path where a rendered bitmap was
 * saved; or why it failed.
 */
public interface BitmapCallback {

    void onSuccess(Object result);

    void onFailure(Object error);
}
