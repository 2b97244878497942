/*
 * Loads a channel's group notices from the server page by page. Each load call returns a new
 * listing at once, marks it LOADING, and fills it from a coroutine on the IO dispatcher. The
 * server cursor kept in nextIndex links one page to the next: a successful load stores it, and the
 * next loadMore requests from it.
 */
package im.valmeno.manager.channel.impl

import im.valmeno.common.config.AppConfig
import im.valmeno.common.exception.DataException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.DataListLoader
import im.valmeno.common.model.DataListing
import im.valmeno.common.model.ListData
import im.valmeno.common.model.MutableDataListing
import im.valmeno.common.model.State
import im.valmeno.common.model.server.checkError
import channel.notice.api.GroupNoticeApi
import im.valmeno.manager.channel.model.service.convert2DTO
import im.valmeno.sdk.group.model.GroupNoticeDTO

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext

/**
 * 群公告信息
 */
class GroupNoticeListLoader(val lander: Lander, val channelId: String) : DataListLoader<GroupNoticeDTO> {
    /**
     * Volatile because the IO coroutines write the cursor while loadMore may read it from the
     * caller's thread.
     */
    @Volatile
    private var nextIndex: Int = 0

    /**
     * Lazy, so the service is only created on the first request.
     */
    private val groupNoticeAPI: GroupNoticeApi by lazy {
        lander.httpManager.createService(AppConfig.apiServer, GroupNoticeApi::class.java)
    }

    val coroutineContext: CoroutineContext by lazy { GlobalScope.newCoroutineContext(Dispatchers.IO) }

    override fun loadFirstPage(): DataListing<ListData<GroupNoticeDTO>> {
        val listing = MutableDataListing<ListData<GroupNoticeDTO>>()

        listing.state.postValue(State.LOADING)

        GlobalScope.launch(coroutineContext) {
            kotlin.runCatching {
                // the first page always starts from index 0
                groupNoticeAPI.getNoticeList(channelId, 0.also { nextIndex = it }).checkError().data
                    ?: throw DataException("Data is null.")
            }.onSuccess { res ->
                val data = res.list.map { it.convert2DTO(channelId) }

                // hasMore is true only for a positive server cursor, so a returned nextIndex of 0
                // ends the list; isRefresh marks this page as replacing earlier ones.
                listing.data.postValue(ListData(data, res.nextIndex > 0, isRefresh = true))

                // The cursor moves only after a successful page, so the next loadMore continues
                // from here.
                nextIndex = res.nextIndex

                listing.state.postValue(State.LOADED)
            }.onFailure {
                // Server errors and null data both end here; the cursor is left unchanged.
                listing.state.postValue(State.error(it))
            }
        }

        // Returned before the request finishes; callers observe its state and data.
        return listing
    }

    override fun loadMore(): DataListing<ListData<GroupNoticeDTO>> {
        val listing = MutableDataListing<ListData<GroupNoticeDTO>>()

        listing.state.postValue(State.LOADING)

        GlobalScope.launch(coroutineContext) {
            kotlin.runCatching {
                // Reads the cursor when the coroutine runs, not when loadMore was called.
                groupNoticeAPI.getNoticeList(channelId, nextIndex).checkError().data
                    ?: throw DataException("Data is null.")
            }.onSuccess { res ->
                val data = res.list.map { it.convert2DTO(channelId) }

                // isRefresh false tells consumers to append this page to the pages already shown.
                listing.data.postValue(ListData(data, res.nextIndex > 0, isRefresh = false))

                nextIndex = res.nextIndex

                listing.state.postValue(State.LOADED)
            }.onFailure {
                listing.state.postValue(State.error(it))
            }
        }
        return listing
    }
}
