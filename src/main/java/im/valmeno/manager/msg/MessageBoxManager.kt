/*
 * Keeps a local "message box" of at-mention (box type 1), bida (type 2) and pending (type 3) rows
 * in the message database, in step with the server and with incoming messages. Online and offline
 * messages come in through onReceiveOnlineMsg and onReceiveOfflineMsg, which filter them with
 * hasBida and hasAt and hand them to per-kind handlers. Those handlers work on a GlobalScope IO
 * coroutine, write through MessageBoxDao or the DbManager, and post a MessageBox*UpdateEvent on
 * lander.bus so views can reload. The three cached lists change only when the matching
 * loadXxxFromLocal method runs, and isPendingMessage and the pending-sync change check read those
 * cached lists. Read, add and remove actions that the user starts go to the server first and then
 * change the local rows.
 */
package im.valmeno.manager.msg

import app.db.DbManager
import app.db.util.DbKeyValue
import im.valmeno.common.lander.LanderContainer
import im.valmeno.common.model.server.BaseNewSO
import im.valmeno.common.utils.LogUtils
import im.valmeno.dbmanager.db.sqlite.Condition
import im.valmeno.httpmanager.HttpClient
import im.valmeno.httpmanager.HttpMethod
import im.valmeno.httpmanager.RequestParams
import im.valmeno.manager.msg.configs.MessageUrls
import im.valmeno.manager.msg.configs.MessageInfo
import im.valmeno.manager.msg.converter.MessageParser
import im.valmeno.manager.msg.dao.MessageBoxDao
import im.valmeno.manager.msg.event.MessageBoxAtUpdateEvent
import im.valmeno.manager.msg.event.MessageBoxBidaUpdateEvent
import im.valmeno.manager.msg.event.MessageBoxEnabledChangeEvent
import im.valmeno.manager.msg.event.MessageBoxPendingUpdateEvent
import im.valmeno.manager.msg.model.ChatMessageBoxDO
import im.valmeno.manager.msg.model.MessageDO
import im.valmeno.manager.msg.model.db.ChatIDDO
import im.valmeno.manager.msg.model.detail.BiDaDetail
import im.valmeno.manager.msg.model.server.PendingListSO
import im.valmeno.pluto.protocol.base.QtMessage
import im.valmeno.pluto.protocol.im.QtBiDaTextMsg
import im.valmeno.pluto.protocol.im.QtChannelArchivedMsg
import im.valmeno.pluto.protocol.im.QtRecallMsg
import im.valmeno.pluto.protocol.im.QtTextMsg
import im.valmeno.pluto.protocol.iq.QtAddPendingMsgIQ
import im.valmeno.pluto.protocol.iq.QtAtOrBiDaReadIQ
import im.valmeno.pluto.protocol.iq.QtCancelPendingMsgIQ
import im.valmeno.pluto.protocol.iq.QtMessageRecallIQ
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Vector

/**
 * 消息盒
 *
 * boxType：1 为@消息，2 为bida消息，3 为待处理消息
 */
class MessageBoxManager private constructor(val lander: LanderContainer) {

    private val httpManager: HttpClient = lander.httpManager
    private val msgDbManager: DbManager = lander.messageStore
    /**
     * The DAO is scoped to the current account id and shares the same message store that this
     * class also queries directly.
     */
    private val messageBoxDao: MessageBoxDao = MessageBoxDao(lander.id, msgDbManager)

    // 待处理消息缓存
    val cachedPendingMessages: MutableList<ChatMessageBoxDO> = Vector()
    // @消息缓存
    val cachedAtMessages: MutableList<ChatMessageBoxDO> = Vector()
    // bida消息缓存
    val cachedBidaMessages: MutableList<ChatMessageBoxDO> = Vector()

    /**
     * A MessageBoxEventListener is built with this manager on every new instance, and no field
     * here keeps a reference to it.
     */
    init {
        MessageBoxEventListener(this)
    }

