/*
 * Share permission codes whose values 1, 3 and 5 equal SEE, DOWNLOAD and EDIT in PermissionType.
 */
package im.valmeno.ui.drive.config

import androidx.annotation.Keep

@Keep
object SharePermissionType {
    const val ONLY_LOOK = 1

    const val ONLY_DOWNLOAD = 3

    const val ONLY_EDIT = 5
}
