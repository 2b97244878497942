package im.valmeno.ui.message.facade

import im.valmeno.ui.message.adapter.RecentAdapter

/**
 * Invoking this callback triggers adapter.notifyChanged on the captured adapter.
 */
internal class RecentFacadeHelperCreateRecentAdapterLambda4(private val adapter: RecentAdapter) : () -> Unit {
    override fun invoke() {
        adapter.notifyChanged()
    }
}
