package cn.valmeno.manager.topic.model.server

import im.valmeno.common.model.server.BaseNewSO

/**
 * The id of the topic that POST /topic created.
 */
class CreateTopicSO : BaseNewSO() {
    var data: Data? = null

    class Data {
        var topicId: String = ""
    }
}
