package cn.valmeno.manager.topic.model

/**
 * An image attached to a post: its type, size and uploaded url.
 */
data class Resource(val contentType: Int, val height: Long, var url: String, val width: Long)
