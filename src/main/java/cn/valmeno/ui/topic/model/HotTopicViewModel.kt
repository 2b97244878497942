package cn.valmeno.ui.topic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import cn.valmeno.manager.topic.TopicManager
import cn.valmeno.manager.topic.model.TopicDO

import im.valmeno.common.callback.SimpleCallback

/**
 * The hot topics of the topics tab, as stored, and refreshing them from the server.
 */
class HotTopicViewModel : ViewModel() {
    private var topicManager: TopicManager? = null
    private var hotTopic: LiveData<List<TopicDO>>? = null

    /** Must be called first. */
    fun init(topicManager: TopicManager) {
        this.topicManager = topicManager
    }

    fun getHotTopic(): LiveData<List<TopicDO>> = hotTopic ?: topicManager!!.getMainHotTopic().also { hotTopic = it }

    fun refreshMainHotTopic(callback: SimpleCallback<Boolean>?) {
        topicManager!!.refreshMainHotTopic(0.0, callback)
    }
}
