/*
 * Callback contract notified when an activity is paused.
 */
package im.valmeno.common.utils.lifecycle.callbacks

import android.app.Activity

interface ActivityPausedCallback {
    fun onActivityPaused(activity: Activity?)
}
