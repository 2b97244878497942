package im.valmeno.manager.video.conferencing.o;

/**
 * The outcome of a call: connected, or failed with the SDK's code and message.
 */
public interface ActionCallback {
    void onSuccess();

    void onError(int code, String msg);
}
