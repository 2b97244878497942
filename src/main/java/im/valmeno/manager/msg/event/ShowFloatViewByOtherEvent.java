/*
 * Carries an Android activity and a callback that receives a Boolean result.
 */
package im.valmeno.manager.msg.event;

import android.app.Activity;

import im.valmeno.common.callback.SimpleCallback;

public class ShowFloatViewByOtherEvent {
    public Activity activity;
    public SimpleCallback<Boolean> callback;

    public ShowFloatViewByOtherEvent(Activity activity, SimpleCallback<Boolean> callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
