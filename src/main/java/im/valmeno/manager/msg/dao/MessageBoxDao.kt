/*
 * Stores per-box message entries in a local database for one account. Each row holds a message
 * serialized to a string, together with its box type, chat, peer, domain and unread flag. Writes
 * go through addOrUpdateMsg, which converts and serializes a message and then saves a row keyed by
 * box type and message id. Reads load one box in a fixed order, and deletes and read-marking
 * filter by message, peer, chat, box or domain, usually with an optional box filter. Every
 * database call runs inside withContext(Dispatchers.IO), so callers must be in a coroutine.
 */
package im.valmeno.manager.msg.dao

import im.valmeno.common.utils.LogUtils
import app.db.DbManager
import app.db.util.DbKeyValue
import im.valmeno.dbmanager.db.sqlite.Condition
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.converter.MessageParser
import im.valmeno.manager.msg.model.ChatMessageBoxDO
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * accountId is the local user's id; it is used only by getPeerIdFromMessage to decide which side
 * of a conversation is the peer.
 */
class MessageBoxDao(
    val accountId: String,
    val msgDbManager: DbManager
) {

    /**
     * Returns the first row that matches both box type and message id. It returns null when
     * nothing matches or when the query throws; failures are logged as warnings and not rethrown.
     */
    suspend fun getMsgById(msgId: Long, boxType: Int): ChatMessageBoxDO? {
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                msgDbManager.select(ChatMessageBoxDO::class.java)
                    .where("box_type", "=", boxType)
                    .and("msg_id", "=", msgId)
                    .findFirst()
            }.onFailure {
                LogUtils.logWarningThrowable("get msg by id error.", it)
            }.getOrNull()
        }
    }

    /**
     * Removes rows whose embedded message time is older than lastTime, scanning every row of the
     * given box, or of all boxes when boxType is null. Filtering happens in memory after each
     * row's content is parsed, so the cost grows with the size of the box.
     */
    suspend fun deleteMsgByLastTime(lastTime: Long, boxType: Int?) {
        withContext(Dispatchers.IO) {
            val boxMsgList = mutableListOf<ChatMessageBoxDO>().also {
                val list = if (boxType != null) {
                    msgDbManager.select(ChatMessageBoxDO::class.java)
                        .where("box_type", "=", boxType)
                        .findAll()
                } else {
                    msgDbManager.select(ChatMessageBoxDO::class.java).findAll()
                }
                // orEmpty turns a null result from findAll into an empty list, so there is nothing
                // to delete.
                it.addAll(list.orEmpty())
            }

            boxMsgList.forEach {
                // Rows with null or empty content have no time to compare and are deleted
                // unconditionally.
                if (it.content.isNullOrEmpty()) {
                    msgDbManager.delete(it)
                } else {
                    kotlin.runCatching {
                        val qtMessage = MessageParser.parseString(it.content)
                        // The comparison is strict: with lastTime 1000, a row at 999 is removed
                        // and a row at 1000 is kept.
                        if (qtMessage.xTime < lastTime) {
                            msgDbManager.delete(it)
                        }
                    }.onFailure { _ ->
                        // entries whose content cannot be parsed are removed as well
                        msgDbManager.delete(it)
                    }
                }
            }
        }
    }

    suspend fun addOrUpdateMsg(
        message: MessageDO<*>,
        _boxType: Int,
        _chatId: String,
        _chatType: MessageInfo.ChatType,
        unread: Boolean = false
    ) {
        withContext(Dispatchers.IO) {
            val qtMessage = MessageParser.toQtMessage(message)
            // Time and id are copied from the MessageDO after conversion, so the serialized
            // content carries the message's own time and id.
            qtMessage.time = message.xTime
            qtMessage.id = message.msgId
            val content = QtMsgManagerImpl.getInstance().convert2String(qtMessage)

            val cmbdo = ChatMessageBoxDO().apply {
                this.boxType = _boxType
                // The row id is built from box type and message id, which lets saveOrUpdate match
                // the row when the same message is stored again in the same box. The same message
                // can still have rows in other boxes.
                this.id = ChatMessageBoxDO.buildID(this.boxType, message.msgId)
                this.peerId = getPeerIdFromMessage(message, _chatType)
                this.chatId = _chatId
                this.domainId = message.domainId
                this.chatType = _chatType.name
                this.msgId = message.msgId
                this.content = content
                this.unread = unread
                // gmtCreate is set to the current time on every save, including updates, so
                // loadPendingMsg orders rows by their latest save.
                this.gmtCreate = System.currentTimeMillis()
            }

            msgDbManager.saveOrUpdate(cmbdo)
        }
    }

    /**
     * Deletes by message id, either in one box or in all boxes when boxType is null, and returns
     * the count reported by the db manager.
     */
    suspend fun deleteMsg(msgId: Long, boxType: Int? = null): Int {
        return withContext(Dispatchers.IO) {
            if (boxType != null) {
                msgDbManager.delete(
                    ChatMessageBoxDO::class.java,
                    Condition.of("msg_id", "=", msgId).and("box_type", "=", boxType)
                )
            } else {
                msgDbManager.delete(
                    ChatMessageBoxDO::class.java,
                    Condition.of("msg_id", "=", msgId)
                )
            }
        }
    }

    /**
     * The given id is matched against peer_id, so this also removes one-to-one rows whose peer has
     * that value.
     */
    suspend fun deleteMsgByPeedId(groupId: String, boxType: Int? = null): Int {
        return withContext(Dispatchers.IO) {
            if (boxType == null) {
                msgDbManager.delete(
                    ChatMessageBoxDO::class.java,
                    Condition.of("peer_id", "=", groupId)
                )
            } else {
                msgDbManager.delete(
                    ChatMessageBoxDO::class.java,
                    Condition.of("peer_id", "=", groupId).and("box_type", "=", boxType)
                )
            }
        }
    }

    suspend fun deleteMsgByChatId(chatId: String, boxType: Int? = null): Int {
        return withContext(Dispatchers.IO) {
            if (boxType != null) {
                msgDbManager.delete(
                    ChatMessageBoxDO::class.java,
                    Condition.of("chat_id", "=", chatId).and("box_type", "=", boxType)
                )
            } else {
                msgDbManager.delete(
                    ChatMessageBoxDO::class.java,
                    Condition.of("chat_id", "=", chatId)
                )
            }
        }
    }

    suspend fun deleteMsgByBoxType(boxType: Int): Int {
        return withContext(Dispatchers.IO) {
            msgDbManager.delete(
                ChatMessageBoxDO::class.java,
                Condition.of("box_type", "=", boxType)
            )
        }
    }

    suspend fun deleteByDomainId(domainId: String): Int {
        return withContext(Dispatchers.IO) {
            msgDbManager.delete(
                ChatMessageBoxDO::class.java,
                Condition.of("domain_id", "=", domainId)
            )
        }
    }

    /**
     * Loads box 2 and skips rows without gmt_create; rows written by addOrUpdateMsg always have it
     * set.
     */
    suspend fun loadBidaMsg(): List<ChatMessageBoxDO> {
        return withContext(Dispatchers.IO) {
            msgDbManager.select(ChatMessageBoxDO::class.java)
                .where("box_type", "=", 2)
                .and("gmt_create", "<>", null)
                .orderBy("msg_id", true)
                .findAll()
        }
    }

    /**
     * Unlike the other loads, this one orders by save time and does not exclude rows with a null
     * gmt_create.
     */
    suspend fun loadPendingMsg(): List<ChatMessageBoxDO> {
        return withContext(Dispatchers.IO) {
            msgDbManager.select(ChatMessageBoxDO::class.java)
                .where("box_type", "=", 3)
                .orderBy("gmt_create", true)
                .findAll()
        }
    }

    suspend fun loadAtMsg(): List<ChatMessageBoxDO> {
        return withContext(Dispatchers.IO) {
            msgDbManager.select(ChatMessageBoxDO::class.java)
                .where("box_type", "=", 1)
                .and("gmt_create", "<>", null)
                .orderBy("msg_id", true)
                .findAll()
        }
    }

    /**
     * Marks a message as read by setting unread to 0, in one box or in all boxes when boxType is
     * null, and returns the number of rows updated.
     */
    suspend fun readMsg(msgId: Long, boxType: Int? = null): Int {
        return withContext(Dispatchers.IO) {
            if (boxType != null) {
                val condition = Condition.of("msg_id", "=", msgId).and("box_type", "=", boxType)
                msgDbManager.update(
                    ChatMessageBoxDO::class.java,
                    condition,
                    DbKeyValue("unread", 0)
                )
            } else {
                msgDbManager.update(
                    ChatMessageBoxDO::class.java,
                    Condition.of("msg_id", "=", msgId),
                    DbKeyValue("unread", 0)
                )
            }
        }
    }

    suspend fun readMsgByChatId(chatId: String, boxType: Int? = null): Int {
        return withContext(Dispatchers.IO) {
            if (boxType != null) {
                val condition = Condition.of("chat_id", "=", chatId).and("box_type", "=", boxType)
                msgDbManager.update(
                    ChatMessageBoxDO::class.java,
                    condition,
                    DbKeyValue("unread", 0)
                )
            } else {
                msgDbManager.update(
                    ChatMessageBoxDO::class.java,
                    Condition.of("chat_id", "=", chatId),
                    DbKeyValue("unread", 0)
                )
            }
        }
    }

    /**
     * For chat, the peer is the other party: with accountId "a", a message from "a" to "b" gives
     * "b", and one from "b" to "a" also gives "b". For channel, the peer is always to. For any
     * other type, the peer is from when the message was addressed to this account, otherwise to.
     */
    fun getPeerIdFromMessage(messageDO: MessageDO<*>, chatType: MessageInfo.ChatType): String =
        if (chatType == MessageInfo.ChatType.chat) {
            if (messageDO.from == accountId) {
                messageDO.to
            } else {
                messageDO.from
            }
        } else if (chatType == MessageInfo.ChatType.channel) {
            messageDO.to
        } else {
            if (messageDO.to == accountId) {
                messageDO.from
            } else {
                messageDO.to
            }
        }
}
