package cn.valmeno.ui.topic.model

/**
 * Int codes 0 to 2: delete, complaint and set-as-admin notices.
 */
class TopicNoticeType {

    companion object {

        const val TYPE_DELETE: Int = 0
        const val TYPE_COMPLAINT: Int = 1
        const val TYPE_SET_AS_ADMIN: Int = 2
    }
}
