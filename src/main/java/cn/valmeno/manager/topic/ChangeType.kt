/*
 * String keys naming which topic field changed: description, cover or name.
 */
package cn.valmeno.manager.topic

import androidx.annotation.Keep

/**
 * 变动类型
 */
@Keep
object ChangeType {
    const val CHANGE_DESC = "change_desc"
    const val CHANGE_COVER = "change_cover"
    const val CHANGE_NAME = "change_name"
}
