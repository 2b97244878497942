/*
 * Callback contract receiving an activity's creation along with its saved state bundle.
 */
package im.valmeno.common.utils.lifecycle.callbacks

import android.app.Activity
import android.os.Bundle

interface ActivityCreatedCallback {
    fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?)
}
