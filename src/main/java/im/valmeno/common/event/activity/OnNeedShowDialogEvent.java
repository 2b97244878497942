/*
 * setListener, which returns the event for chaining, must run before notifyListener, which
 * forwards an Activity and a whiteList flag to the callback. Without a listener, notifyListener
 * throws NullPointerException.
 */
package im.valmeno.common.event.activity;

import android.app.Activity;

public class OnNeedShowDialogEvent {

    private ShowDialogCallback listener;

    public OnNeedShowDialogEvent setListener(ShowDialogCallback listener) {
        this.listener = listener;
        return this;
    }

    public void notifyListener(Activity activity, boolean whiteList) {
        listener.onShowDialog(activity, whiteList);
    }

    public interface ShowDialogCallback {
        void onShowDialog(Activity activity, boolean whiteList);
    }
}
