/*
 * Creates a fresh data source with the same query arguments each time the paging library asks for
 * one. It also publishes that source so repository code can read its state and call refresh or
 * retry on it.
 */
package cn.valmeno.manager.topic.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import cn.valmeno.manager.topic.api.DynamicApi
import cn.valmeno.manager.topic.dao.DynamicDao
import cn.valmeno.manager.topic.model.DynamicDO
import java.util.concurrent.Executor

class PageKeyedDynamicSourceFactory(
    private val dynamicAPI: DynamicApi,
    private val topicId: String?,
    private val type: Int?,
    private val dynamicDao: DynamicDao,
    private val retryExecutor: Executor
) : DataSource.Factory<Long, DynamicDO>() {
    val sourceLiveData = MutableLiveData<PageKeyedDynamicIDataSource>()

    override fun create(): DataSource<Long, DynamicDO> {
        val source =
            PageKeyedDynamicIDataSource(
                dynamicAPI,
                topicId,
                type,
                dynamicDao,
                retryExecutor
            )
        // postValue is used because create() can run off the main thread; the value lands later,
        // so sourceLiveData may briefly still hold the previous source.
        sourceLiveData.postValue(source)
        return source
    }

}
