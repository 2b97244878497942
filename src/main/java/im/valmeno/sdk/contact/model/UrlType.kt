/*
 * Named integer codes 1 to 3 for qbee page kinds: home, settings and menu.
 */
package im.valmeno.sdk.contact.model

import androidx.annotation.Keep

@Keep
object UrlType {
    /**
     * 首页
     */
    const val QBEE_HOME = 1

    /**
     * 设置
     */
    const val QBEE_SETTING = 2

    /**
     * 菜单
     */
    const val QBEE_MENU = 3
}
