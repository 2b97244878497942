/*
 * Loads a post's comments page by page from DynamicApi, keyed by the server's nextIndex. Progress
 * is reported through two LiveData objects: networkState for every load and initialLoad for the
 * first page only. A failed load stores a closure that repeats it, and retryAllFailed runs that
 * closure on retryExecutor. Only forward paging is done, because loadBefore is empty.
 */
package cn.valmeno.manager.topic.repository.comment

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import cn.valmeno.manager.topic.api.DynamicApi
import cn.valmeno.manager.topic.model.Comment
import cn.valmeno.manager.topic.model.server.DynamicCommentListSO
import cn.valmeno.manager.topic.repository.NetworkState
import im.valmeno.common.exception.APIServerException
import im.valmeno.common.utils.LogUtils
import im.valmeno.common.utils.thread.ThreadUtils
import java.util.ArrayList
import java.util.concurrent.Executor

class PageKeyedCommentIDataSource(
        private val dynamicAPI: DynamicApi,
        private val dynamicId: String,
        private val retryExecutor: Executor
        ) : PageKeyedDataSource<Long, Comment>() {
    /**
     * Holds the last failed load. It is cleared on success, and also just before a retry is
     * dispatched, so each stored closure runs at most once.
     */
    private var retry: (() -> Any)? = null
    val initialLoad = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()

    fun retryAllFailed() {
        val prevRetry = retry
        retry = null
        if (prevRetry != null) {
            retryExecutor.execute {
                prevRetry()
            }
        }
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, Comment>) {
        this.networkState.postValue(NetworkState.loading())

        // loadAfter hands the request to the IO pool. loadInitial, by contrast, fetches on the
        // calling thread.
        ThreadUtils.postIO {
            try {
                val res = getDynamicCommentListData(params.key)

                retry = null
                // A null resultList becomes an empty page, and the server's nextIndex becomes the
                // key for the following loadAfter.
                callback.onResult(res.resultList ?: ArrayList(), res.nextIndex)
                this.networkState.postValue(NetworkState.success())
            } catch (e: Exception) {
                retry = {
                    loadAfter(params, callback)
                }
                this.networkState.postValue(NetworkState.error(e))
            }
        }
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, Comment>) {

    }

    /**
     * 首页加载的方法。
     */
    override fun loadInitial(params: LoadInitialParams<Long>,
                             callback: LoadInitialCallback<Long, Comment>) {
        this.networkState.postValue(NetworkState.loading())
        this.initialLoad.postValue(NetworkState.loading())

        try {
            // The first page is requested with index 0.
            val listData = getDynamicCommentListData(0)
            LogUtils.logError("DynamicListData:$listData")

            retry = null
            networkState.postValue(NetworkState.success())
            initialLoad.postValue(NetworkState.success())
            val resultList = listData.resultList ?: ArrayList()
            // -1 is passed as the previous-page key, and nextIndex becomes the key of the first
            // loadAfter.
            callback.onResult(resultList, -1, listData.nextIndex)
        } catch (e: Exception) {
            retry = {
                loadInitial(params, callback)
            }

            val error =  NetworkState.error(e)
            networkState.postValue(error)
            initialLoad.postValue(error)
        }
    }

    /**
     * 拉取评论的分页
     * @param nextIndex 下一个分页
     * @throws Exception 异常
     */
    @Throws(Exception::class)
    fun getDynamicCommentListData(nextIndex: Long): DynamicCommentListSO.Data {
        // A null parsed response, a non-ok status or missing data each throws APIServerException.
        // The load methods catch it and turn it into an error state and a stored retry.
        val dynamicSO = dynamicAPI.fetchCommentPage(nextIndex, dynamicId).parseResponse()
                ?: throw APIServerException("[500]Server returns response is empty!")

        if (!dynamicSO.isOk) {
            throw APIServerException(dynamicSO)
        }
        if (dynamicSO.data == null) {
            throw APIServerException("[41203]Server returns data is empty!")
        }
        return dynamicSO.data ?: throw NullPointerException()
    }
}
