/*
 * Int codes for permission levels from 0 (ALL) to 6; UPLOAD_AND_DOWNLOAD is its own code 4, not a
 * bitwise mix, since 2 or 3 gives 3.
 */
package im.valmeno.ui.drive.config

import androidx.annotation.Keep

@Keep
object PermissionType {
    const val ALL = 0

    /* 查看 */
    const val SEE = 1

    /* 上传 */
    const val UPLOAD = 2

    /* 下载 */
    const val DOWNLOAD = 3

    const val UPLOAD_AND_DOWNLOAD = 4

    const val EDIT = 5

    const val ADMINISTRATOR = 6
}
