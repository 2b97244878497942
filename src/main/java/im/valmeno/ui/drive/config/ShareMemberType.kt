/*
 * Int codes telling which kind of user a share member is.
 */
package im.valmeno.ui.drive.config

import androidx.annotation.Keep

@Keep
object ShareMemberType {
    const val QT_USER = 1

    const val MOBILE_USER = 2
}
