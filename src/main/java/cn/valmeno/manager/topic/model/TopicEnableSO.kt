package cn.valmeno.manager.topic.model

import im.valmeno.common.model.server.BaseNewSO

/**
 * Whether topics are enabled for this account, and whether any topic exists (/topic/enable).
 */
class TopicEnableSO : BaseNewSO() {
    var data: Data? = null

    class Data {
        var enable: Boolean = false
        var topicExist: Boolean = false
    }
}