    companion object {
        @JvmStatic
        fun getInstance(lander: LanderContainer): MessageBoxManager {
            // Returns the instance registered on this lander. When the lookup throws
            // ClassNotFoundException, a new manager is created and registered, and the value
            // register returns is used.
            return try {
                lander.getService<MessageBoxManager>(MessageBoxManager::class.java)
            } catch (e: ClassNotFoundException) {
                lander.register(MessageBoxManager(lander))
            }
        }
    }

    suspend fun syncAll() {
        // Only pending messages are synced here, and at and bida rows are left as they are.
        withContext(Dispatchers.IO) {
            syncPendingMsg()
        }
    }

    /**
     * 同步待处理消息
     */
    suspend fun syncPendingMsg() {
        withContext(Dispatchers.IO) {
            try {
                // Asks for page 1 with a size of 10000 in a single request, so any entries beyond
                // that first page are not fetched.
                val pendingListSORes = httpManager.sendSync(
                    HttpMethod.GET,
                    MessageUrls.getUrls().pendingList,
                    RequestParams().apply {
                        addQuery("page", 1)
                        addQuery("size", 10000)
                    },
                    PendingListSO::class.java
                )
                val pendingList = pendingListSORes.parseResponse().data.list
                val messageBoxDOList = mutableListOf<ChatMessageBoxDO>()
                pendingList.forEach {
                    // The server's msgType 1 maps to chat, 2 maps to channel, and any other value
                    // also falls back to chat.
                    val chatType = convert2EnumChatType(it.msgType)
                    val messageDO = MessageParser.parseString(it.content)
                    val peerId = messageBoxDao.getPeerIdFromMessage(messageDO, chatType)
                    val chatId = ChatIDDO.getChatId(peerId, chatType.name, messageDO.domainId)
                    val messageBoxDO = ChatMessageBoxDO().apply {
                        boxType = 3
                        id = ChatMessageBoxDO.buildID(3, messageDO.msgId)
                        this.peerId = peerId
                        this.chatId = chatId
                        this.domainId = messageDO.domainId
                        this.chatType = chatType.name
                        this.msgId = messageDO.msgId
                        this.content = it.content
                        // Synced pending rows are always stored as read, and gmtCreate takes the
                        // server's modification time.
                        this.unread = false
                        this.gmtCreate = it.gmtModified
                    }
                    messageBoxDOList.add(messageBoxDO)
                }
                // The sync replaces the whole set: every type 3 row is deleted first and the
                // fetched list is then saved. An empty server list therefore leaves no pending
                // rows at all.
                msgDbManager.delete(
                    ChatMessageBoxDO::class.java,
                    Condition.where("box_type", "=", 3)
                )
                msgDbManager.saveOrUpdate(messageBoxDOList)

                // The event fires only when the fetched list differs from cachedPendingMessages.
                // That cache itself is not updated here.
                comparedCacheAndSendUpdateEvent(messageBoxDOList)

                LogUtils.logInfo("Pending message sync successfully.")
            } catch (e: Throwable) {
                // Every failure, whether network, parsing or database, is caught and logged, so
                // callers of the sync never see an exception.
                LogUtils.logWarningThrowable("Pending message sync failed.", e)
            }
        }
    }

    fun isEnabled(): Boolean = lander.preferences.getBoolean("message_box_enabled", true)

