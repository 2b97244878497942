/*
 * Handles a user's posts ("dynamics") within topics: it reads feed pages and post details from the
 * server API, keeps copies in the local DAO, and announces changes on the lander's event bus. Most
 * operations that change data run on an IO thread through ThreadUtils.postIO and return a new
 * MutableLiveData<NetworkState>. That value goes to loading first, then to success or to error.
 * Each mutating server call is parsed and passed through checkResult before any local write. A
 * rejected or failed response therefore reaches the catch block, and neither the database nor the
 * bus is changed.
 */
package cn.valmeno.manager.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.valmeno.manager.topic.api.DynamicApi
import cn.valmeno.manager.topic.event.DynamicAddCommentEvent
import cn.valmeno.manager.topic.event.DynamicDeleteCommentEvent
import cn.valmeno.manager.topic.event.DynamicDeleteEvent
import cn.valmeno.manager.topic.event.DynamicUpdateEvent
import cn.valmeno.manager.topic.model.Account
import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.model.DynamicCommentDraft
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.model.DynamicTypeListDO
import cn.valmeno.manager.topic.model.TopicDO
import cn.valmeno.manager.topic.model.server.DynamicLikeListSO
import cn.valmeno.manager.topic.model.server.DynamicListSO
import cn.valmeno.manager.topic.repository.DataListing
import cn.valmeno.manager.topic.repository.DynamicRepositoryImpl
import cn.valmeno.manager.topic.repository.NetworkState
import im.valmeno.common.AppHelper
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.config.AppConfig
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.router.RouteNavigator
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import im.valmeno.sdk.contact.service.ContactService
import java.util.ArrayList
import java.util.Arrays

/**
 * Each collaborator below is bound to the given lander, so one manager serves one account's data
 * and server session.
 */
class DynamicManager(val lander: Lander) {

    private val dynamicApi = lander.httpManager.createService(AppConfig.apiServer, DynamicApi::class.java)
    private val dynamicDao = TopicDatabase.get(lander).getDynamicDao()
    private val contactManager = RouteNavigator.navigate(lander.id, ContactService::class.java)
    /**
     * Used by deleteDynamic to keep a topic's cached itemCount in step with deletions.
     */
    private val topicManager = TopicManager.getInstance(lander)
    /**
     * Supplies the paged data sources that getDynamicListData loads from.
     */
    val repository = DynamicRepositoryImpl(lander)

    companion object {
        // Returns the manager already registered as a service on the lander. If that lookup throws
        // ClassNotFoundException, a new manager is created and registered, and the register call's
        // result is returned. Callers that go through obtain share one instance per lander.
        fun obtain(lander: Lander): DynamicManager = try {
            lander.getService(DynamicManager::class.java)
        } catch (e: ClassNotFoundException) {
            lander.register(DynamicManager(lander))
        }
    }

    /**
     * Blocks the calling thread while the page loads, and passes on any exception from the data
     * source.
     */
    @Throws(Exception::class)
    fun getDynamicListData(topicId: String?, type: Int?, nextIndex: Long): DynamicListSO.Data {
        val data = repository.getDataSource(topicId, type).load(nextIndex)
        // Only the first page (nextIndex 0) of type 0 or 1 is cached. For example, a first page of
        // type 1 with three items clears that type's class list, upserts the three dynamics, and
        // writes three DynamicTypeListDO rows with type 1 and index 0. Later pages and other types
        // are returned without being cached. If resultList is null, the type's list is still
        // cleared.
        if ((type == 1 || type == 0) && nextIndex == 0L) {
            dynamicDao.deleteClassListByType(type!!)
            data.resultList?.let {
                dynamicDao.upsertDynamics(it)
                val typeList = ArrayList<DynamicTypeListDO>(it.size)
                it.forEach { d ->
                    typeList.add(DynamicTypeListDO(itemId = d.itemId, type = type, index = nextIndex))
                }
                dynamicDao.insertTypeList(typeList)
            }
        }
        return data
    }

