/*
 * Named integer codes 1 to 3 for a qbee page's servletType; @Keep preserves the object through
 * shrinking.
 */
package im.valmeno.sdk.contact.model

import androidx.annotation.Keep

@Keep
object QbeeServletType {
    /**
     * 打开会话内轻bee页面，跳转页面
     */
    const val QBEE_JUMP = 1

    /**
     * 打开会话内轻bee页面，调用网关
     */
    const val QBEE_REQUEST = 2

    /**
     * 打开会话内轻bee页面，服务端推送
     */
    const val QBEE_REFRESH = 3
}
