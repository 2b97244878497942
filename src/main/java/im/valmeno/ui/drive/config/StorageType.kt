/*
 * Int codes telling public cloud storage (1) from private cloud storage (2).
 */
package im.valmeno.ui.drive.config

import androidx.annotation.Keep

@Keep
object StorageType {
    const val PUBLIC_CLOUD = 1

    const val PRIVATE_CLOUD = 2
}
