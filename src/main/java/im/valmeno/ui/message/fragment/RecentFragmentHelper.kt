/*
 * Loads the recent conversation list in a coroutine on the main thread, then refreshes the
 * fragment's unread badge and list.
 */
package im.valmeno.ui.message.fragment

import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.utils.LogUtils
import im.valmeno.ui.message.facade.RecentFacadeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RecentFragmentHelper(val recentFragment: RecentChatFragment,
                           val lander: LanderContainer) {

    fun loadData() {
        // GlobalScope is not tied to the fragment's lifecycle, so this work is not cancelled when
        // the fragment goes away.
        GlobalScope.launch(Dispatchers.Main) {
            val fragment = recentFragment
            LogUtils.logDebug("获取最近会话列表")
            // 获取消息Facade.recent
            lander.let { RecentFacadeHelper.getInstance(it).loadRecentList() }
            LogUtils.logDebug("设置未读消息")
            // The badge and list are refreshed only after loadRecentList has run.
            fragment.updateBadge()
            fragment.refreshRecentList()
        }

    }
}
