/*
 * Holds a reference to one Activity, delivered to subscribers with the event.
 */
package im.valmeno.common.event.activity;

import android.app.Activity;

public class KeepSingleActivityEvent {
    public Activity activity;

    public KeepSingleActivityEvent(Activity activity) {
        this.activity = activity;
    }
}
