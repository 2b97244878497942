package cn.valmeno.ui.topic.model

/**
 * Int codes 0 to 3: delete, like, comment and complain notices.
 */
class TopicDynamicNoticeType {
    companion object {
        const val TYPE_DELETE = 0
        const val TYPE_LIKE = 1
        const val TYPE_COMMENT = 2
        const val TYPE_COMPLAIN = 3
    }
}
