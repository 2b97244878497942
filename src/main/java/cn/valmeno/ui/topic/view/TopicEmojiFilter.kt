/*
 * Appends an emoji input filter, sized to the TextView's current text size, to any filters the
 * view already has.
 */
@file:JvmName("TopicEmojiFilter")

package cn.valmeno.ui.topic.view

import android.widget.TextView
import im.valmeno.emoji.EmojiInputFilter

/**
 * 为TextView设置emoji过滤器
 */
fun TextView.applyEmojiFilter() {
    val filter = EmojiInputFilter(context)
    filter.setEmojiSize(textSize.toInt())
    filter.setTextSize(textSize.toInt())
    filter.setAlignment(2)

    filters = (filters?.plus(filter) ?: arrayOf(filter))
}
