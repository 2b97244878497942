package im.valmeno.ui.message.facade

import im.valmeno.common.utils.LogUtils
import im.valmeno.ui.message.model.RecentVO
import kotlin.coroutines.Continuation

/**
 * 会话列表数据加载完成后加入列表
 */
internal class RecentFacadeHelperLoadRecentListLambda(
    private val list: List<RecentVO>?,
    private val helper: RecentFacadeHelper,
    private val continuation: Continuation<Any?>?
) {
    fun load() {
        // list!! throws NullPointerException on a null list before anything is added.
        LogUtils.logDebug("数据加载完成,List size:${list!!.size}")
        // Appends to recentVOList the chats it doesn't hold yet: an entry already there changed
        // while the list loaded, and is kept.
        helper.recentVOList.addAll(list.filter { helper.recentFacade.indexOfChatId(it.chatId) == -1 })
    }


}
