/*
 * Request codes for screen results; the two values, 1 and 0x0101 (257), differ, so their results
 * can be told apart.
 */
package im.valmeno.ui.drive.config

import androidx.annotation.Keep

@Keep
object REQUEST_CODE {
    /**
     * 拓展公共分享-设置过期时间，RequestCode
     */
    const val PUBLIC_SHARE_SET_EXPIRE_TIME = 1

    /**
     * 拓展公共分享-选择文件，RequestCode
     */
    const val REQUEST_SELECT_FILE = 0x0101
}
