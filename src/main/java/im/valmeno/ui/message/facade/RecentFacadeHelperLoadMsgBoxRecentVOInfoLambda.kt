/*
 * Loads info for each ChatMessageBoxRecentVO one at a time, suspending until the current item's
 * callback fires before the next load starts. Items whose load fails are logged and removed from
 * mutableItems, while the loop only walks items.
 */
package im.valmeno.ui.message.facade

import im.valmeno.common.callback.SimpleCallback
import im.valmeno.common.utils.LogUtils
import im.valmeno.ui.message.model.ChatMessageBoxRecentVO
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 依次加载每个ChatMessageBoxRecentVO的信息，加载失败的项从mutableItems中移除
 */
internal class RecentFacadeHelperLoadMsgBoxRecentVOInfoLambda(
    private val helper: RecentFacadeHelper,
    private val items: List<ChatMessageBoxRecentVO>,
    private val mutableItems: MutableList<ChatMessageBoxRecentVO>
) {
    /**
     * Success and failure both resume with null, so a failed item never stops the sequence; if
     * loadInfo never calls back, load stays suspended.
     */
    suspend fun load() = items.forEach { vo ->
        suspendCoroutine<Any?> { continuation ->
            helper.recentFacade.loadInfo(vo.recentDO, object : SimpleCallback<Any>() {
                override fun onFailure(e: Exception?) {
                    LogUtils.logWarningThrowable("ChatMessageBoxRecentVO info load failed, remove item. - ${vo.chatMessageBoxDO.id}", e)
                    mutableItems.remove(vo)
                    continuation.resume(null)
                }

                override fun onSuccess(result: Any?) {
                    LogUtils.logDebug("ChatMessageBoxRecentVO info load successfully. - ${vo.chatMessageBoxDO.id}")
                    continuation.resume(null)
                }
            })
        }

    }
}
