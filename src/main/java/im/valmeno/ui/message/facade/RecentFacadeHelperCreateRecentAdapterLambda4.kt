/*
 * On each invoke, forwards a refresh to the captured RecentListAdapter by calling its
 * notifyChanged method.
 */
package im.valmeno.ui.message.facade

import im.valmeno.ui.message.adapter.RecentListAdapter

internal class RecentFacadeHelperCreateRecentAdapterLambda4(private val adapter: RecentListAdapter) : () -> Unit {
    override fun invoke() {
        adapter.notifyChanged()
    }
}
