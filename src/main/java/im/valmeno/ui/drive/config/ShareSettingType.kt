/*
 * Int codes naming which share setting is being changed: scope, permission or expiry time.
 */
package im.valmeno.ui.drive.config

import androidx.annotation.Keep

@Keep
object ShareSettingType {
    /* 权限范围 */
    const val SCOPE = 1

    /* 操作权限 */
    const val PERMISSION = 2

    /* 过期时日 */
    const val EXPIRE_TIME = 3
}
