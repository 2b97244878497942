package cn.valmeno.ui.topic.facade

import android.content.Context

import cn.valmeno.manager.topic.TopicManager
import cn.valmeno.ui.topic.model.TopicMemberVO

import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.utils.JsonUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade

/**
 * The member list of a topic, page by page from the server, and handing the topic's manager role
 * to one of its members.
 */
class TopicMemberFacade2(context: Context?, lander: LanderContainer, private val topicId: String) :
    BaseListFragmentFacade<TopicMemberVO>() {
    private val topicManager = TopicManager.getInstance(lander as Lander)

    override fun getData(callback: SimpleCallback<List<TopicMemberVO>>) {
        ThreadUtils.postAsyncIfMain(Runnable {
            try {
                val so = topicManager.getTopicMember(topicId, startIndex)
                if (so == null || !so.isOk) {
                    uiErrorCallBack(callback, if (so == null) APIServerException("") else APIServerException(so))
                    return@Runnable
                }
                hasMore = so.data?.hasMore ?: false
                startIndex = so.data?.nextIndex ?: startIndex
                uiSuccessCallBack(callback, JsonUtils.convertList(so.data?.resultList ?: listOf<Any>(), TopicMemberVO::class.java))
            } catch (e: Exception) {
                uiErrorCallBack(callback, e)
            }
        })
    }

    fun transferTopic(accountId: String, callback: SimpleCallback<Boolean>) {
        ThreadUtils.postAsyncIfMain(Runnable {
            try {
                val so = topicManager.topicManager(topicId, accountId)
                if (so != null && so.isOk) {
                    ThreadUtils.runOnMain(Runnable { callback.onSuccess(true) })
                } else {
                    uiErrorCallBack(callback, if (so == null) APIServerException("") else APIServerException(so))
                }
            } catch (e: Exception) {
                uiErrorCallBack(callback, e)
            }
        })
    }
}