    /**
     * 已读所有待处理消息
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun readAllPendingMsg() {
        withContext(Dispatchers.IO) {
            // The server delete runs first. If it throws, the exception propagates and the local
            // pending rows stay in place.
            httpManager.sendSync(
                HttpMethod.DELETE,
                MessageUrls.getUrls().pendingAll,
                RequestParams()
            )

            msgDbManager.delete(
                ChatMessageBoxDO::class.java,
                Condition.where("box_type", "=", 3)
            )

            lander.bus.post(MessageBoxPendingUpdateEvent())
        }
    }

    /**
     * 收到添加待处理IQ
     */
    fun onReceiveAddPendingMsgIQ(content: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // The same content is parsed twice: once as a QtMessage, only to read its type string,
            // and once as a MessageDO that gets stored.
            val qtMessage = QtMsgManagerImpl.getInstance().convert2QtMessage(content)
            val messageDO = MessageParser.parseString(content)
            // valueOf needs the type string to match an enum constant name exactly, including
            // letter case.
            val chatType = MessageInfo.ChatType.valueOf(qtMessage.type)
            val peerId = messageBoxDao.getPeerIdFromMessage(messageDO, chatType)
            val chatId = ChatIDDO.getChatId(peerId, chatType.name, messageDO.domainId)
            messageBoxDao.addOrUpdateMsg(messageDO, 3, chatId, chatType)
            lander.bus.post(MessageBoxPendingUpdateEvent())
        }
    }

    /**
     * 收到@或bida已读IQ
     */
    fun onReceiveAtOrBidaUpdateMsgIQ(msgId: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            // Marks every stored row with this msg_id as read, whatever its box type, and then
            // posts the at and bida events but not the pending event.
            updateMsgReadStatus(msgId, true)
            lander.bus.post(MessageBoxAtUpdateEvent())
            lander.bus.post(MessageBoxBidaUpdateEvent())
        }
    }

    fun onChatInvalid(chatId: String) {
        GlobalScope.launch(Dispatchers.IO) {
            val count = messageBoxDao.deleteMsgByChatId(chatId)
            if (count > 0) {
                postAllUpdates()
            }
        }
    }

    /**
     * 收到移除待处理IQ
     */
    fun onReceiveRemovePendingMsgIQ(msgId: Long?) {
        GlobalScope.launch(Dispatchers.IO) {
            // A null id clears every pending row. onReceiveOnlineMsg passes null when the id
            // cannot be read from the cancel IQ.
            if (msgId != null) {
                messageBoxDao.deleteMsg(msgId, 3)
            } else {
                messageBoxDao.deleteMsgByBoxType(3)
            }
            lander.bus.post(MessageBoxPendingUpdateEvent())
        }
    }

    /**
     * 收到bida消息
     */
    fun onReceiveBidaMsg(message: QtBiDaTextMsg, unread: Boolean = true) {
        GlobalScope.launch(Dispatchers.IO) {
            val messageDO = MessageParser.parse(message)
            val chatType = MessageInfo.ChatType.valueOf(message.type)
            val peerId = messageBoxDao.getPeerIdFromMessage(messageDO, chatType)
            val chatId = ChatIDDO.getChatId(peerId, chatType.name, messageDO.domainId)
            // 本地已有该bida消息时沿用其未读状态，否则使用传入的状态
            val bidaLocalMsg = messageBoxDao.getMsgById(message.id, 2)
            var notReaded = unread
            // If a local row already exists, its unread flag wins over the passed value, so a
            // redelivered message cannot turn a read item back into unread. For example, a stored
            // unread=false with the default true passed in stays false.
            if (bidaLocalMsg?.unread != null) {
                notReaded = bidaLocalMsg.unread!!
            }
            messageBoxDao.addOrUpdateMsg(messageDO, 2, chatId, chatType, notReaded)
            lander.bus.post(MessageBoxBidaUpdateEvent())
        }
    }

    /**
     * 收到@消息
     */
    fun onReceiveAtMsg(message: QtMessage, unread: Boolean = true) {
        // Only plain text and bida text messages can become at rows, and any other message type is
        // ignored without starting a coroutine.
        if (message !is QtTextMsg && message !is QtBiDaTextMsg) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val messageDO = MessageParser.parse(message)
            val chatType = MessageInfo.ChatType.valueOf(message.type)
            val peerId = messageBoxDao.getPeerIdFromMessage(messageDO, chatType)
            val chatId = ChatIDDO.getChatId(peerId, chatType.name, messageDO.domainId)
            // 本地已有该@消息时沿用其未读状态，否则使用传入的状态
            val atLocalMsg = messageBoxDao.getMsgById(message.id, 1)
            var notReaded = unread
            if (atLocalMsg?.unread != null) {
                notReaded = atLocalMsg.unread!!
            }
            messageBoxDao.addOrUpdateMsg(messageDO, 1, chatId, chatType, notReaded)
            lander.bus.post(MessageBoxAtUpdateEvent())
        }
    }

    /**
     * 已读bida待办
     */
    fun readBidaMsg(msgId: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            val localBidaMsg = messageBoxDao.getMsgById(msgId, 2)
            // A missing row, or a row whose unread is null, counts as unread, so the server call
            // is still made for it.
            var unread = true
            if (localBidaMsg != null) {
                unread = localBidaMsg.unread ?: unread
            }
            if (unread) {
                // The local row is marked read and the event is posted before the server call. A
                // failed server call is only logged, and the local row stays read.
                messageBoxDao.readMsg(msgId, 2)
                lander.bus.post(MessageBoxBidaUpdateEvent())
                try {
                    readBidaOrAt(msgId, false, true)
                } catch (e: Throwable) {
                    LogUtils.logWarningThrowable("read bida failed", e)
                }
            }
        }
    }

    /**
     * 标记@或者bida为已读
     */
    suspend fun readBidaOrAt(msgId: Long, isAt: Boolean, isBida: Boolean) {
        withContext(Dispatchers.IO) {
            // At least one flag must be set. With both false, an IllegalArgumentException is
            // thrown before any request is sent.
            if (!isAt && !isBida) {
                throw IllegalArgumentException("type is invalid.")
            }
            httpManager.sendSync(
                HttpMethod.POST,
                MessageUrls.getUrls().read,
                RequestParams().apply {
                    addField("at", isAt)
                    addField("bida", isBida)
                    addField("msgId", msgId)
                    addField("read", true)
                }
            )

            // The local update runs only after sendSync returns without throwing, and it changes
            // rows of every box type with this msg_id.
            updateMsgReadStatus(msgId, true)

            if (isAt) {
                lander.bus.post(MessageBoxAtUpdateEvent())
            }
            if (isBida) {
                lander.bus.post(MessageBoxBidaUpdateEvent())
            }
        }
    }

    /**
     * @ 列表缓存
     */
    suspend fun loadAtMsgFromLocal(): List<ChatMessageBoxDO> {
        val messages = messageBoxDao.loadAtMsg()
        // The cache keeps every loaded row, including rows with a null peerId, while the returned
        // list leaves those rows out.
        cachedAtMessages.clear()
        cachedAtMessages.addAll(messages)
        return messages.filter { it.peerId != null }
    }

    /**
     * bida缓存
     */
    suspend fun loadBidaMsgFromLocal(): List<ChatMessageBoxDO> {
        val messages = messageBoxDao.loadBidaMsg()
        cachedBidaMessages.clear()
        cachedBidaMessages.addAll(messages)
        return messages.filter { it.peerId != null }
    }

    /**
     * 待处理消息缓存
     */
    suspend fun loadPendingMsgFromLocal(): List<ChatMessageBoxDO> {
        val messages = messageBoxDao.loadPendingMsg()
        cachedPendingMessages.clear()
        cachedPendingMessages.addAll(messages)
        // Unlike the at and bida loaders, this one returns pending rows without filtering out a
        // null peerId.
        return messages
    }

    fun isPendingMessage(msgId: Long): Boolean {
        // Reads only the cached list, so it gives false until loadPendingMsgFromLocal has filled
        // it, even when the database has the row.
        return cachedPendingMessages.find { it.msgId == msgId } != null
    }

    // 更新本地消息的未读状态
    suspend fun updateMsgReadStatus(msgId: Long, readStatus: Boolean): Int {
        return withContext(Dispatchers.IO) {
            // The stored unread column holds the opposite of readStatus, so readStatus=true writes
            // unread=false. The return value is the count the update reports.
            msgDbManager.update(
                ChatMessageBoxDO::class.java,
                Condition.where("msg_id", "=", msgId),
                DbKeyValue("unread", !readStatus)
            )
        }
    }

    fun syncAllAsync() {
        // Fire-and-forget. syncPendingMsg catches its own errors, so nothing reaches the
        // coroutine.
        GlobalScope.launch(Dispatchers.IO) {
            syncAll()
        }
    }

    fun onDeleteMsg(msgId: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            // Removes only the at and bida rows for this id, and pending rows are kept. All three
            // events are posted if either delete removed anything.
            val c1 = messageBoxDao.deleteMsg(msgId, 1)
            val c2 = messageBoxDao.deleteMsg(msgId, 2)
            if (c1 + c2 > 0) {
                postAllUpdates()
            }
        }
    }

    fun onRecallMessage(msgId: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            // Uses the DAO's delete that takes no box type, and events are posted only when it
            // reports a count above zero.
            val count = messageBoxDao.deleteMsg(msgId)
            if (count > 0) {
                postAllUpdates()
            }
        }
    }

    fun onArchiveGroup(groupId: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // The group id is used as the peer id, and only at and bida rows are removed, so only
            // those two events are posted.
            var c1 = messageBoxDao.deleteMsgByPeedId(groupId, 1)
            var c2 = messageBoxDao.deleteMsgByPeedId(groupId, 2)
            if (c1 + c2 > 0) {
                lander.bus.post(MessageBoxAtUpdateEvent())
                lander.bus.post(MessageBoxBidaUpdateEvent())
            }
        }
    }

    fun onExitEnterprise(enterpriseId: String) {
        GlobalScope.launch(Dispatchers.IO) {
            var count = messageBoxDao.deleteByDomainId(enterpriseId)
            if (count > 0) {
                postAllUpdates()
            }
        }
    }

    fun onExitGroup(groupId: String) {
        GlobalScope.launch(Dispatchers.IO) {
            var count = messageBoxDao.deleteMsgByPeedId(groupId)
            if (count > 0) {
                postAllUpdates()
            }
        }
    }

    fun postAllUpdates() {
        lander.bus.post(MessageBoxPendingUpdateEvent())
        lander.bus.post(MessageBoxAtUpdateEvent())
        lander.bus.post(MessageBoxBidaUpdateEvent())
    }

    fun setEnabled(enabled: Boolean) {
        // The event is posted only when the value changes, and it is compared with the stored
        // preference before the new value is written. The preference is written every time.
        if (enabled != isEnabled()) {
            lander.bus.post(MessageBoxEnabledChangeEvent(enabled))
        }
        lander.preferences.edit().putBoolean("message_box_enabled", enabled).apply()
    }

    /**
     * bida用QtBiDaTextMsg处理，at用QtTextMsg或QtBiDaTextMsg处理。
     * 另外根据当前登录帐号和消息发送方是否为同一帐号做是否有待办或at的判断，无则为true。
     * */
    private fun hasBida(msg: QtBiDaTextMsg): Boolean {
        // Any bida text that the current account did not send counts as a bida item for it.
        return msg.from != lander.id
    }

    private fun hasAt(msg: QtTextMsg): Boolean {
        var result = false
        msg.msg.at?.let {
            // True when the current account's uid appears in the at list, and false when the list
            // is null.
            result = it.any { at -> at.uid == lander.id }
        }
        // A message the user sent counts only when it names the user explicitly. A message from
        // someone else also counts when atAll is set, for example an at list that does not contain
        // the user plus a non-null atAll gives true.
        return if (msg.from == lander.id) {
            result
        } else {
            result || msg.msg.atAll != null
        }
    }

    private fun hasAt(msg: QtBiDaTextMsg): Boolean {
        // Same rule as the QtTextMsg overload, applied to the bida message body.
        var result = false
        msg.msg.at?.let {
            result = it.any { at -> at.uid == lander.id }
        }
        return if (msg.from == lander.id) {
            result
        } else {
            result || msg.msg.atAll != null
        }
    }

    /**
     * 收到在线消息
     */
    fun onReceiveOnlineMsg(qtMessage: QtMessage) {
        when (qtMessage) {
            is QtCancelPendingMsgIQ -> {
                // Any exception while reading the id becomes null, and the remove handler then
                // clears all pending rows.
                val msgId = try {
                    qtMessage.msg?.msgId
                } catch (e: Throwable) {
                    null
                }
                onReceiveRemovePendingMsgIQ(msgId)
            }

            is QtAddPendingMsgIQ -> {
                val content = qtMessage.msg.content
                onReceiveAddPendingMsgIQ(content)
            }

            is QtAtOrBiDaReadIQ -> {
                onReceiveAtOrBidaUpdateMsgIQ(qtMessage.msg.msgId)
            }

            is QtBiDaTextMsg -> {
                // One bida text message can become both a bida row and an at row, because the two
                // checks are independent.
                if (hasBida(qtMessage)) {
                    onReceiveBidaMsg(qtMessage)
                }
                if (hasAt(qtMessage)) {
                    onReceiveAtMsg(qtMessage)
                }
            }

            is QtTextMsg -> {
                if (hasAt(qtMessage)) {
                    onReceiveAtMsg(qtMessage)
                }
            }

            is QtMessageRecallIQ -> {
                onRecallMessage(qtMessage.msg.msgId)
            }

            is QtChannelArchivedMsg -> {
                val archived = qtMessage.msg.archived
                // Only archived == 1 triggers a delete, and the message's to field serves as the
                // group id. Message types with no branch are ignored.
                if (archived == 1) {
                    onArchiveGroup(qtMessage.to)
                }
            }
        }
    }

    /**
     * 收到离线消息
     */
    fun onReceiveOfflineMsg(messageDO: MessageDO<*>, chatType: MessageInfo.ChatType, unread: Boolean) {
        // xTime must not be null. Messages older than seven days are dropped before conversion.
        if (isMsgExpired(messageDO.xTime!!)) {
            return
        }
        // Time, id and type are copied onto the converted message because the at and bida handlers
        // read message.id and message.type from it.
        val qtMessage = MessageParser.toQtMessage(messageDO)
        qtMessage.time = messageDO.xTime
        qtMessage.id = messageDO.msgId
        qtMessage.type = chatType.type[0]

        when (qtMessage) {
            is QtBiDaTextMsg -> {
                if (hasBida(qtMessage)) {
                    // The detail must be a BiDaDetail. Its selfRead flag sets the bida unread
                    // state, so selfRead=true stores unread=false, while the at row uses the
                    // unread argument.
                    val bd = messageDO.detail as BiDaDetail
                    val selfRead = bd.selfRead
                    onReceiveBidaMsg(qtMessage, !selfRead)
                }
                if (hasAt(qtMessage)) {
                    onReceiveAtMsg(qtMessage, unread)
                }
            }

            is QtTextMsg -> {
                if (hasAt(qtMessage)) {
                    onReceiveAtMsg(qtMessage, unread)
                }
            }

            is QtRecallMsg -> {
                onRecallMessage(qtMessage.id)
            }
        }
    }

    fun readChatAts(chatId: String, list: List<Long>) {
        GlobalScope.launch(Dispatchers.IO) {
            // With an empty list, every at row in the chat is marked read locally and no server
            // call is made. The event is posted only when at least one row changed.
            if (list.isEmpty()) {
                val count = messageBoxDao.readMsgByChatId(chatId, 1)
                if (count > 0) {
                    lander.bus.post(MessageBoxAtUpdateEvent())
                }
                return@launch
            }
            for (id in list) {
                // For each id, the local at row is marked read unless that id's box-type-2 row is
                // stored as read.
                val bidaMsg = messageBoxDao.getMsgById(id, 2)
                var isUnread = true
                if (bidaMsg?.unread != null) {
                    isUnread = bidaMsg.unread!!
                }
                if (isUnread) {
                    messageBoxDao.readMsg(id, 1)
                }
            }
            lander.bus.post(MessageBoxAtUpdateEvent())
            // Server reads run one id at a time after the local update and event. A failure for
            // one id is logged and the loop moves on to the next.
            for (id in list) {
                try {
                    readBidaOrAt(id, true, false)
                } catch (e: Throwable) {
                    LogUtils.logWarningThrowable("read at failed", e)
                }
            }
        }
    }

    /**
     * 消息中心保留7天消息记录，7天前的消息删除
     */
    fun cleanExpiredData() {
        GlobalScope.launch(Dispatchers.IO) {
            // Seven days is 7 × 24 × 3,600,000 = 604,800,000 ms. Only at and bida rows are pruned,
            // and pending rows are kept.
            val expireTime = System.currentTimeMillis() - 7L * 24 * 3600_000
            messageBoxDao.deleteMsgByLastTime(expireTime, 1)
            messageBoxDao.deleteMsgByLastTime(expireTime, 2)
        }
    }

    /**
     * 超过7天的消息不入库
     */
    fun isMsgExpired(msgTime: Long): Boolean {
        // A message stamped exactly at the cutoff is not expired, because the test is a strict
        // less-than.
        return msgTime < System.currentTimeMillis() - 7L * 24 * 3600_000
    }

    /**
     * 新旧缓存比较，有变化则刷新
     */
    private fun comparedCacheAndSendUpdateEvent(newMsgList: List<ChatMessageBoxDO>) {
        // A change in size alone triggers the event. With equal sizes, any new msgId that is
        // missing from the cache also triggers it, and an identical set of ids does not.
        var needToUpdate = cachedPendingMessages.size != newMsgList.size
        for (newMsg in newMsgList) {
            val old = cachedPendingMessages.find { oldMsg ->
                oldMsg.msgId == newMsg.msgId
            }
            if (old == null) {
                needToUpdate = true
            }
        }

        // 待处理消息
        if (needToUpdate) {
            lander.bus.post(MessageBoxPendingUpdateEvent())
        }
    }

    private fun convert2EnumChatType(msgType: Int) = when (msgType) {
        1 -> MessageInfo.ChatType.chat
        2 -> MessageInfo.ChatType.channel
        else -> MessageInfo.ChatType.chat
    }

    /**
     * 添加待处理消息
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun addPendingMessage(messageDO: MessageDO<*>, chatType: MessageInfo.ChatType, chatId: String) {
        withContext(Dispatchers.IO) {
            // chat is sent as 1 and channel as 2, the same codes convert2EnumChatType reads back,
            // and any other chat type is sent as -1.
            var chatTypeCode = -1
            if (chatType == MessageInfo.ChatType.chat) {
                chatTypeCode = 1
            } else if (chatType == MessageInfo.ChatType.channel) {
                chatTypeCode = 2
            }
            // The server call comes first, and an exception from it propagates, so the local
            // pending row is added only after the request succeeds.
            httpManager.sendSync(
                HttpMethod.POST,
                MessageUrls.getUrls().pending,
                RequestParams().apply {
                    addField("from", messageDO.from)
                    addField("to", messageDO.to)
                    addField("msgType", chatTypeCode)
                    addField("msgId", messageDO.msgId)
                },
                BaseNewSO::class.java
            )

            messageBoxDao.addOrUpdateMsg(messageDO, 3, chatId, chatType)

            lander.bus.post(MessageBoxPendingUpdateEvent())
        }
    }

    /**
     * 删除待处理消息
     */
    suspend fun removePendingMessage(msgId: Long) {
        withContext(Dispatchers.IO) {
            // As with adding, the local pending row is deleted only when the server request does
            // not throw.
            httpManager.sendSync(
                HttpMethod.DELETE,
                MessageUrls.getUrls().pending,
                RequestParams().apply {
                    addField("msgId", msgId)
                }
            )

            messageBoxDao.deleteMsg(msgId, 3)
            lander.bus.post(MessageBoxPendingUpdateEvent())
        }
    }
}
