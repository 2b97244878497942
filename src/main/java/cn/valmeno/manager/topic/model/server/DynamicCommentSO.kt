package cn.valmeno.manager.topic.model.server

import cn.valmeno.manager.topic.model.Comment
import im.valmeno.common.model.server.BaseNewSO

/**
 * The answer to a new comment or reply: its id, and the post's latest comments and their count.
 */
class DynamicCommentSO : BaseNewSO() {
    val data: Data? = null

    class Data {
        var commentId: String = ""
        var resultList: List<Comment>? = null
        var totalCount: Int = 0
    }
}
