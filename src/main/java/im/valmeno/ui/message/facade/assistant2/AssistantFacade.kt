/*
 * Serves as the conversation facade for a chat with an assistant, which is never a group chat. Its
 * init block builds the message DAO for this chat's key and type. It then loads the assistant's
 * record once, at construction. getSenderInfo uses that record to give messages from the assistant
 * its profile, and messages from the current account that user's own sender info.
 */
package im.valmeno.ui.message.facade.assistant2

import android.app.Activity
import android.content.Context
import im.valmeno.common.lander.Landable
import im.valmeno.common.router.RouteRequest
import im.valmeno.manager.msg.AssistantManager
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.dao.MessageDao
import im.valmeno.manager.msg.dao.PasteEmojiDao
import im.valmeno.manager.msg.model.db.AssistantDO
import im.valmeno.ui.message.model.ManageBoxSenderVO
import im.valmeno.ui.message.model.SenderInfo
import im.valmeno.ui.message.model.UserSenderVO

class AssistantFacade(
    activity: Activity,
    owner: Landable<*>?,
    routeRequest: RouteRequest?
) : ConversationFacade(activity, owner, routeRequest) {

    private val appContext: Context = activity.applicationContext

    /**
     * Kotlin runs initializers in declaration order, so this block runs after appContext is set
     * and before assistantManager and assistantInfo exist.
     */
    init {
        messageDao = MessageDao.newBuilder(lander)
            .setObjectId(chatKey)
            .setChatType(chatType)
            .build()

        // Built from the messageDao assigned just above, so this line must stay after that
        // assignment; the built object is not stored.
        PasteEmojiDao.newBuilder(messageDao).build()
    }

    private val assistantManager = AssistantManager.getInstance(lander)
    /**
     * Read once from the manager when the facade is built; because it is a var, later changes show
     * up only if someone assigns it again.
     */
    var assistantInfo: AssistantDO = assistantManager.getAssistant(chatKey)

    override fun isGroupChat(): Boolean = false

    override fun getChatKey(): String = chatKey

    override fun getChatType(): MessageInfo.ChatType = im.valmeno.manager.msg.configs.MessageInfo.ChatType.manager

    /**
     * chatKey maps to the assistant's own profile, chatId to the current account, and any other
     * sender to null.
     */
    override fun getSenderInfo(ofusername: String): SenderInfo? {
        return when (ofusername) {
            chatKey -> {
                // Uses the application context captured at construction to resolve the display
                // name.
                ManageBoxSenderVO(assistantInfo.helperId, assistantInfo.getRealName(appContext), assistantInfo.avatar)
            }
            chatId -> UserSenderVO.newInstance(account)
            else -> null
        }
    }
}
