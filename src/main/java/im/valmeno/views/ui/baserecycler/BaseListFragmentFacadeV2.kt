package im.valmeno.views.ui.baserecycler

import im.valmeno.common.callback.SimpleCallback

/**
 * The data side of BaseListFragmentV2: it loads the cached items and each page of remote items,
 * and sets hasMore after every page, which the fragment reads to allow another load-more.
 */
abstract class BaseListFragmentFacadeV2<M> {
    var hasMore: Boolean = false

    /**
     * Local items; none unless a facade keeps a cache. The fragment waits for this answer before
     * it asks for the remote page.
     */
    open suspend fun getLocalData(callback: SimpleCallback<List<M>>) {
        callback.onSuccess(emptyList())
    }

    abstract suspend fun getData(callback: SimpleCallback<List<M>>)
}
