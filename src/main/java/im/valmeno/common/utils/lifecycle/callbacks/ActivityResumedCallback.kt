/*
 * Callback contract notified when an activity is resumed.
 */
package im.valmeno.common.utils.lifecycle.callbacks

import android.app.Activity

interface ActivityResumedCallback {
    fun onActivityResumed(activity: Activity?)
}
