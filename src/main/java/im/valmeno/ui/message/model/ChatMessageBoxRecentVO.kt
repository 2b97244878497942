/*
 * Wraps a chat message box record and its latest message as a recent-list item. Its RecentDO
 * identity comes from the box's peer, chat type, chat id and domain. Ordering, equality and
 * content checks all key on the box.
 */
package im.valmeno.ui.message.model

import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.model.ChatMessageBoxDO
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.RecentDO
import im.valmeno.sdk.contact.model.AccountDO

class ChatMessageBoxRecentVO(var chatMessageBoxDO: ChatMessageBoxDO, var message: MessageDO<*>) :
    RecentVO(RecentDO().apply {
        id = chatMessageBoxDO.peerId
        type = chatMessageBoxDO.chatType
        setChatId(chatMessageBoxDO.chatId)
        domainId = chatMessageBoxDO.domainId
    }) {

    // Read only by getSenderName for channel chats; when null, the name is empty.
    var senderInfo: SenderInfo? = null

    var boxType = 0
    var unread = false
    var createTime = 0L
    // A header item always returns -1 and a footer item always returns 1. Otherwise items are
    // ordered by time, e.g. lastTime 200 against 100 returns 1.
    override fun compare(recentVO: RecentVO): Int {
        if (recentVO is RecentVO.HeaderRecentVO) {
            return -1
        }
        if (recentVO is RecentVO.FooterRecentVO) {
            return 1
        }
        // Only this item's boxType is checked. When it is 3 and the other item is also a box item,
        // creation times are compared instead of message times.
        if ((recentVO is ChatMessageBoxRecentVO)
            && boxType == 3
        ) {
            if (chatMessageBoxDO.gmtCreate > recentVO.chatMessageBoxDO.gmtCreate) {
                return 1
            } else if (chatMessageBoxDO.gmtCreate < recentVO.chatMessageBoxDO.gmtCreate) {
                return -1
            }
            return 0
        }
        if (lastTime > recentVO.lastTime) {
            return 1
        } else if (lastTime < recentVO.lastTime) {
            return -1
        }
        return 0
    }

    // Identity is the box id alone, which matches hashCode, so two items for the same box are
    // equal even when their unread flags differ.
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is ChatMessageBoxRecentVO) {
            return false
        }
        return chatMessageBoxDO.id == other.chatMessageBoxDO.id
    }

    // Unlike equals, this also compares unread, so a change in the unread flag counts as changed
    // content.
    override fun equalsContent(vo: RecentVO?): Boolean {
        return vo != null && (vo is ChatMessageBoxRecentVO
                && chatMessageBoxDO.id == vo.chatMessageBoxDO.id
                && chatMessageBoxDO.unread == vo.chatMessageBoxDO.unread)
    }

    override fun hashCode(): Int {
        return chatMessageBoxDO.id.hashCode()
    }

    // The time comes from the wrapped message, not the box, so the default ordering follows
    // message time.
    override fun getLastTime(): Long {
        return message.xTime
    }

    // For other chat types, or when sender data is missing, this returns an empty string.
    fun getSenderName(): String {
        return if (chatMessageBoxDO.chatType == MessageInfo.ChatType.channel.name) {
            senderInfo?.name ?: ""
        } else if (chatMessageBoxDO.chatType == MessageInfo.ChatType.chat.name && ContactsInfoDO is AccountDO) {
            (ContactsInfoDO as AccountDO).name
        } else {
            ""
        }
    }

    // Runs after the property initializers above, so the box's values replace their defaults.
    init {
        boxType = chatMessageBoxDO.boxType
        unread = chatMessageBoxDO.unread
        createTime = chatMessageBoxDO.gmtCreate
        setMessageDO(message)
    }

}
