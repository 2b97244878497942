/*
 * Integer codes for topic categories: search display, hot, new and ME.
 */
package cn.valmeno.manager.topic

import androidx.annotation.Keep

/**
 * 话题类型
 */
@Keep
object TopicType {

    /**
     * 搜索展示用
     */
    const val SEARCH = 0

    const val HOT = 1

    /**
     * 新话题
     */
    const val NEW = 2

    const val ME = 3
}
