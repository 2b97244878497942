/*
 * Passes message-box calls from the UI to a MessageBoxManager obtained for the given lander
 * container. Flag checks, single-message deletes and the suspend local loads are forwarded
 * directly, so the loads need a coroutine. Adding, removing and reading pending messages run in a
 * GlobalScope coroutine, which is not tied to any caller scope. They report through the caller's
 * callback wrapped in a MainThreadCallback.
 */
package im.valmeno.ui.message.facade

import im.valmeno.common.callback.SimpleCallback as CallBack
import im.valmeno.common.callback.MainThreadCallback
import im.valmeno.common.lander.LanderContainer
import im.valmeno.manager.msg.MessageBoxManager
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.model.ChatMessageBoxDO
import im.valmeno.ui.message.model.MessageVO
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MessageBoxFacade(private val lander: LanderContainer) {
    /**
     * Fetched through getInstance for this lander, and every method here delegates to it.
     */
    val messageBoxManager: MessageBoxManager = MessageBoxManager.getInstance(lander)

    fun isEnabled(): Boolean {
        return messageBoxManager.isEnabled()
    }

    suspend fun loadAtMsgFromLocal(): List<ChatMessageBoxDO> {
        return messageBoxManager.loadAtMsgFromLocal()
    }

    fun setEnabled(enabled: Boolean) {
        messageBoxManager.setEnabled(enabled)
    }

    suspend fun loadBidaMsgFromLocal(): List<ChatMessageBoxDO> {
        return messageBoxManager.loadBidaMsgFromLocal()
    }

    /**
     * Returns at once; the outcome reaches the caller only through the callback, once the launched
     * coroutine finishes. Only the view object's messageDO is handed to the manager.
     */
    fun addPendingMessage(messageVO: MessageVO<*>, chatType: MessageInfo.ChatType, chatId: String, callback: CallBack<*>) {
        val mainThreadCallback = MainThreadCallback(callback)
        GlobalScope.launch {
            // runCatching turns a throw from the manager into the onFailure branch instead of
            // letting it escape the coroutine.
            runCatching {
                messageBoxManager.addPendingMessage(messageVO.messageDO, chatType, chatId)
            }.onSuccess {
                mainThreadCallback.onSuccess(null)
            }.onFailure {
                mainThreadCallback.onFailure(it as Exception)
            }
        }
    }

    fun onDeleteMsg(msgId: Long) {
        messageBoxManager.onDeleteMsg(msgId)
    }

    /**
     * Follows the add path's launch-and-callback pattern, but identifies the pending message only
     * by its id.
     */
    fun removePendingMessage(msgId: Long, callback: CallBack<*>) {
        val mainThreadCallback = MainThreadCallback(callback)
        GlobalScope.launch {
            runCatching {
                messageBoxManager.removePendingMessage(msgId)
            }.onSuccess {
                mainThreadCallback.onSuccess(null)
            }.onFailure {
                mainThreadCallback.onFailure(it as Exception)
            }
        }
    }

    suspend fun loadMessageBoxPendingList(): List<ChatMessageBoxDO> {
        return messageBoxManager.loadPendingMsgFromLocal()
    }

    fun isPendingMessage(msgId: Long): Boolean {
        return messageBoxManager.isPendingMessage(msgId)
    }

    /**
     * Also launch-and-callback, with onSuccess always given null.
     */
    fun readAllPendingMsg(callback: CallBack<*>) {
        val mainThreadCallback = MainThreadCallback(callback)
        GlobalScope.launch {
            runCatching {
                messageBoxManager.readAllPendingMsg()
            }.onSuccess {
                mainThreadCallback.onSuccess(null)
            }.onFailure {
                mainThreadCallback.onFailure(it as Exception)
            }
        }
    }
}
