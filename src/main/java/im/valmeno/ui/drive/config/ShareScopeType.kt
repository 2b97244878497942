/*
 * Int codes for how widely a share reaches, numbered 1 to 3.
 */
package im.valmeno.ui.drive.config

import androidx.annotation.Keep

@Keep
object ShareScopeType {
    const val NO_SCOPE = 1

    const val ENTERPRISE_SCOPE = 2

    const val SPECIFIED_SCOPE = 3
}
