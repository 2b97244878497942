/*
 * Integer codes for what a complaint targets: a topic or topic content.
 */
package cn.valmeno.manager.topic

import androidx.annotation.Keep

@Keep
object ComplaintType {

    /**
     * 话题
     */
    const val TOPIC = 0

    /**
     * 动态・话题 内容页
     */
    const val TOPIC_ITEM = 1
}
