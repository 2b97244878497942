/*
 * Builds LiveData paged lists of DynamicDO items, filtered by topic id or by type. Each listing
 * gets its own source factory, and the factory posts every data source it creates to
 * sourceLiveData. switchMap follows the latest posted source, so refreshState and networkState
 * come from the source that currently feeds the list. refresh invalidates that source, the paging
 * library then asks the factory for a replacement, and the state streams move over to it.
 */
package cn.valmeno.manager.topic.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import cn.valmeno.manager.topic.TopicDatabase
import cn.valmeno.manager.topic.api.DynamicApi
import cn.valmeno.manager.topic.model.DynamicDO
import im.valmeno.common.config.AppConfig
import im.valmeno.common.lander.Lander
import im.valmeno.common.utils.thread.ThreadUtils

class DynamicRepositoryImpl(val lander: Lander) {


    private val db: TopicDatabase = TopicDatabase.get(lander)
    private val dynamicAPI =
        lander.httpManager.createService(AppConfig.apiServer, DynamicApi::class.java)


    /**
     * The public callers pass exactly one filter and leave the other null.
     */
    private fun getListing(topicId: String?, type: Int?): Listing<DynamicDO> {
        val sourceFactory =
            PageKeyedDynamicSourceFactory(
                dynamicAPI,
                topicId,
                type,
                db.getDynamicDao(),
                ThreadUtils.ioPool
            )

        // Pages hold 20 items, and page fetches run on the shared IO pool rather than the main
        // thread.
        val livePagedList = LivePagedListBuilder(
            sourceFactory,
            PagedList.Config.Builder()
                .setPageSize(20)
                .build()
        ).setFetchExecutor(ThreadUtils.ioPool).build()

        val refreshState =
            Transformations.switchMap(
                sourceFactory.sourceLiveData,
                RefreshStateMapper
            )

        val networkState =
            Transformations.switchMap(
                sourceFactory.sourceLiveData,
                NetworkStateMapper
            )


        // refresh and retry act on sourceLiveData.value. Until the factory's first posted source
        // arrives, that value is null and both lambdas do nothing.
        return Listing(
            pagedList = livePagedList,
            networkState = networkState,
            refreshState = refreshState,
            refresh = { sourceFactory.sourceLiveData.value?.invalidate() },
            retry = { sourceFactory.sourceLiveData.value?.retry() }
        )
    }

    fun dynamicListOfTopic(topicId: String): Listing<DynamicDO> {
        return getListing(topicId, null)
    }

    fun dynamicListOfType(type: Int): Listing<DynamicDO> {
        return getListing(null, type)
    }

    /**
     * The source is built directly rather than by a factory, so no Listing observes its state and
     * invalidating it triggers no replacement.
     */
    fun getDataSource(topicId: String?, type: Int?): PageKeyedDynamicIDataSource {
        return PageKeyedDynamicIDataSource(
            dynamicAPI,
            topicId,
            type,
            db.getDynamicDao(),
            ThreadUtils.ioPool
        )
    }


    private object RefreshStateMapper :
        Function<PageKeyedDynamicIDataSource, LiveData<NetworkState>> {
        override fun apply(input: PageKeyedDynamicIDataSource): LiveData<NetworkState> {
            return input.refreshState
        }
    }

    private object NetworkStateMapper :
        Function<PageKeyedDynamicIDataSource, LiveData<NetworkState>> {
        override fun apply(input: PageKeyedDynamicIDataSource): LiveData<NetworkState> {
            return input.networkState
        }
    }
}
