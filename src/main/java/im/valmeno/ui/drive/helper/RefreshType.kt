/*
 * Int codes for a refresh state: loading 0, success 1, failed 2.
 */
package im.valmeno.ui.drive.helper

import androidx.annotation.Keep

@Keep
object RefreshType {
    const val LOADING = 0
    const val SUCCESS = 1
    const val FAILED = 2
}