    /**
     * Deletes the post on the server first. Only after checkResult passes does it remove the
     * cached row and its type-list rows, decrease the owning topic's itemCount, and post
     * DynamicDeleteEvent.
     */
    fun deleteDynamic(dynamic: DynamicDO): LiveData<NetworkState> {
        val result = MutableLiveData<NetworkState>()
        ThreadUtils.postIO(Runnable {
            try {
                result.postValue(NetworkState.loading())
                val deleteResult = dynamicApi.deleteItem(dynamic.itemId).parseResponse()
                checkResult(deleteResult)

                dynamicDao.deleteDynamic(dynamic)
                dynamicDao.deleteClassListByItemId(dynamic.itemId)

                // The count is only adjusted when the topic is cached locally; otherwise this step
                // is skipped.
                topicManager.findTopicDO(dynamic.topicId)?.run {
                    itemCount -= 1
                    topicManager.saveOrUpdateTopic(this)
                }
                lander.bus.post(DynamicDeleteEvent(dynamic))
                result.postValue(NetworkState.success())
            } catch (e: Exception) {
                result.postValue(NetworkState.error(e))
            }
        })
        return result
    }

    /**
     * Same local cleanup and event as deleteDynamic, but with no server request and no change to
     * the topic's itemCount.
     */
    fun deleteLocalDynamic(dynamic: DynamicDO): LiveData<NetworkState> {
        val result = MutableLiveData<NetworkState>()
        ThreadUtils.postIO(Runnable {
            try {
                result.postValue(NetworkState.loading())
                dynamicDao.deleteDynamic(dynamic)
                dynamicDao.deleteClassListByItemId(dynamic.itemId)
                lander.bus.post(DynamicDeleteEvent(dynamic))
                result.postValue(NetworkState.success())
            } catch (e: Exception) {
                result.postValue(NetworkState.error(e))
            }
        })
        return result
    }

    /**
     * Returns the detail LiveData, its NetworkState, and a retry lambda that runs the same request
     * on the IO thread again. If the server response has no data, the state still becomes success
     * while the data LiveData stays unset.
     */
    fun getDynamicDetail(dynamicId: String): DataListing<DynamicDO> {
        val data = MutableLiveData<DynamicDO>()
        val networkState = MutableLiveData<NetworkState>()

        fun requestFun() {
            try {
                networkState.postValue(NetworkState.loading())
                val so = dynamicApi.fetchItemDetail(dynamicId).parseResponse()
                checkResult(so)
                so.data?.run {
                    dynamicDao.upsertDynamic(this)
                    lander.bus.post(DynamicUpdateEvent(this))
                    data.postValue(this)
                }
                networkState.postValue(NetworkState.success())
            } catch (e: Exception) {
                LogUtils.logException(e)
                networkState.postValue(NetworkState.error(e))
            }
        }

        ThreadUtils.postIO(Runnable { requestFun() })
        return DataListing(data, networkState, { ThreadUtils.postIO(Runnable { requestFun() }) })
    }


    /**
     * Reads synchronously from index 0, which is the only index getDynamicListData writes.
     */
    fun getLocalDynamic(type: Int) : List<DynamicDO> {
        return dynamicDao.queryByTypeFromIndex(type, 0)
    }

    // ======================== 评论相关 ========================
    fun getCommentDraft(itemId: String): DynamicCommentDraft? =
            dynamicDao.queryCommentDraft(itemId)

    /**
     * Drafts are stored and cleared per item id, so each post has at most the draft the DAO keeps
     * for that id.
     */
    fun saveCommentDraft(draft: DynamicCommentDraft) =
            dynamicDao.insertCommentDraft(draft)

    fun clearCommentDraft(itemId: String) =
            dynamicDao.deleteCommentDraft(itemId)

