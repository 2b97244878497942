/*
 * Listener interface reporting a success flag, percentage progress and completion.
 */
package im.valmeno.common.callback;

public interface StatusListener2 {

    void onStatusChange(boolean bSucceed);

    void onProgress(int percent);

    void onFinish();
}
