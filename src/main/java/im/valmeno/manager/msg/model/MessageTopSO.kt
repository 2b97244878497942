package im.valmeno.manager.msg.model

import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.configs.MessageInfo.ChatType.*

/**
 * The chats this account keeps on top, as the server holds them.
 */
class MessageTopSO : BaseNewSO() {
    var data: Data? = null

    class Data(var list: List<MessageTop>? = null)
}

/**
 * One chat kept on top: the session (its id and type, and the domain of app and media chats) and
 * when it was put there.
 */
data class MessageTop(val domainId: String?, val gmtOperation: Long, val sessionId: String, val sessionType: Int)

fun String.chatTypeToSessionType(ofUserName: String): Int? {
    // valueOf throws IllegalArgumentException for an unknown name rather than returning null.
    return when (MessageInfo.ChatType.valueOf(this)) {
        chat -> {
            1
        }
        channel -> {
            2
        }
        media -> {
            4
        }
        // Box splits into session types 5 to 7 by owner name; any other owner gives null.
        box ->
            when (ofUserName) {
                "media_box" -> {
                    5
                }
                "sys_box" -> {
                    6
                }
                "qtMailHelper" -> {
                    7
                }
                else -> {
                    null
                }
            }
        app -> {
            3
        }
        manager -> {
            8
        }
        else -> {
            null
        }
    }
}

fun Int.sessionTypeToChatType(): MessageInfo.ChatType? {
    return when (this) {
        1 -> {
            chat
        }
        2 -> {
            channel
        }
        3 -> {
            app
        }
        4 -> {
            media
        }
        in 5..7 -> {
            box
        }
        8 -> {
            manager
        }
        else -> {
            null
        }
    }
}