    /**
     * After the server accepts the comment, it builds a Comment for the current account and
     * replaces the post's comment list and count with the values the server returned, not with a
     * locally incremented count.
     */
    fun commentDynamic(dynamic: DynamicDO, content: CharSequence, isDynamicUpdateEvent: Boolean): LiveData<NetworkState> {
        val result = MutableLiveData<NetworkState>()
        ThreadUtils.postIO(Runnable {
            try {
                result.postValue(NetworkState.loading())
                val so = dynamicApi.addComment(dynamic.itemId, content.toString()).parseResponse()
                checkResult(so)
                so.data?.run {
                    // Stays empty when the contact lookup returns null or an empty list, so the
                    // event's comment then has no display name.
                    var accountName = ""
                    contactManager.getEnterpriseAccount(Arrays.asList(lander.id), dynamic.domainId)?.run {
                        if (isNotEmpty()) {
                            accountName = Account(this[0].id, this[0].name, this[0].avatar).name
                        }
                    }

                    // The last three fields are null because a top-level comment has no reply
                    // target.
                    val newComment = Comment(
                            lander.id,
                            so.data.commentId,
                            content.toString(),
                            AppHelper.getCurrentTime(),
                            accountName,
                            null,
                            null,
                            null)
                    val newDynamic = dynamic.copy(commentList = this.resultList, commentCount = this.totalCount)
                    dynamicDao.upsertDynamic(newDynamic)
                    lander.bus.post(DynamicAddCommentEvent(newDynamic, newComment))
                }
                result.postValue(NetworkState.success())
            } catch (e: Exception) {
                result.postValue(NetworkState.error(e))
            }
        })
        return result
    }

    /**
     * Works like commentDynamic, but the new Comment also carries the source comment's account id,
     * name and comment id as its reply target.
     */
    fun replayComment(dynamic: DynamicDO, content: CharSequence, sourceComment: Comment, isDynamicUpdateEvent: Boolean): LiveData<NetworkState> {
        val result = MutableLiveData<NetworkState>()
        ThreadUtils.postIO(Runnable {
            try {
                result.postValue(NetworkState.loading())
                val so = dynamicApi.addReply(sourceComment.commentId, dynamic.itemId, content.toString()).parseResponse()
                checkResult(so)
                so.data?.run {
                    var accountName = ""
                    contactManager.getEnterpriseAccount(Arrays.asList(lander.id), dynamic.domainId)?.run {
                        if (isNotEmpty()) {
                            accountName = Account(this[0].id, this[0].name, this[0].avatar).name
                        }
                    }

                    val newComment = Comment(
                            lander.id,
                            so.data.commentId,
                            content.toString(),
                            AppHelper.getCurrentTime(),
                            accountName,
                            sourceComment.accountId,
                            sourceComment.name,
                            sourceComment.commentId
                    )
                    val newDynamic = dynamic.copy(commentList = this.resultList, commentCount = this.totalCount)
                    // Unlike commentDynamic, the event is posted before the row is written.
                    lander.bus.post(DynamicAddCommentEvent(newDynamic, newComment))
                    dynamicDao.upsertDynamic(newDynamic)
                }
                result.postValue(NetworkState.success())
            } catch (e: Exception) {
                result.postValue(NetworkState.error(e))
            }
        })
        return result
    }

    /**
     * Updates the cached post locally instead of refetching it. For example, a commentCount of 5
     * and a list of three comments, one matching commentId, become a count of 4 and a list of two.
     * The count drops by one even if the comment is not in the cached list, and a null list stays
     * null.
     */
    fun deleteComment(dynamic: DynamicDO, commentId: String): LiveData<NetworkState> {
        val result = MutableLiveData<NetworkState>()
        ThreadUtils.postIO(Runnable {
            try {
                result.postValue(NetworkState.loading())
                val so = dynamicApi.deleteComment(commentId).parseResponse()
                checkResult(so)
                val newComment = dynamic.copy(
                        commentCount = dynamic.commentCount - 1,
                        commentList = dynamic.commentList?.filter { it.commentId != commentId }?.let {
                            ArrayList(it)
                        }
                )
                dynamicDao.upsertDynamic(newComment)
                lander.bus.post(DynamicDeleteCommentEvent(newComment, commentId))
                result.postValue(NetworkState.success())
            } catch (e: Exception) {
                result.postValue(NetworkState.error(e))
            }
        })
        return result
    }

