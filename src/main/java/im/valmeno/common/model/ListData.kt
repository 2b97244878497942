package im.valmeno.common.model

/**
 * One loaded page of a list: its items, whether more pages follow, and whether it replaces the
 * list (a refresh) or extends it.
 */
data class ListData<T>(val data: List<T>, val hasMore: Boolean, val isRefresh: Boolean = false)
