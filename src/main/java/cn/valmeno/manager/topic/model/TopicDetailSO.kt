package cn.valmeno.manager.topic.model

import im.valmeno.common.model.server.BaseNewSO

/**
 * One topic from /topic/detail.
 */
class TopicDetailSO : BaseNewSO() {
    var data: TopicSO.ResultData.ResultList? = null
}
