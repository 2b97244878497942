package cn.valmeno.ui.topic.facade

import android.content.Context

import cn.valmeno.manager.topic.TopicManager
import cn.valmeno.manager.topic.model.TopicDO
import cn.valmeno.manager.topic.model.TopicVO

import com.alibaba.android.arouter.launcher.QtRouter

import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.utils.JsonUtils
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.sdk.contact.service.ContactService
import im.valmeno.sdk.contact.service.EnterpriseService
import im.valmeno.views.ui.baserecycler.BaseListFragmentFacade

/**
 * A list of topics, page by page from the server: type 1 the hot topics, 2 the newest, 3 those the
 * account follows, 0 those whose name holds the search text. Each topic is shown with the names
 * of its enterprise and its manager.
 */
class TopicListFacade(context: Context?, lander: LanderContainer, private val type: Int) :
    BaseListFragmentFacade<TopicVO>() {
    private val topicManager = TopicManager.getInstance(lander as Lander)
    private val enterpriseService = QtRouter.getInstance().navigation(lander.id, EnterpriseService::class.java)
    private val contactService = QtRouter.getInstance().navigation(lander.id, ContactService::class.java)
    private var index = 0.0
    private var searchText = ""

    /** Whether a followed topic is marked as followed; the list of the followed ones needs no mark. */
    fun isShowFollow() = type != 3

    fun setIndex(index: Double) {
        this.index = index
    }

    fun setSearchText(text: String) {
        searchText = text
    }

    override fun getData(callback: SimpleCallback<List<TopicVO>>) {
        if (startIndex == 0L) index = 0.0
        loadTopics(callback)
    }

    fun loadTopics(callback: SimpleCallback<List<TopicVO>>) {
        ThreadUtils.postAsyncIfMain(Runnable {
            try {
                val so = topicManager.getTopicFromService(searchText, index, type)
                if (so == null || !so.isOk) {
                    uiErrorCallBack(callback, if (so == null) APIServerException("") else APIServerException(so))
                    return@Runnable
                }
                hasMore = so.data?.hasMore ?: false
                index = so.data?.nextIndex ?: index
                startIndex = index.toLong()
                val topics = JsonUtils.convertList(so.data?.resultList, TopicDO::class.java) ?: emptyList()
                uiSuccessCallBack(callback, toTopicVOs(topics))
            } catch (e: Exception) {
                uiErrorCallBack(callback, e)
            }
        })
    }

    fun toTopicVOs(topics: List<TopicDO?>): List<TopicVO> = topics.filterNotNull().map { topic ->
        TopicVO(topic.topicId).apply {
            name = topic.name
            cover = topic.cover
            summary = topic.summary
            domainId = topic.domainId
            managerAccountId = topic.managerAccountId
            fansCount = topic.fansCount
            followStatus = topic.followStatus
            itemCount = topic.itemCount
            try {
                domainName = enterpriseService?.accountEnterpriseHelper?.getEnterpriseById(topic.domainId)?.name
                if (!managerAccountId.isNullOrEmpty()) {
                    managerName = contactService?.getEnterpriseAccount(listOf(managerAccountId), domainId)?.firstOrNull()?.name
                }
            } catch (e: Exception) {
                LogUtils.logInfo(e.message)
            }
        }
    }

    fun followTopic(topicId: String, status: Int, callback: SimpleCallback<Boolean>) {
        topicManager.topicFollowSaveData(topicId, status, callback)
    }
}
