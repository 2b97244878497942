/*
 * Int codes for how long a share stays valid, numbered 1 to 4.
 */
package im.valmeno.ui.drive.config

import androidx.annotation.Keep

@Keep
object ShareExpireTimeType {
    const val TWENTY_FOUR_HOUR = 1

    const val SEVEN_DAY = 2

    const val ONE_MONTH = 3

    /* 永久有效 */
    const val FOREVER = 4
}
