/*
 * Callback contract notified when an activity saves its instance state bundle.
 */
package im.valmeno.common.utils.lifecycle.callbacks

import android.app.Activity
import android.os.Bundle

interface ActivitySaveInstanceStateCallback {
    fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?)
}
