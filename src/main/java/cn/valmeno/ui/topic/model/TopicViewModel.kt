package cn.valmeno.ui.topic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import cn.valmeno.manager.topic.TopicManager
import cn.valmeno.manager.topic.model.TopicDO

import im.valmeno.common.callback.SimpleCallback

/**
 * Keeps a TopicManager and topic id set by init, and passes follow, local detail and server detail
 * requests for that id to the manager.
 */
class TopicViewModel : ViewModel() {

    private var topicManager: TopicManager? = null
    private var topicId = ""

    /**
     * Call this before any other method, or the !! on topicManager throws.
     */
    fun init(topicManager: TopicManager, topicId: String) {
        this.topicManager = topicManager
        this.topicId = topicId
    }


    fun follow(callBack: SimpleCallback<Boolean>) {
        topicManager!!.topicFollowSaveData(topicId, 1, callBack)
    }

    /**
     * Returns the manager's LiveData for the locally stored topic; its value may be null.
     */
    fun getTopicDetail(): LiveData<TopicDO?> {
        return topicManager!!.getTopicByIdFromLocal(topicId)
    }

    fun getTopicDetailByIdFromService(callBack: SimpleCallback<TopicDO>? = null) {
        topicManager!!.getTopicByIdFromService(topicId, callBack)
    }
}
