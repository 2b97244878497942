/*
 * When invoked, calls notifyChanged on the captured RecentListAdapter so it refreshes from its
 * data.
 */
package im.valmeno.ui.message.facade

import im.valmeno.ui.message.adapter.RecentListAdapter

internal class RecentFacadeHelperCreateRecentAdapterLambda1(private val adapter: RecentListAdapter) : () -> Unit {
    override fun invoke() {
        adapter.notifyChanged()
    }
}
