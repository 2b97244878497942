/*
 * Paged loader: loadFirstPage starts a listing, and loadMore fetches each following page.
 */
package im.valmeno.common.model

interface DataListLoader<DTO> {

    /**
     * 加载第一页数据
     */
    fun loadFirstPage(): DataListing<ListData<DTO>>

    /**
     * 加载后面更多的数据
     */
    fun loadMore(): DataListing<ListData<DTO>>

}
