/*
 * Each load returns a fresh MutableDataListing at once, already in the loading state, and fills it
 * from a coroutine on the IO dispatcher. Success posts the data and then LOADED; failure posts an
 * error state. loadMore continues from the nextIndex of the last completed page, so it follows
 * loadFirstPage.
 */
package im.valmeno.manager.channel.impl

import channel.notice.api.GroupNoticeApi
import im.valmeno.common.config.AppConfig
import im.valmeno.common.exception.DataException
import im.valmeno.common.lander.Lander
import im.valmeno.common.model.DataListLoader
import im.valmeno.common.model.DataListing
import im.valmeno.common.model.ListData
import im.valmeno.common.model.MutableDataListing
import im.valmeno.common.model.State
import im.valmeno.common.model.server.checkError
import im.valmeno.sdk.group.model.GroupMemberSimpleDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The members who have read (or not read, by type) a notice, page by page.
 */
class GroupNoticeReadListLoader(val lander: Lander, val type: Int, val noticeId: String) :
    DataListLoader<GroupMemberSimpleDTO> {

    /**
     * Volatile because the coroutine writes it on an IO thread and the caller of loadMore reads
     * it.
     */
    @Volatile
    private var nextIndex: Int = 0

    /**
     * Lazy, so the API service is created on the first request.
     */
    private val groupNoticeAPI: GroupNoticeApi by lazy {
        lander.httpManager.createService(AppConfig.apiServer, GroupNoticeApi::class.java)
    }

    override fun loadFirstPage(): DataListing<ListData<GroupMemberSimpleDTO>> = load(0, true)

    override fun loadMore(): DataListing<ListData<GroupMemberSimpleDTO>> = load(nextIndex, false)

    private fun load(startIndex: Int, isRefresh: Boolean): DataListing<ListData<GroupMemberSimpleDTO>> {
        val listing = MutableDataListing<ListData<GroupMemberSimpleDTO>>()
        listing.state.postValue(State.LOADING)
        GlobalScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                // A null data body becomes a DataException, which puts the listing into the error
                // state.
                groupNoticeAPI.getNoticeReadList(noticeId, type, startIndex).checkError().data
                    ?: throw DataException("Data is null.")
            }.onSuccess { res ->
                listing.data.postValue(ListData(res.list.map { it.convert2DTO() }, res.nextIndex > 0, isRefresh))
                // The data is posted before nextIndex is stored. A nextIndex above 0 was already
                // reported as meaning more pages.
                nextIndex = res.nextIndex
                listing.state.postValue(State.LOADED)
            }.onFailure {
                listing.state.postValue(State.error(it))
            }
        }
        return listing
    }
}
