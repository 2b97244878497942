package cn.valmeno.ui.topic.model

import java.util.UUID

/**
 * An image picked for a new post: the local file, its type and size, and the url its upload gives.
 */
class CreateTopicItemImgVO {
    var id: String = UUID.randomUUID().toString()
    var path: String = ""
    var type: String? = null
    var height: Long = 0
    var width: Long = 0
    var url: String? = null
}
