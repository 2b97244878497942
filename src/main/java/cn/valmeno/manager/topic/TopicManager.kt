/*
 * Sends topic requests to the server and keeps a local copy of topic data in a Room-style
 * database. Each request method fills a RequestParams, calls httpManager.sendSync with a path from
 * urls, and returns the parseResponse result, which may be null. topicFollowSaveData,
 * refreshMainHotTopic and getTopicByIdFromService wrap a request in ThreadUtils.postAsyncIfMain.
 * They write results through topicDao or hotTopicDao, then post the callback with
 * ThreadUtils.runOnMain. The local readers return rows or LiveData from topicDao, so observers see
 * whatever those methods stored.
 */
package cn.valmeno.manager.topic

import android.text.TextUtils
import androidx.lifecycle.LiveData
import cn.valmeno.manager.topic.dao.HotTopicDao
import cn.valmeno.manager.topic.dao.TopicDao
import cn.valmeno.manager.topic.event.CancelFollowEvent
import cn.valmeno.manager.topic.event.FollowEvent
import cn.valmeno.manager.topic.model.CreateTopicItemParam
import cn.valmeno.manager.topic.model.HotTopicDO
import cn.valmeno.manager.topic.model.TopicDO
import cn.valmeno.manager.topic.model.TopicDetailSO
import cn.valmeno.manager.topic.model.TopicEnableSO
import cn.valmeno.manager.topic.model.TopicMemberSO
import cn.valmeno.manager.topic.model.TopicSO
import cn.valmeno.manager.topic.model.server.CreateTopicSO
import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.JsonUtils
import im.valmeno.common.utils.thread.ThreadUtils
import app.db.DbManager
import im.valmeno.httpmanager.HttpMethod
import im.valmeno.httpmanager.HttpClient
import im.valmeno.httpmanager.RequestParams

class TopicManager(val lander: Lander) {
    private val httpManager: HttpClient = lander.httpManager
    private val accountDbManager: DbManager = lander.accountStore
    private val urls: TopicUrls = TopicUrls.getUrls()
    private val topicDatabase: TopicDatabase = TopicDatabase.get(lander)
    val topicDao: TopicDao = topicDatabase.getTopicDao()
    /**
     * Stores only topic ids for the hot list, while the full topic rows go through topicDao.
     */
    private val hotTopicDao: HotTopicDao = topicDatabase.getHotTopicDao()

    companion object {
        // Asks Lander for an already registered TopicManager and only builds and registers a new
        // one when getService throws ClassNotFoundException. It returns whatever register returns.
        fun getInstance(lander: Lander): TopicManager {
            return try {
                return lander.getService(TopicManager::class.java)
            } catch (e: ClassNotFoundException) {
                lander.register(TopicManager(lander))
            }
        }
    }

    fun createTopic(
        cover: String,
        name: String,
        summary: String,
        domainId: String
    ): CreateTopicSO? {
        val param = RequestParams()
        param.addFormField("cover", cover)
        param.addFormField("name", name)
        param.addFormField("summary", summary)
        param.addFormField("domainId", domainId)
        // Sends cover, name, summary and domainId as form fields in a POST to topicPath.
        val code = httpManager.sendSync(HttpMethod.POST, urls.topicPath, param, CreateTopicSO::class.java)
        return code.parseResponse()
    }

    fun topicReport(content: String, topicId: String): BaseNewSO? {
        val param = RequestParams()
        param.addFormField("content", content)
        param.addFormField("topicId", topicId)
        // Same shape as topicItemReport but keyed by topicId and sent to reportPath.
        val code = httpManager.sendSync(HttpMethod.POST, urls.reportPath, param, BaseNewSO::class.java)
        return code.parseResponse()
    }

    fun topicItemReport(content: String, itemId: String): BaseNewSO? {
        val param = RequestParams()
        param.addFormField("content", content)
        param.addFormField("itemId", itemId)
        val code = httpManager.sendSync(HttpMethod.POST, urls.itemReportPath, param, BaseNewSO::class.java)
        return code.parseResponse()
    }

