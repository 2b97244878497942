package im.valmeno.ui.message.facade

import im.valmeno.ui.message.adapter.RecentAdapter

/**
 * Zero-argument callback; each invocation refreshes the entire adapter once.
 */
internal class RecentFacadeHelperCreateRecentAdapterLambda2(private val adapter: RecentAdapter) : () -> Unit {
    override fun invoke() {
        adapter.notifyChanged()
    }
}