    /**
     * Synchronous and not passed through checkResult, so the caller must check the response's
     * status.
     */
    fun getLikeList(startIndex: Long, itemId: String): DynamicLikeListSO {
        return dynamicApi.fetchLikePage(startIndex, itemId).parseResponse()
    }

    /**
     * Sends the thumb state as 1 or 0. After checkResult passes, it changes the cached count, the
     * liker list and thumbStatus, then posts DynamicUpdateEvent.
     */
    fun likeDynamic(dynamic: DynamicDO, like: Boolean, isEvent: Boolean): LiveData<NetworkState> {
        val result = MutableLiveData<NetworkState>()
        ThreadUtils.postIO(Runnable {
            try {
                result.postValue(NetworkState.loading())
                val so = dynamicApi.setThumb(dynamic.itemId, if (like) 1 else 0).parseResponse()
                checkResult(so)

                // Example: a thumbCount of 3 becomes 4 on like and 2 on unlike.
                val newThumbCount = dynamic.thumbCount + if (like) 1 else -1

                // On like, the current account is appended to a copy of the list, but only when
                // the contact lookup returns a non-empty result; otherwise the list is left as it
                // was.
                var newThumbAccountList = dynamic.thumbAccountList
                if (like) {
                    contactManager.getEnterpriseAccount(Arrays.asList(lander.id), dynamic.domainId)?.run {
                        if (isNotEmpty()) {
                            val ans = ArrayList<Account>()
                            newThumbAccountList?.run {
                                ans.addAll(this)
                            }
                            ans.add(Account(this[0].id, this[0].name, this[0].avatar))
                            newThumbAccountList = ans
                        }
                    }
                } else {
                    // On unlike, works on a copy and drops entries whose accountId matches the
                    // current account; a null list stays null.
                    newThumbAccountList = newThumbAccountList?.let { source ->
                        val target = ArrayList(source)
                        for ((i, v) in source.withIndex()) {
                            if (v.accountId == lander.id) {
                                target.removeAt(i)
                            }
                        }
                        target
                    }
                }
                val newDynamic = dynamic.copy(
                        thumbStatus = if (like) 1 else 0,
                        thumbAccountList = newThumbAccountList,
                        thumbCount = newThumbCount)

                dynamicDao.upsertDynamic(newDynamic)
                lander.bus.post(DynamicUpdateEvent(newDynamic))
                result.postValue(NetworkState.success())
            } catch (e: Exception) {
                result.postValue(NetworkState.error(e))
            }
        })
        return result
    }

    /**
     * Turns a null response or one whose isOk is false into an APIServerException. Every mutating
     * method catches it and posts it as NetworkState.error.
     */
    private fun checkResult(result: BaseNewSO) {
        if (result == null) {
            throw APIServerException("Response is null.")
        }
        if (!result.isOk) {
            throw APIServerException(result)
        }
    }

    // ======================== 话题相关 ========================
    fun getTopic(dynamic: DynamicDO): LiveData<TopicDO> = MutableLiveData<TopicDO>().let { topic ->
        ThreadUtils.postIO(Runnable {
            // Checks the locally cached topic first and only asks the server when none is found.
            val tdo = TopicManager.getInstance(lander).findTopicDO(dynamic.topicId)
            if (tdo == null) {
                TopicManager.getInstance(lander).getTopicByIdFromService(dynamic.topicId, object : SimpleCallback<TopicDO>() {
                    override fun onSuccess(tdo: TopicDO?) {
                        topic.postValue(tdo)
                    }

                    override fun onFailure(e: Exception?) {
                        // A failed server lookup posts null, so observers get the same value
                        // whether the topic is missing or the request failed.
                        topic.postValue(null)
                    }
                })
            } else {
                topic.postValue(tdo)
            }
        })
        topic
    }
}