    /**
     * Applies a confirmed follow change to the cached topic, then tells the caller and the event
     * bus. It is reached from topicFollowSaveData only after the server reply isOk.
     */
    fun topicFollowSuccess(
        topicId: String,
        status: Int,
        callBack: SimpleCallback<Boolean>
    ) {
        val tdo = findTopicDO(topicId)
        if (null != tdo) {
            tdo.setFollowStatus(status)
            // Status 1 counts as a follow and any other value as an unfollow, e.g. fansCount 10
            // becomes 11 for status 1 and 9 for status 0.
            if (status == 1) tdo.setFansCount(tdo.fansCount + 1) else tdo.setFansCount(tdo.fansCount - 1)
            saveOrUpdateTopic(tdo)
        }
        // The success callback and the bus event still fire when no local row exists, so callers
        // are notified even if nothing was updated.
        ThreadUtils.runOnMain(SuccessRunnable(callBack))
        if (status == 1) {
            lander.bus.post(FollowEvent(tdo))
        } else {
            lander.bus.post(CancelFollowEvent(topicId))
        }
    }

    /**
     * Wraps topicFollow in ThreadUtils.postAsyncIfMain and always ends with exactly one callback
     * call posted to the main thread.
     */
    fun topicFollowSaveData(topicId: String, status: Int, callBack: SimpleCallback<Boolean>) {
        ThreadUtils.postAsyncIfMain(object: Runnable {
            override fun run() {
                try {
                    val so = topicFollow(topicId, status)
                    // A null parsed reply is reported as an APIServerException failure, and no
                    // local state changes.
                    if (so == null) {
                        ThreadUtils.runOnMain(object: Runnable {
                            override fun run() {
                                callBack.onFailure(APIServerException(""))
                            }
                        })
                        return
                    }
                    if (so.isOk()) {
                        // The local update in topicFollowSuccess runs inside this same posted
                        // block, so the database write is done before the success callback is
                        // queued.
                        topicFollowSuccess(topicId, status, callBack)
                    } else {
                        ThreadUtils.runOnMain(object: Runnable {
                            override fun run() {
                                // A reply that is not ok is wrapped whole in APIServerException so
                                // the caller can read the server's answer.
                                callBack.onFailure(APIServerException(so))
                            }
                        })
                    }
                } catch (ex: Exception) {
                    // Any exception thrown by the request or the local update becomes a plain
                    // Exception failure.
                    ThreadUtils.runOnMain(object: Runnable {
                        override fun run() {
                            callBack.onFailure(Exception())
                        }
                    })
                }
            }
        })
    }

    private fun topicFollow(topicId: String, status: Int): BaseNewSO? {
        val param = RequestParams()
        param.addFormField("topicId", topicId)
        // Status goes in with addField rather than addFormField, unlike topicId.
        param.addField("status", status)
        val code = httpManager.sendSync(HttpMethod.POST, urls.followPath, param, BaseNewSO::class.java)
        return code.parseResponse()
    }

    fun getMainHotTopic(): LiveData<List<TopicDO>> {
        // Starts a background refresh from index 0.0 with no callback and returns the LiveData at
        // once. Observers get the stored hot topics first and any newer rows once the refresh
        // writes them.
        refreshMainHotTopic(0.0)
        return topicDao.queryHotTopicsLive()
    }

