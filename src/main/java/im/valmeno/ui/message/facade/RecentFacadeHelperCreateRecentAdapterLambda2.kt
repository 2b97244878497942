/*
 * Function object whose invoke asks the captured RecentListAdapter to refresh by calling
 * notifyChanged.
 */
package im.valmeno.ui.message.facade

import im.valmeno.ui.message.adapter.RecentListAdapter

internal class RecentFacadeHelperCreateRecentAdapterLambda2(private val adapter: RecentListAdapter) : () -> Unit {
    override fun invoke() {
        adapter.notifyChanged()
    }
}
