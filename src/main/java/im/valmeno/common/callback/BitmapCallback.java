package im.valmeno.common.callback;

/**
 * Told where a rendered bitmap was saved, or why saving it failed.
 */
public interface BitmapCallback {

    void onSuccess(String path);

    void onError(Exception e);
}
