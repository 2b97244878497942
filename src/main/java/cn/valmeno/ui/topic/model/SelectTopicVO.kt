package cn.valmeno.ui.topic.model

/**
 * A topic offered when choosing where to post: its name, description and cover, and the
 * enterprise it belongs to.
 */
class SelectTopicVO(
    val name: String,
    val description: String,
    val avatar: String,
    val topicId: String,
    val domainId: String?,
    var domainName: String?
)
