package cn.valmeno.manager.topic.model.server

import cn.valmeno.manager.topic.model.Comment
import im.valmeno.common.model.server.BaseNewSO

/**
 * One page of a post's comments (/topic/item/comment/page); nextIndex is null after the last page.
 */
class DynamicCommentListSO : BaseNewSO() {
    var data: Data? = null

    class Data {
        var hasMore: Boolean = false
        var nextIndex: Long? = null
        var resultList: List<Comment>? = null
    }
}
