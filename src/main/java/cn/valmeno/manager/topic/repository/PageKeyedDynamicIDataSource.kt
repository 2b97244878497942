/*
 * A Paging source that fetches posts a page at a time from DynamicApi, using the server's
 * nextIndex as the page key. loadInitial asks for index 0, and loadAfter asks for the key the
 * previous page returned. loadBefore delivers nothing, so paging only moves forward. A failed load
 * keeps a closure that repeats it and posts FAILED; retry() runs that closure on retryExecutor.
 */
package cn.valmeno.manager.topic.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import cn.valmeno.manager.topic.api.DynamicApi
import cn.valmeno.manager.topic.dao.DynamicDao
import cn.valmeno.manager.topic.model.DynamicDO
import cn.valmeno.manager.topic.model.server.DynamicListSO
import im.valmeno.common.exception.APIServerException
import java.util.concurrent.Executor

/**
 * Pages of posts of one topic (topicId) or one list type, keyed by the server's nextIndex.
 */
class PageKeyedDynamicIDataSource(
    private val dynamicAPI: DynamicApi,
    private val topicId: String?,
    private val type: Int?,
    private val dynamicDao: DynamicDao,
    private val retryExecutor: Executor
) : PageKeyedDataSource<Long, DynamicDO>() {

    /**
     * Holds only the most recent failed load; every success clears it.
     */
    private var retry: (() -> Any)? = null
    /**
     * refreshState follows only the first page, while networkState follows every load.
     */
    val refreshState = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()

    fun retry() {
        val prevRetry = retry
        // Cleared before it runs, so two quick retry() calls repeat the failed load only once.
        retry = null
        if (prevRetry != null) {
            retryExecutor.execute { prevRetry() }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, DynamicDO>) {
        networkState.postValue(NetworkState.loading())
        refreshState.postValue(NetworkState.loading())
        try {
            val data = load(0)
            retry = null
            networkState.postValue(NetworkState.success())
            refreshState.postValue(NetworkState.success())
            // A null previous key marks no earlier page; a null nextIndex from the server tells
            // Paging no page follows, so loadAfter is not called again.
            callback.onResult(data.resultList ?: ArrayList(), null, data.nextIndex)
        } catch (e: Exception) {
            // The closure keeps the original params and callback, so a retry answers the very
            // request Paging is still waiting on.
            retry = { loadInitial(params, callback) }
            networkState.postValue(NetworkState.error(e))
            refreshState.postValue(NetworkState.error(e))
        }
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, DynamicDO>) {
        networkState.postValue(NetworkState.loading())
        try {
            val data = load(params.key)
            retry = null
            callback.onResult(data.resultList ?: ArrayList(), data.nextIndex)
            networkState.postValue(NetworkState.success())
        } catch (e: Exception) {
            retry = { loadAfter(params, callback) }
            networkState.postValue(NetworkState.error(e))
        }
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, DynamicDO>) {
    }

    /**
     * Fetches the page that starts at nextIndex; a missing or failed answer throws.
     */
    @Throws(Exception::class)
    fun load(nextIndex: Long): DynamicListSO.Data {
        // Three failures throw: a null parsed reply gives the "[500]" exception, a reply that is
        // not ok gives one built from that reply, and an ok reply without data gives "[41203]".
        // The load methods catch each one as Exception.
        val so = dynamicAPI.fetchItemPage(nextIndex, topicId, type).parseResponse()
            ?: throw APIServerException("[500]Server returns response is empty!")
        if (!so.isOk) {
            throw APIServerException(so)
        }
        return so.data ?: throw APIServerException("[41203]Server returns data is empty!")
    }
}
