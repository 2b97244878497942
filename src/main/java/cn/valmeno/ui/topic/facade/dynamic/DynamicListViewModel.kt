/*
 * Backs a paged list of dynamics for one account (the lander) and also serves as the
 * DynamicItemFacade that list items call for drafts, comments, likes, deletes and resends. Loading
 * is driven by the private dynamicType LiveData. Each DynamicQuery placed there is turned by
 * repoResult into a repository Listing. data, networkState and refreshState then each switch to
 * one stream of that Listing. Until a query is present, those three streams emit nothing. Item
 * actions delegate to DynamicManager and mostly return its LiveData<NetworkState>, while user and
 * medal lookups go through ContactService.
 */
package cn.valmeno.ui.topic.facade.dynamic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import app.topic.helper.CreateTopicItemHelper
import cn.valmeno.manager.topic.DynamicManager
import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.model.DynamicCommentDraft
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.repository.DynamicQuery
import cn.valmeno.manager.topic.repository.DynamicRepositoryImpl
import cn.valmeno.manager.topic.repository.NetworkState
import cn.valmeno.ui.topic.model.DynamicVO
import im.valmeno.common.lander.Lander
import im.valmeno.common.router.RouteNavigator
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.sdk.contact.model.EnterpriseAccountDto
import im.valmeno.sdk.contact.service.ContactService

import java.io.IOException

/**
 * The constructor type is only returned by getDynamicType; which list is loaded depends on the
 * type inside the DynamicQuery held by dynamicType.
 */
class DynamicListViewModel(private val lander: Lander, private val type: Int?) :
    ViewModel(), DynamicItemFacade {

    override fun getLander() = lander

    val repository = DynamicRepositoryImpl(lander)
    /**
     * Every new query re-runs repoResult, which replaces the Listing that all three exposed
     * streams follow.
     */
    private val dynamicType = MutableLiveData<DynamicQuery>()
    private val contactManager =
        RouteNavigator.navigate(lander.id, ContactService::class.java)

    val dynamicManager: DynamicManager = DynamicManager.obtain(lander)

    override fun getDynamicType() = type

    // Type 3 lists the dynamics of a single topic
    private val repoResult = Transformations.map(dynamicType) {
        // Any type other than 3 takes the first branch, where the !! throws if the type is null;
        // type 3 needs a non-null topicId. For example, type 1 calls dynamicListOfType(1), and
        // type 3 with topicId "t" calls dynamicListOfTopic("t").
        if (it.type != 3) {
            repository.dynamicListOfType(it.type!!)
        } else {
            repository.dynamicListOfTopic(it.topicId!!)
        }
    }

    /**
     * All three switchMaps read the same Listing, so each swap of repoResult moves the page data,
     * the loading state and the refresh state together.
     */
    val data = Transformations.switchMap(repoResult, PagedListMapper)!!
    val networkState = Transformations.switchMap(repoResult, NetworkStateMapper)!!
    val refreshState = Transformations.switchMap(repoResult, RefreshStateMapper)!!


    override fun clearCommentDraft(itemId: String) {
        dynamicManager.clearCommentDraft(itemId)
    }

    override fun saveOrUpdateCommentDraft(draft: DynamicCommentDraft) {
        dynamicManager.saveCommentDraft(draft)
    }

    override fun getCommentDraft(itemId: String): DynamicCommentDraft? {
        return dynamicManager.getCommentDraft(itemId)
    }


    /**
     * Emits true only when the topic's manager id equals the current account. It emits false for
     * another id and null when no manager id is set.
     */
    override fun isTopicManager(dynamic: DynamicDO): LiveData<Boolean> {
        val topicPo = dynamicManager.getTopic(dynamic)
        return Transformations.map(topicPo) {
            it.managerAccountId?.let { id -> id == lander.id }
        }
    }

    override fun isDynamicAnnouncer(dynamic: DynamicDO): Boolean {
        return dynamic.accountId == lander.id
    }


    fun setUpdateItem(updateItem: Function2<Int, DynamicDO, Unit>?) {
        // Ignored
    }

    fun setDeleteItem(deleteItem: Function1<Int, Unit>?) {
        // Ignored
    }


    override fun resendDynamic(dynamicDO: DynamicDO) {
        CreateTopicItemHelper.getInstance(lander).addTask(dynamicDO)
    }

    override fun comment(
        dynamic: DynamicDO,
        content: CharSequence
    ): LiveData<NetworkState> = dynamicManager.commentDynamic(dynamic, content, true)

    override fun replayComment(
        dynamic: DynamicDO,
        content: CharSequence,
        sourceComment: Comment
    ): LiveData<NetworkState> {
        return dynamicManager.replayComment(dynamic, content, sourceComment, true)

    }

    override fun deleteComment(
        dynamic: DynamicDO,
        commentId: String
    ): LiveData<NetworkState> = dynamicManager.deleteComment(dynamic, commentId)

    override fun likeDynamic(
        dynamic: DynamicDO,
        like: Boolean
    ): LiveData<NetworkState> = dynamicManager.likeDynamic(dynamic, like, false)

    override fun deleteDynamic(dynamic: DynamicVO): LiveData<NetworkState> {
        // Unsent dynamics go to deleteLocalDynamic and sent ones to deleteDynamic; both receive
        // the wrapped DynamicDO.
        return if (dynamic.isNotSend()) {
            dynamicManager.deleteLocalDynamic(dynamic.dynamicDO)
        } else {
            dynamicManager.deleteDynamic(dynamic.dynamicDO)

        }
    }


    override fun onCleared() {
        super.onCleared()
        lander.bus.unregister(this)
    }

    override fun findUser(
        aids: List<String?>?,
        domainId: String?
    ): LiveData<List<EnterpriseAccountDto>> {

        val liveData = MutableLiveData<List<EnterpriseAccountDto>>()
        // The lookup runs on the IO thread and posts its result. An IOException is only logged,
        // and the returned LiveData then never receives a value.
        ThreadUtils.postIO {
            try {
                liveData.postValue(contactManager.getEnterpriseAccount(aids, domainId))
            } catch (e: IOException) {
                LogUtils.logException(e)
            }
        }

        return liveData
    }

    override fun isShowTopicName(): Boolean {
        // With no query or a null type, the topic name is shown. Only type 3 hides it, so type 1
        // gives true and type 3 gives false.
        return dynamicType.value?.type?.let {
            it != 3
        } ?: true
    }

    override fun getMedalUrl(id: String): String {
        return contactManager.getMedalUrlById(id)
    }


}
