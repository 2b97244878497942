package im.valmeno.manager.msg.chat;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.connection.ReadReceiptSender;
import app.db.DbManager;

import im.valmeno.common.event.login.LoginAuthSuccessEvent;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.connect.v2.model.AckMessageImpl;
import im.valmeno.dbmanager.db.sqlite.Condition;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpHandler;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.configs.MessageUrls;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.event.ReadMessageEvent;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.sync.MessageSyncStore;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.TodoNotifyChatIQDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.server.data.SessionStatusData;
import im.valmeno.manager.msg.model.server.data.SessionStatusSO;
import im.valmeno.pluto.protocol.iq.QtNotifyReadChatIQ;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.sdk.group.model.GroupDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SessionSyncManager {

    private LanderContainer context;
    /**
     * Holds the time sent as last_sync_time. The field is public, so code outside this class can
     * read or change it.
     */
    public MessageSyncStore syncTimeStore;
    private DbManager database;
    private ReadReceiptSender readNotifier;

    private SessionSyncManager(LanderContainer context) {
        this.context = context;
        syncTimeStore = new MessageSyncStore(context);
        readNotifier = ReadReceiptSender.getInstance(context);
        // Registering on the bus in the constructor means onLoginSuccessEvent receives login
        // events as soon as the instance exists.
        context.getBus().register(this);
        database = context.getAccountStore();
    }

    /**
     * Synchronized so that concurrent first calls through this method do not each build and
     * register a separate manager.
     */
    public static synchronized SessionSyncManager getInstance(LanderContainer container) {
        try {
            return container.getService(SessionSyncManager.class);
        } catch (ClassNotFoundException e1) {
            return container.register(new SessionSyncManager(container));
        }
    }

    /**
     * Runs on a bus background thread, because resending receipts reads the database.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLoginSuccessEvent(LoginAuthSuccessEvent event) {
        syncTodoNotifications();
    }

    /**
     * Synchronize read receipts for failed sending.
     */
    private void syncTodoNotifications() {
        try {
            List<TodoNotifyChatIQDO> todoNotifyChatIQDOS
                    = database.findAll(TodoNotifyChatIQDO.class);
            if (todoNotifyChatIQDOS == null || todoNotifyChatIQDOS.size() == 0) {
                return;
            }
            // Each stored row is resent with its original localId, so the ack that arrives later
            // still matches the row removeTodoNotify deletes. Rows are not removed here.
            for (TodoNotifyChatIQDO notifyChatIQDO : todoNotifyChatIQDOS) {
                this.readNotifier.sendReadReceipt(
                        notifyChatIQDO.chatObjId, notifyChatIQDO.chatObjType,
                        notifyChatIQDO.msgId, notifyChatIQDO.unack,
                        notifyChatIQDO.localId, notifyChatIQDO.domainId);
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    public List<SessionStatusData> syncSessionStatus() throws IOException {
        // The stored time limits the query. It moves forward after a successful response, so the
        // next call only asks for later changes.
        final long lastSyncTime = syncTimeStore.getLastMessageTime();

        RequestParams params = new RequestParams();
        params.addQuery("last_sync_time", lastSyncTime);

        HttpHandler<SessionStatusSO> result = context.getHttpManager().sendSync(HttpMethod.GET, MessageUrls.getUrls().sessionStatus,
                params, SessionStatusSO.class);

        final SessionStatusSO sessionStatusSO = result.parseResponse();
        // A null or failed response throws before any session or the sync time is changed.
        if (sessionStatusSO == null || !sessionStatusSO.isOk()) {
            LogUtils.logDebug("syncChat = error");
            throw new APIServerException(sessionStatusSO);
        }
        List<SessionStatusData> sessionDataList = sessionStatusSO.data;
        if (sessionDataList == null) {
            LogUtils.logDebug("sessionStatusSO data =null");
        } else {
            // This loop only logs each entry and changes nothing.
            for (SessionStatusData sessionStatusData : sessionDataList) {
                if (sessionStatusData != null) {
                    LogUtils.logDebug("sessionStatusSO" + sessionStatusData.toString());
                } else {
                    LogUtils.logDebug("datum =null");
                }
            }
        }
        // 更新 unack sessions.
        updateSessionStatuses(sessionStatusSO);
        // update session timestamp.
        updateAckTime(sessionStatusSO, this.syncTimeStore);

        // Returns the raw list, which is null when the server sent no data.
        return sessionStatusSO.data;
    }

    /**
     * 根据sessionStatus返回的ackTime，更新下次sessionStatus请求的last_sync_time时间戳
     */
    private void updateAckTime(SessionStatusSO sessionStatusSO, MessageSyncStore syncStore) {

        // 遍历列表，取最大的ackTime写入本地。
        long maxAckTime = -1;
        // Example: ackTimes of 100, 250 and 180 store 250. An empty or null list, or ackTimes all
        // at zero or below, leave the stored time unchanged.
        List<SessionStatusData> data = sessionStatusSO.data;
        if (data != null) {
            for (SessionStatusData sessionStatusData : data) {
                if (sessionStatusData.ackTime > maxAckTime) {
                    maxAckTime = sessionStatusData.ackTime;
                }
            }
        }
        if (maxAckTime > 0) {
            // 最新的ACK TIME（max值）写入本地的lastMsgTime。
            syncStore.setLastMessageTime(maxAckTime);
        }
    }

    /**
     * 更新消息的unack状态
     */
    private void updateSessionStatuses(SessionStatusSO sessionStatusSO) {
        List<SessionStatusData> data = sessionStatusSO.data;
        if (data == null || data.size() <= 0) {
            return;
        }

        // A session whose lookup throws ParserMessageException is logged and skipped, so the rest
        // of the list is still applied.
        for (SessionStatusData sessionStatusData : sessionStatusSO.data) {
            try {
                ChatSession session = getChatSession(sessionStatusData.chatObjType,
                        sessionStatusData.chatObjId, sessionStatusData.domainId);
                applySessionStatus(session, sessionStatusData);
            } catch (ParserMessageException e1) {
                LogUtils.logException(e1);
            }
        }
    }

    /**
     * 更新session的一些属性
     *
     * @param chatSession       需更新的session
     * @param sessionStatusData 数据源
     */
    private void applySessionStatus(ChatSession chatSession, SessionStatusData sessionStatusData) {
        RecentDO rdo = chatSession.getRecentChat();

        if (rdo != null) {
            // delete last read message and @ messages.
            List<Long> readMessages = collectReadIds(sessionStatusData, rdo);
            // Example: with server msgId 50, unreadIds [40, 60] and unreadAtIds [45], the ids 40
            // and 45 are removed, leaving [60] and [].
            rdo.unreadIds.removeAll(readMessages);
            rdo.unreadAtIds.removeAll(readMessages);

            long reallyLastReadMsgId = sessionStatusData.msgId;
            // lastReadMsgId takes the server value even when it is lower than the local one,
            // unlike handleReadChatIQ, which only moves it forward.
            rdo.lastReadMsgId = reallyLastReadMsgId;

            // add the UNREAD back.
            if (sessionStatusData.unack == 1) {
                // When the server reports unack 1, its msgId is added back as unread, so the
                // session keeps one unread entry after the removals above.
                rdo.unreadIds.add(reallyLastReadMsgId);
            }

            // update last read message ID.
            chatSession.getRecentManager().updateRecent(rdo);
        } else {
            LogUtils.logVerbose("The local RecentDO is empty!" + "chatObjId="
                    + sessionStatusData.chatObjId + ",chatObjType=" + sessionStatusData.chatObjType);
        }
    }

    /**
     * 根据sessionStatusData已消息的msgId对应消息的msgId比较。找出
     * 已读的消息ID
     * <p>
     * unreadIds or unreadAtIds  in RecentDO
     *
     * @param sessionStatusData 消息数据源，
     * @param rdo               本地recentDO
     */
    private List<Long> collectReadIds(SessionStatusData sessionStatusData, RecentDO rdo) {
        List<Long> readMessages = new ArrayList<>();

        // Both lists are checked against the same bound. An id found in both is collected twice,
        // which removeAll handles without harm.
        for (Long unreadId : rdo.unreadIds) {
            if (unreadId <= sessionStatusData.msgId) {
                readMessages.add(unreadId);
            }
        }

        for (Long unreadId : rdo.unreadAtIds) {
            if (unreadId <= sessionStatusData.msgId) {
                readMessages.add(unreadId);
            }
        }

        return readMessages;
    }


    /**
     * Notify the server that the conversation has been read.
     */
    public void notifyChatRead(RecentDO rdo, Collection<Long> readMessageIds, boolean unreadState) {
        // The DAO is bound to the per-chat message table by using the chat id as a suffix, so the
        // last message is looked up only in this chat.
        MessageDao.MessageDaoBuilder daoBuilder = MessageDao.newBuilder(context);
        daoBuilder.setTableSuffix(rdo.getChatId());
        MessageDao dao = daoBuilder.build();

        try {
            MessageDO lastMsg = dao.getLastMessage();
            // An empty chat sends no receipt and stores no pending row.
            if (lastMsg == null) {
                return;
            }

            String domainId = getChatDomainId(rdo);
            // 发送IQ回执
            sendReadNotify(rdo, lastMsg.msgId, unreadState, domainId);
        } catch (DbException e1) {
            e1.printStackTrace();
        }
    }

    private String getChatDomainId(RecentDO rdo) {
        // For channel chats, the group's enterpriseId wins when it is present. Otherwise, and for
        // every other chat type, the recent entry's own domainId is used.
        if (MessageInfo.ChatType.channel.equalsName(rdo.type)) {
            GroupService service = QtRouter.getInstance().navigation(context.getId(), GroupService.class);
            GroupDTO dto = service.getGroupFromId(rdo.id);
            if (dto != null && !TextUtils.isEmpty(dto.enterpriseId)) {
                return dto.enterpriseId;
            }
            return rdo.domainId;
        }
        return rdo.domainId;
    }

    /**
     * 发送已读回执
     *
     * @param unreadState 本条消息的已读未读状态。true状态更新为未读，false状态更新为已读
     */
    private void sendReadNotify(RecentDO rdo, long lastMessageId, boolean unreadState, String domainId) {
        String chatId = rdo.id;
        int chatObjType = MessageInfo.ChatType.valueOf(rdo.type).toInt();
        // A fresh localId links this receipt to its pending row, so the server's ack can later
        // remove exactly that row.
        String localId = MsgSendManager.generateLocalId();
        // The pending row is saved whether or not sending threw, so a receipt that failed to send
        // is retried after the next login.
        try {
            // 发送IQ回执
            this.readNotifier.sendReadReceipt(chatId, chatObjType, lastMessageId,
                    unreadState, localId, domainId);
        } catch (IOException e1) {
        }
        //为确认发送回执，需要本地存储unack和msgId等参数。
        TodoNotifyChatIQDO iqdo = new TodoNotifyChatIQDO(chatId, chatObjType, lastMessageId, unreadState, localId, domainId);
        // 存储到数据库
        saveTodoNotify(iqdo);
    }

    /**
     * 存储待回执完成的消息ID
     */
    private void saveTodoNotify(TodoNotifyChatIQDO iqdo) {
        try {
            database.save(iqdo);
        } catch (DbException e1) {
            e1.printStackTrace();
        }
    }

    public void handleReadChatIQ(QtNotifyReadChatIQ iq) {
        ChatSession session = null;
        try {
            session = getChatSession(iq.getMsg().getChatObjType(),
                    iq.getMsg().getChatObjId(),iq.getDomainId());
        } catch (ParserMessageException e1) {
            LogUtils.logException(e1);
            return;
        }

        RecentDO rdo = session.getRecentChat();
        if (rdo == null) {
            return;
        }

        // above this id are unread.
        if (iq.getMsg().getMsgId() > rdo.lastReadMsgId) {
            // lastReadMsgId only moves forward. For example, a stored 80 and an incoming 70 keeps
            // 80.
            rdo.lastReadMsgId = iq.getMsg().getMsgId();
        }

        // Remove unread message.
        List<Long> readList = new ArrayList<>();
        // Box sessions drop all unread ids at once. Those ids never reach readList, so no
        // ReadMessageEvent is posted for them.
        if (rdo.type.equals(MessageInfo.ChatType.box.name())) {// box类型会话清空所有未读
            rdo.unreadIds.clear();
            rdo.unreadAtIds.clear();
        }
        // Looping over copies allows removal from the live lists. With lastReadMsgId 80, unread
        // ids 75 and 90 become [90], and 75 goes into readList.
        for (Long unreadId : new ArrayList<>(rdo.unreadIds)) {
            if (unreadId <= rdo.lastReadMsgId) {
                rdo.unreadIds.remove(unreadId);
                readList.add(unreadId);
            }
        }
        for (Long atId : new ArrayList<>(rdo.unreadAtIds)) {
            if (atId <= rdo.lastReadMsgId) {
                rdo.unreadAtIds.remove(atId);
                readList.add(atId);
            }
        }
        if (iq.getMsg().isUnack()) {
            // setOneUnread is applied after the removals above, so those removals cannot clear it.
            rdo.setOneUnread();
        }

        // The event is posted only when ids were actually cleared, and before the recent entry is
        // saved.
        if (!readList.isEmpty()) {
            context.getBus().post(new ReadMessageEvent(readList));
        }

        session.getRecentManager().updateRecent(rdo);
    }

    /**
     * 根据会话类型、ID和域获取ChatSession
     */
    private ChatSession getChatSession(int chatObjType, String chatObjId, String domainId) throws ParserMessageException {
        // The numeric chat type is turned back into its ChatType name to build the id that
        // MsgManager2 resolves to a session.
        ChatIDDO chatIdDO = ChatIDDO.newBuilder(chatObjId, MessageInfo.ChatType.valueOf(chatObjType).name())
            .setDomainId(domainId).build();
        MsgManager2 msgManager = MsgManager2.getInstance(context);
        return msgManager.getChatSessionById(chatIdDO);
    }

    /**
     * 回执被确认后，从数据库删除对应localId的待回执记录。
     */
    public void removeTodoNotify(AckMessageImpl msg) {
        // 从数据库删除
        try {
            // Deletes every pending row whose localId equals the acknowledged message's, which
            // stops that receipt from being resent on later logins.
            database.delete(TodoNotifyChatIQDO.class, Condition.where("localId", "=", msg.getLocalId()));
        } catch (DbException e1) {
            e1.printStackTrace();
        }
    }
}
