package cn.valmeno.manager.topic.model

import im.valmeno.common.model.server.BaseNewSO

/**
 * One page of a topic's followers (/topic/fans/page); each entry is a plain map for the view.
 */
class TopicMemberSO : BaseNewSO() {
    var data: Data? = null

    class Data {
        var hasMore: Boolean = false
        var nextIndex: Long = 0
        var resultList: List<Map<String, Any?>>? = null
    }
}
