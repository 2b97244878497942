package cn.valmeno.manager.topic.model

/**
 * An image attached to a post: its type, size and uploaded url; while a post is sending, id names
 * the picked image whose upload gives the url.
 */
data class Resource(val contentType: String, val height: Long, var url: String, val width: Long) {
    var id: String? = null
}
