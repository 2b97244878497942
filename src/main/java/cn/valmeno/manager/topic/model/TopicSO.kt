/*
 * The body of one /topic/page reply: whether more pages follow, the index to ask for next, and the
 * topics of this page.
 */
package cn.valmeno.manager.topic.model

import im.valmeno.common.model.server.BaseNewSO

/**
 * One page of topics from /topic/page.
 */
class TopicSO : BaseNewSO() {
    var data: ResultData? = null

    class ResultData {
        var hasMore: Boolean = false
        /**
         * A Double here, while the post pages use Long; a JSON 20 reads as 20.0.
         */
        var nextIndex: Double = 0.0
        var resultList: List<ResultList>? = null

        class ResultList {
            var topicId: String = ""
            var name: String? = null
            var domainId: String? = null
            var cover: String? = null
            var summary: String? = null
            var fansCount: Int = 0
            var followStatus: Int = 0
            var itemCount: Int = 0
            var managerAccountId: String? = null
            var updateTime: Long = 0
            var topicStatus: Int = 0
        }
    }
}
