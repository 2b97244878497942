/*
 * Int codes for where a drive item comes from, with ALL as 0 beside spaces 1 to 3.
 */
package im.valmeno.ui.drive.config

import androidx.annotation.Keep

@Keep
object OriginType {
    const val ALL: Int = 0

    /**
     * 我的空间
     */
    const val MY_SPACE: Int = 1

    /**
     * 企业空间
     */
    const val ENTERPRISE_SPACE: Int = 2

    /**
     * 与我共享
     */
    const val SHARE_TO_ME: Int = 3
}
