/*
 * Callback contract notified when an activity is destroyed.
 */
package im.valmeno.common.utils.lifecycle.callbacks

import android.app.Activity

interface ActivityDestroyedCallback {
    fun onActivityDestroyed(activity: Activity?)
}
