package cn.valmeno.manager.topic

import androidx.annotation.Keep

/**
 * 话题状态
 */
@Keep
object TopicStatus {

    /**
     * 关闭
     */
    const val CLOSE = 0

    /**
     * 开启
     */
    const val OPEN = 1
}