    /**
     * Fetches a page of type 1 topics starting at startIndex and replaces the stored hot list. The
     * optional callback receives true only when the reply isOk; a null reply, a reply that is not
     * ok, or an exception all give false.
     */
    fun refreshMainHotTopic(startIndex: Double, callBack: SimpleCallback<Boolean>? = null) {
        ThreadUtils.postAsyncIfMain(object: Runnable {
            override fun run() {
                try {
                    val so = getTopicFromService("", startIndex, 1)
                    if (null == so) {
                        ThreadUtils.runOnMain(object: Runnable {
                            override fun run() {
                                callBack?.onSuccess(false)
                            }
                        })
                        return
                    }
                    if (so.isOk()) {
                        val toList = ArrayList<HotTopicDO>()
                        var resultList = so.data?.resultList
                        if ( null != resultList && resultList.isNotEmpty()) {
                            val itemList = ArrayList<TopicSO.ResultData.ResultList>()
                            resultList.forEach {
                                // Entries with an empty topicId are dropped before picking hot
                                // topics. For example, 8 results with 2 empty ids leave 6, and
                                // indices 0 to 4 of those become HotTopicDO rows.
                                if (it.topicId.isNotEmpty()) {
                                    itemList.add(it)
                                }
                            }
                            // only the first five topics are kept as hot topics
                            itemList.forEachIndexed loop@{
                                    index: Int, resultList: TopicSO.ResultData.ResultList ->
                                if (index > 4) {
                                    // return@loop only skips this element; forEachIndexed still
                                    // visits the rest, which are ignored the same way.
                                    return@loop
                                }
                                toList.add(HotTopicDO(resultList.topicId))
                            }
                        }
                        // The old hot list is cleared even when toList is empty, so an ok reply
                        // with no usable results leaves no hot topics.
                        hotTopicDao.clearHotTopics()
                        hotTopicDao.insertHotTopics(toList)
                        // Converts the unfiltered resultList, so topics with an empty topicId are
                        // still written to topicDao.
                        JsonUtils.convertList(so.data?.resultList, TopicDO::class.java)?.let {
                            topicDao.insertTopics(it)
                        }
                        ThreadUtils.runOnMain(object: Runnable {
                            override fun run() {
                                callBack?.onSuccess(true)
                            }
                        })
                        return
                    }
                    ThreadUtils.runOnMain(object: Runnable {
                        override fun run() {
                            callBack?.onSuccess(false)
                        }
                    })
                } catch (exception: Exception) {
                    ThreadUtils.runOnMain(object: Runnable {
                        override fun run() {
                            callBack?.onSuccess(false)
                        }
                    })
                }
            }
        })
    }

    /**
     * Loads one topic's detail, stores it locally, and passes it to the optional callback.
     */
    fun getTopicByIdFromService(topicId: String, callBack: SimpleCallback<TopicDO>? = null) {
        ThreadUtils.postAsyncIfMain(object: Runnable {
            override fun run() {
                var tdo: TopicDO? = null
                try {
                    // Exceptions from the request, conversion or save are swallowed, leaving tdo
                    // null.
                    val so = getTopicDetailByIdFromService(topicId)
                    if (null != so && so.isOk()) {
                        val result = so.data
                        if (null != result) {
                            tdo = JsonUtils.convertObject(result, TopicDO::class.java)
                            tdo?.let { saveOrUpdateTopic(it) }
                        }
                    }
                } catch (ignore: Exception) {

                }
                // The callback is always invoked through onSuccess, with null when the reply is
                // missing, not ok, has no data, or failed.
                ThreadUtils.runOnMain(object: Runnable {
                    override fun run() {
                        callBack?.onSuccess(tdo)
                    }
                })
            }
        })
    }

    /**
     * Shared write path for topicFollowSuccess and getTopicByIdFromService, delegating to
     * topicDao.insertTopic.
     */
    fun saveOrUpdateTopic(topicDO: TopicDO) {
        topicDao.insertTopic(topicDO)
    }

    fun findTopicDO(topicId: String): TopicDO? {
        return topicDao.queryTopicById(topicId)
    }

    fun getTopicByIdFromLocal(topicId: String): LiveData<TopicDO?> {
        // Unlike findTopicDO, this returns a LiveData that follows the row instead of a single
        // read.
        return topicDao.observeTopicById(topicId)
    }

