/*
 * Callback contract notified when an activity is started.
 */
package im.valmeno.common.utils.lifecycle.callbacks

import android.app.Activity

interface ActivityStartedCallback {
    fun onActivityStarted(activity: Activity?)
}
