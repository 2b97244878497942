/*
 * Callable with no arguments that makes the captured RecentListAdapter refresh through its
 * notifyChanged method.
 */
package im.valmeno.ui.message.facade

import im.valmeno.ui.message.adapter.RecentListAdapter

internal class RecentFacadeHelperCreateRecentAdapterLambda3(private val adapter: RecentListAdapter) : () -> Unit {
    override fun invoke() {
        adapter.notifyChanged()
    }
}