    fun createTopicItem(createTopicItemParam: CreateTopicItemParam): BaseNewSO? {
        val param = RequestParams()
        param.addFormField("content", createTopicItemParam.content)
        param.addFormField("topicId", createTopicItemParam.topicId)
        // Each resource becomes four indexed fields. Two resources give resources[0].url through
        // resources[1].width, and null resources send only content and topicId.
        createTopicItemParam.resources?.let {
            for (i in 0 until  it.size) {
                param.addField("resources[${i}].contentType", it[i].contentType)
                param.addField("resources[${i}].url", it[i].url)
                param.addField("resources[${i}].height", it[i].height)
                param.addField("resources[${i}].width", it[i].width)
            }
        }
        val code = httpManager.sendSync(HttpMethod.POST, urls.itemPath, param, BaseNewSO::class.java)
        return code.parseResponse()
    }

    fun topicManager(topicId: String, managerAccountId: String): BaseNewSO? {
        val param = RequestParams()
        param.addQueryParam("topicId", topicId)
        param.addQueryParam("managerAccountId", managerAccountId)
        // Topic id and manager account id go in the query string of a PUT, not as form fields.
        val code = httpManager.sendSync(HttpMethod.PUT, urls.managerPath, param, BaseNewSO::class.java)
        return code.parseResponse()
    }

    /**
     * The declared IOException makes Java callers handle it when calling getTopicEnable.
     */
    @Throws(java.io.IOException::class)
    fun getTopicEnable(): TopicEnableSO? {
        val param = RequestParams()
        val code = httpManager.sendSync(HttpMethod.GET, urls.enablePath, param, TopicEnableSO::class.java)
        return code.parseResponse()
    }

    /**
     * Sends only the fields being changed. name and cover are added when non-empty, and summary
     * only when both are empty.
     */
    fun topicChange(topicId: String, cover: String, name: String, summary: String): BaseNewSO? {
        val param = RequestParams()
        param.addQueryParam("topicId", topicId)
        if (!TextUtils.isEmpty(name)) {
            param.addQueryParam("name", name)
        }
        if (!TextUtils.isEmpty(cover)) {
            param.addQueryParam("cover", cover)
        }
        // For example, name "A" with an empty cover sends topicId and name and drops summary, so a
        // summary change needs empty name and cover.
        if (TextUtils.isEmpty(cover) && TextUtils.isEmpty(name)) {
            param.addQueryParam("summary", summary)
        }
        val code = httpManager.sendSync(HttpMethod.PUT, urls.topicBasePath, param, BaseNewSO::class.java)
        return code.parseResponse()

    }

    /**
     * Shared by refreshMainHotTopic for the hot list; startIndex is a Double paging cursor and
     * type selects the listing sent as a query value.
     */
    fun getTopicFromService(keywords: String, startIndex: Double, type: Int): TopicSO? {
        val param = RequestParams()
        param.addQueryParam("keywords", keywords)
        param.addQuery("startIndex", startIndex)
        param.addQuery("type", type)
        val code = httpManager.sendSync(HttpMethod.GET, urls.pagePath, param, TopicSO::class.java)
        return code.parseResponse()
    }

    fun getTopicMember(topicId: String, startIndex: Long): TopicMemberSO? {
        val param = RequestParams()
        param.addQueryParam("topicId", topicId)
        param.addQuery("startIndex", startIndex)
        // Pages through a topic's members from fansPagePath using a Long startIndex.
        val code = httpManager.sendSync(HttpMethod.GET, urls.fansPagePath, param, TopicMemberSO::class.java)
        return code.parseResponse()
    }

    /**
     * Used only by getTopicByIdFromService, which handles the null or not-ok result.
     */
    private fun getTopicDetailByIdFromService(topicId: String): TopicDetailSO? {
        val param = RequestParams()
        param.addQueryParam("topicId", topicId)
        val code = httpManager.sendSync(HttpMethod.GET, urls.detailPath, param, TopicDetailSO::class.java)
        return code.parseResponse()
    }
}
