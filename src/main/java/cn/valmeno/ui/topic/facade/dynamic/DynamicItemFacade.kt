/*
 * Declares the actions a dynamic item's UI calls: comment drafts, like, comment and reply,
 * deletion, user lookup, resend and role checks. Calls that change server state return LiveData of
 * NetworkState, so callers observe the outcome instead of blocking. DynamicDetailFacade implements
 * it by delegating to DynamicManager and the contact service.
 */
package cn.valmeno.ui.topic.facade.dynamic

import androidx.lifecycle.LiveData

import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.model.DynamicCommentDraft
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.repository.NetworkState
import cn.valmeno.ui.topic.model.DynamicVO

import im.valmeno.common.lander.Lander
import im.valmeno.sdk.contact.model.EnterpriseAccountDto

/**
 * 动态操作方法
 */
interface DynamicItemFacade {
    fun getLander(): Lander

    fun resendDynamic(dynamicDO: DynamicDO)

    /**
     * In DynamicDetailFacade, true when the dynamic's accountId equals the lander id.
     */
    fun isDynamicAnnouncer(dynamic: DynamicDO): Boolean

    fun getMedalUrl(id: String): String?

    fun saveOrUpdateCommentDraft(draft: DynamicCommentDraft)

    fun clearCommentDraft(itemId: String)

    /**
     * Drafts are keyed by itemId, the same key that clearCommentDraft takes.
     */
    fun getCommentDraft(itemId: String): DynamicCommentDraft?

    fun getDynamicType(): Int?

    // 查找用户
    fun findUser(aids: List<String?>?, domainId: String?): LiveData<List<EnterpriseAccountDto>>

    fun likeDynamic(dynamic: DynamicDO, like: Boolean): LiveData<NetworkState>

    /**
     * Takes a DynamicVO rather than a DynamicDO, so the implementation can check the send state
     * before choosing how to delete.
     */
    fun deleteDynamic(dynamic:DynamicVO): LiveData<NetworkState>

    fun deleteComment(dynamic: DynamicDO, commentId: String): LiveData<NetworkState>

    fun replayComment(dynamic: DynamicDO, content: CharSequence, sourceComment: Comment): LiveData<NetworkState>

    fun comment(dynamic: DynamicDO, content: CharSequence): LiveData<NetworkState>

    /**
     * Returned as LiveData because DynamicDetailFacade derives the answer from a topic LiveData.
     */
    fun isTopicManager(dynamic: DynamicDO): LiveData<Boolean>

    fun isShowTopicName(): Boolean
}
