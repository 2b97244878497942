package cn.valmeno.ui.topic.model

/**
 * Int codes for two comment notice kinds: delete and reply.
 */
class DynamicCommentNoticeType {
    companion object {
        const val TYPE_DELETE: Int = 0
        const val TYPE_REPLY: Int = 1
    }
}
