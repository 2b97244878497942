/*
 * Holds the view state for one dynamic's detail screen, driven by the `dynamicId` LiveData. Each
 * id emitted while the chain is observed is mapped to a comment listing from CommentRepositoryImpl
 * and to a detail listing from DynamicManager. `posts`, `networkState`, `refreshState` and
 * `dynamic` switch to the LiveData inside those listings, so observers follow the latest id. The
 * DynamicItemFacade actions hand off to DynamicManager, to the contact service from RouteNavigator
 * or to CreateTopicItemHelper, each built for the same lander.
 */
package cn.valmeno.ui.topic.facade.dynamic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import cn.valmeno.manager.topic.DynamicManager
import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.model.DynamicCommentDraft
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.repository.NetworkState
import cn.valmeno.manager.topic.repository.comment.CommentRepositoryImpl
import cn.valmeno.ui.topic.model.DynamicVO

import app.topic.helper.CreateTopicItemHelper

import im.valmeno.common.lander.Lander
import im.valmeno.common.router.RouteNavigator
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.sdk.contact.model.EnterpriseAccountDto
import im.valmeno.sdk.contact.service.ContactService

import java.io.IOException

/**
 * 单个动态ViewModel
 */
class DynamicDetailFacade(private val lander: Lander) : ViewModel(), DynamicItemFacade {
    val repository = CommentRepositoryImpl(lander)

    /**
     * Posting a new id rebuilds both listings below; nothing downstream emits until an id has been
     * set.
     */
    val dynamicId = MutableLiveData<String>()

    private val contactManager = RouteNavigator.navigate(lander.id, ContactService::class.java)

    val dynamicManager = DynamicManager.obtain(lander)

    /**
     * commentListOfId is called again for each new id, so each id gets its own listing.
     */
    private val repoResult = Transformations.map(dynamicId) { repository.commentListOfId(it) }

    /**
     * switchMap drops the previous listing's LiveData when the id changes, so `posts` never shows
     * comments from two ids at once.
     */
    val posts = Transformations.switchMap(repoResult) { it.pagedList }!!

    val networkState = Transformations.switchMap(repoResult) { it.networkState }!!

    val refreshState = Transformations.switchMap(repoResult) { it.refreshState }!!

    val dynamicListing = Transformations.map(dynamicId) { dynamicManager.getDynamicDetail(it) }
    /**
     * Follows the `data` LiveData of whichever detail listing belongs to the current id.
     */
    val dynamic = Transformations.switchMap(dynamicListing) { it.data }

    override fun clearCommentDraft(itemId: String) {
        dynamicManager.clearCommentDraft(itemId)
    }

    override fun saveOrUpdateCommentDraft(draft: DynamicCommentDraft) {
        dynamicManager.saveCommentDraft(draft)
    }

    override fun getMedalUrl(id: String): String? {
        return contactManager.getMedalUrlById(id);
    }

    override fun getCommentDraft(itemId: String): DynamicCommentDraft? {
        return dynamicManager.getCommentDraft(itemId)
    }

    /**
     * Authorship is decided only by comparing the dynamic's accountId with the lander id.
     */
    override fun isDynamicAnnouncer(dynamic: DynamicDO): Boolean {
        return dynamic.accountId == lander.id
    }

    override fun resendDynamic(dynamicDO: DynamicDO) {
        CreateTopicItemHelper.getInstance(lander).addTask(dynamicDO)
    }

    override fun getDynamicType(): Int? {
        return -1;
    }

    override fun findUser(aids: List<String?>?, domainId: String?): LiveData<List<EnterpriseAccountDto>> {
        val result = MutableLiveData<List<EnterpriseAccountDto>>();
        // The lookup runs through ThreadUtils.postIO, so the result is delivered with postValue;
        // on an IOException the error is only logged and `result` never receives a value.
        ThreadUtils.postIO {
            try {
                result.postValue(contactManager.getEnterpriseAccount(aids, domainId))
            } catch (e: IOException) {
                LogUtils.logException(e)
            }
        }
        return result
    }

    override fun likeDynamic(dynamic: DynamicDO, like: Boolean): LiveData<NetworkState> {
        return dynamicManager.likeDynamic(dynamic, like, true);
    }

    override fun deleteComment(dynamic: DynamicDO, commentId: String): LiveData<NetworkState> {
        return dynamicManager.deleteComment(dynamic, commentId);
    }

    override fun deleteDynamic(dynamic: DynamicVO):LiveData<NetworkState> {
        // Dynamics for which isNotSend is true are removed through deleteLocalDynamic, and all
        // others through deleteDynamic.
        return if (dynamic.isNotSend()) {
            dynamicManager.deleteLocalDynamic(dynamic.dynamicDO)
        } else {
            dynamicManager.deleteDynamic(dynamic.dynamicDO)
        }
    }

    override fun replayComment(dynamic: DynamicDO, content: CharSequence, sourceComment: Comment): LiveData<NetworkState> {
        return dynamicManager.replayComment(dynamic, content, sourceComment, false)
    }

    override fun comment(dynamic: DynamicDO, content: CharSequence): LiveData<NetworkState> {
        return dynamicManager.commentDynamic(dynamic, content, false)
    }

    override fun isTopicManager(dynamic: DynamicDO): LiveData<Boolean> {
        // Emits true only when the topic's managerAccountId equals the lander id; a null
        // managerAccountId maps to null.
        return Transformations.map(dynamicManager.getTopic(dynamic)) {
            it.managerAccountId?.equals(this.lander.id)
        }
    }

    override fun isShowTopicName(): Boolean {
        return true
    }

    override fun getLander(): Lander {
        return lander
    }
}
