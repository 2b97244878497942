/*
 * Keeps one message manager per container that turns bus events and incoming IM packets into
 * changes on the local message store, the recent-chat list and the in-memory chat sessions. Group,
 * friend and enterprise events clear or rewrite stored chats; the removal paths delete the stored
 * messages first, then the recent entry, then the dispatcher's chat. Packets go through a type
 * switch to the lazily created MessageDispatcher or to a single ChatSession found from the
 * packet's chat type and ids. The HTTP helpers send synchronous or callback requests for pinned
 * chats, batch sends and file messages, and return the parsed response object or null on an HTTP
 * or I/O error. Pinned-chat sync rewrites ChatInfoManager top flags and moves RecentDO last times
 * forward.
 */
package im.valmeno.manager.msg;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.db.DbManager;
import app.db.query.DbSelector;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.event.message.ReceiveIMEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.connect.v2.model.AckMessageImpl;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.chat.MessageLoader;
import im.valmeno.manager.msg.chat.NotifyMessageFactory;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.converter.MessageParser;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.dispatch.MessageDispatcher;
import im.valmeno.manager.msg.event.ChatTopEvent;
import im.valmeno.manager.msg.event.TodoMsgStatusUpdateEvent;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.ChatInfoDO;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.MessageObject;
import im.valmeno.manager.msg.model.MessageTop;
import im.valmeno.manager.msg.model.MessageTopSO;
import im.valmeno.manager.msg.model.MessageTopSOKt;
import im.valmeno.manager.msg.model.MsgBatchLogReceiverSO;
import im.valmeno.manager.msg.model.MsgBatchLogSO;
import im.valmeno.manager.msg.model.MsgBatchSO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.manager.msg.model.detail.TodoStatusDO;
import im.valmeno.manager.msg.sync.MessageSyncStore;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.im.QtFriendDeleteMsg;
import im.valmeno.pluto.protocol.iq.QtEmojiPasteIQ;
import im.valmeno.pluto.protocol.iq.QtEmojiRecallIQ;
import im.valmeno.pluto.protocol.iq.QtEnterpriseJoinNotifyIQ;
import im.valmeno.pluto.protocol.iq.QtMessageContentUpdateIQ;
import im.valmeno.pluto.protocol.iq.QtMessageRecallIQ;
import im.valmeno.pluto.protocol.iq.QtReadBiDaIQ;
import im.valmeno.pluto.protocol.iq.QtServiceNoTodoIQ;
import im.valmeno.pluto.protocol.iq.QtTempContainerIQ;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;
import im.valmeno.sdk.contact.event.EnterpriseCreateEvent;
import im.valmeno.sdk.contact.event.EnterpriseExitEvent;
import im.valmeno.sdk.contact.event.FriendDeleteEvent;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.model.EnterpriseDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.contact.service.EnterpriseService;
import im.valmeno.sdk.group.event.GroupUpdateEvent;
import im.valmeno.sdk.group.model.GroupDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subscribes to the container's event bus in its constructor, so it should be obtained through
 * getInstance, which registers at most one instance per container.
 */
public class MsgManager2 extends BaseManager<LanderContainer> {

    private DbManager dbManager;
    /**
     * Volatile because getMsgSession publishes it through double-checked locking; readers must
     * never see a half-built dispatcher.
     */
    private volatile MessageDispatcher msgSession;
    private HttpClient httpSender;
    /**
     * Created on first use by getChannelSession rather than in the constructor.
     */
    MessageSyncStore channelSession;

    /**
     * A Vector, so each add, remove and get is synchronized on the list itself.
     */
    public List<Long> idList = new Vector<>();

    EnterpriseService enterpriseService;
    ContactService contactService;

    /**
     * Bus registration happens here, so the subscribe methods can fire as soon as construction
     * ends. Both services are looked up by this container's id, so they belong to the same account
     * as the manager.
     */
    public MsgManager2(LanderContainer container) {
        super(container);
        httpSender = container.getHttpManager();
        dbManager = container.getMessageStore();
        container.getBus().register(this);
        enterpriseService = QtRouter.getInstance().navigation(container.getId(), EnterpriseService.class);
        contactService = QtRouter.getInstance().navigation(container.getId(), ContactService.class);
    }

    /**
     * Synchronized on the class, so two threads asking for the same container cannot both hit the
     * ClassNotFoundException branch and register two managers. That exception is how the container
     * reports that no instance is registered yet; the first call creates and registers one, and
     * later calls return the stored one.
     */
    public static synchronized MsgManager2 getInstance(LanderContainer container) {
        MsgManager2 instance;
        try {
            instance = container.getService(MsgManager2.class);
        } catch (ClassNotFoundException e) {
            instance = container.register(new MsgManager2(container));
        }
        return instance;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onChannelUpdate(GroupUpdateEvent event) {
        // Acts only when the event reports a change; the group id comes from casting event.data to
        // GroupDTO.
        if (event.isChanged()) {
            LogUtils.logDebug("Group remove me.");
            MessageDao.MessageDaoBuilder messageDaoBuilder = MessageDao.newBuilder(dbManager);
            messageDaoBuilder.setChatType(MessageInfo.ChatType.channel);
            messageDaoBuilder.setObjectId(((GroupDTO) event.data).id);
            MessageDao dao = messageDaoBuilder.build();
            try {
                // If clearing fails the exception is only printed, and the recent entry and
                // dispatcher chat are still removed, so the chat disappears from the UI even when
                // its rows stay.
                dao.clearMessages();
            } catch (DbException e) {
                e.printStackTrace();
            }
            // The chat id comes from the DAO built for the channel type and group id, so the
            // recent list and the dispatcher are keyed the same way as the message table.
            RecentChatManager.getInstance(lander).removeRecentByChatId(dao.getChatId());
            getMsgSession().removeChat(dao.getChatId());
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onExitEnterprise(EnterpriseExitEvent event) {
        LogUtils.logDebug("Receive exit enterprise event.");
        // Runs on a background thread, so the database-heavy exit handling does not block the
        // poster.
        handleEnterpriseExit(event.enterpriseId, event.accountId);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFriendDelete(FriendDeleteEvent event) {
        // Acts only on deletions made by the remote side; other friend-delete events are ignored
        // here.
        if (event.remoteDelete) {
            AccountDO accountDO = null;
            try {
                // Synchronous server lookup; it is allowed because this subscriber runs on a
                // background thread. On IOException accountDO stays null and the next check
                // returns early.
                accountDO = contactService.getAccountByIdFromServer(event.accountId);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // History is kept when the account cannot be loaded, or is still a colleague or guest,
            // because the chat stays reachable through that relation.
            if (accountDO == null || accountDO.isColleague || accountDO.relationGuest) {
                LogUtils.logDebug("accountDO :" + accountDO);
                return;
            }
            MessageDao.MessageDaoBuilder messageDaoBuilder = MessageDao.newBuilder(dbManager);
            messageDaoBuilder.setChatType(MessageInfo.ChatType.chat);
            messageDaoBuilder.setObjectId(event.accountId);
            // One-to-one chats are keyed with an empty domain id, so this DAO points at the
            // personal chat table and not at an enterprise one.
            messageDaoBuilder.setDomainId("");
            MessageDao dao = messageDaoBuilder.build();
            try {
                dao.clearMessages();
            } catch (DbException e) {
                e.printStackTrace();
            }
            RecentChatManager.getInstance(lander).removeRecentByChatId(dao.getChatId());
            getMsgSession().removeChat(dao.getChatId());
        }
    }

    /**
     * Has no thread mode, so EventBus delivers it on the posting thread and each branch runs
     * inline there.
     */
    @Subscribe
    public void onReceiverPacket(ReceiveIMEvent event) {
        // The specific ack and IQ types are tested before the generic QtMessage branch, so that
        // branch only sees packets that matched none of them.
        if (event.message instanceof AckMessageImpl) {
            getMsgSession().onAck((AckMessageImpl) event.message);
        } else if (event.message instanceof QtEnterpriseJoinNotifyIQ) {
            // The join notice only counts when its target account is the current one; notices
            // about other members are dropped.
            if (getLander().getId().equals(((QtEnterpriseJoinNotifyIQ) event.message).getMsg().getTargetAid())) {
                handleEnterpriseCreate(((QtEnterpriseJoinNotifyIQ) event.message).getDomainId());
            }
        } else if (event.message instanceof QtReadBiDaIQ) {
            try {
                handleReadReceipt((QtReadBiDaIQ) event.message);
            } catch (ParserMessageException e) {
                LogUtils.logException(e);
            }
        } else if (event.message instanceof QtServiceNoTodoIQ) {
            handleServiceNoTodo(((QtServiceNoTodoIQ) event.message));
        } else if (event.message instanceof QtMessageRecallIQ) {
            handleMessageRecall(((QtMessageRecallIQ) event.message));
        } else if (event.message instanceof QtMessageContentUpdateIQ) {
            LogUtils.logDebug("receive QtMessageContentUpdateIQ");
            handleContentUpdate((QtMessageContentUpdateIQ) event.message);
        } else if (event.message instanceof QtTempContainerIQ) {
            QtTempContainerIQ tempContainerIQ = (QtTempContainerIQ) event.message;
            getMsgSession().onReceiveTempMessage(tempContainerIQ);
        } else if (event.message instanceof QtMessage) {
            // Plain (non-IQ) messages, plus the three listed IQ kinds, are treated as online chat
            // messages; every other IQ reaching this point is only logged.
            if (!MessageParser.isIqMessage((QtMessage) event.message)
                    || event.message instanceof QtEmojiPasteIQ
                    || event.message instanceof QtEmojiRecallIQ
                    || event.message instanceof QtFriendDeleteMsg) {
                getMsgSession().onReceiveOnlineMessage((QtMessage) event.message);
            } else {
                LogUtils.logVerbose("Non support,message:" + event.message);
            }
        } else {
            LogUtils.logVerbose("Not QtMessage,message:" + event.message);
        }
    }

    /**
     * Double-checked locking: the unlocked null test skips the lock once the dispatcher exists,
     * and the second test inside the lock stops two racing threads from both creating one. The
     * lock is the MessageDispatcher class object, so it is shared by every manager instance.
     */
    public MessageDispatcher getMsgSession() {
        if (msgSession == null) {
            synchronized (MessageDispatcher.class) {
                if (msgSession == null) {
                    msgSession = new MessageDispatcher(lander);
                }
            }
        }
        return msgSession;
    }

    /**
     * Created on first call and cached in the field.
     */
    public MessageSyncStore getChannelSession() {
        if (channelSession == null) {
            channelSession = new MessageSyncStore(lander);
        }
        return channelSession;
    }

    /**
     * Returns null without sending anything when ChatInfoManager has no top-chat list. Otherwise
     * it posts one pinned-chat entry per top chat that still has a recent entry and a mappable
     * session type, and returns the parsed server reply, or null if any exception occurs.
     */
    public BaseNewSO uploadTopChats() {
        List<MessageTop> messageTopList = new ArrayList<>();
        List<ChatInfoDO> list = ChatInfoManager.getInstance(lander).getTopChats();
        if (list == null) {
            return null;
        }
        for (ChatInfoDO chatInfoDO : list) {
            RecentDO recentDO = RecentChatManager.getInstance(lander).getRecentByChatIdString(chatInfoDO.chatId);
            if (recentDO != null) {
                // A null session type means the recent's chat type has no server mapping; such
                // chats are logged and left out of the upload.
                Integer operationType = MessageTopSOKt.chatTypeToSessionType(recentDO.type, recentDO.id);
                if (operationType != null) {
                    messageTopList.add(new MessageTop(recentDO.domainId, recentDO.lastTime, recentDO.id, operationType));
                } else {
                    LogUtils.logInfo(recentDO.id + "--sessionType 不存在--" + recentDO.type);
                }
            }
        }

        BaseNewSO so = null;
        RequestParams params = new RequestParams();
        // Entries are sent as indexed form fields, so three pinned chats give list[0] to list[2].
        // An empty list still sends the request, just with no list fields.
        for (int i = 0; i < messageTopList.size(); i++) {
            params.addFormField("list[" + i + "].domainId", messageTopList.get(i).getDomainId());
            params.addField("list[" + i + "].gmtOperation", messageTopList.get(i).getGmtOperation());
            params.addFormField("list[" + i + "].sessionId", messageTopList.get(i).getSessionId());
            params.addField("list[" + i + "].sessionType", messageTopList.get(i).getSessionType());
        }
        try {
            so = httpSender.sendSync(HttpMethod.POST, MsgUrls.MSG_URLS.topSyncUrl, params, MessageTopSO.class).parseResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return so;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onExitEnterprise(EnterpriseCreateEvent event) {
        LogUtils.logDebug("Receive exit enterprise event.");
        for (String enterpriseId : event.enterpriseIds) {
            handleEnterpriseCreate(enterpriseId);
        }
    }

    /**
     * Does nothing if either account id is empty. Otherwise it sends asynchronously, and both
     * callbacks only log, so the caller gets no result.
     */
    public void sendVoiceCallNotice(String fromAccountId, String toAccountId) {
        if (TextUtils.isEmpty(fromAccountId) || TextUtils.isEmpty(toAccountId))
            return;
        RequestParams params = new RequestParams();
        params.addFormField("fromAid", fromAccountId);
        params.addFormField("toAid", toAccountId);
        httpSender.send(HttpMethod.POST,
                MsgUrls.MSG_URLS.callMptySendMessageUrl, params, new RequestCallback<BaseNewSO>() {

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        LogUtils.logDebug("voice call send noti msg failed" + msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<BaseNewSO> responseResult) {
                        LogUtils.logDebug("voice call send noti msg success" + responseResult.data);
                    }

                });
    }


    /**
     * The update carries a whole message as JSON; it is converted back into a QtMessage and fed
     * through the normal receive path so the stored copy is replaced the same way as a new
     * message.
     */
    private void handleContentUpdate(QtMessageContentUpdateIQ updateIQ) {
        String messageJson = updateIQ.getMsg().getData();
        QtMessage qtMessage = QtMsgManagerImpl.getInstance().convert2QtMessage(messageJson);
        getMsgSession().onReceiveMessage(qtMessage);
    }

    /**
     * Finds the receipt's chat. For a channel it is the inner message's "to". For a direct chat,
     * if the packet came from the current account (a receipt echoed from another device) the inner
     * "from" is used, otherwise the inner "to". Example: when the local account is A and the
     * packet's from is A, the chat id is msg.getFrom().
     */
    public void handleReadReceipt(QtReadBiDaIQ readBiDaIQ) throws ParserMessageException {
        MessageInfo.ChatType chatType = MessageInfo.ChatType.valueOf(readBiDaIQ.getMsg().getType());
        String chatReceiverId;
        if (chatType == MessageInfo.ChatType.channel) {
            chatReceiverId = readBiDaIQ.getMsg().getTo();
        } else {
            if (getLander().getId().equals(readBiDaIQ.getFrom())) {
                chatReceiverId = readBiDaIQ.getMsg().getFrom();
            } else {
                chatReceiverId = readBiDaIQ.getMsg().getTo();
            }
        }

        // getChat does not create a chat, unlike the getOrCreateChat lookups below.
        getChatSessionByType(chatReceiverId, chatType).onReadReceipt(readBiDaIQ);
    }

    public void handleServiceNoTodo(QtServiceNoTodoIQ todoIQ) {
        long msgId = todoIQ.getMsg().getMsgId();
        int isRead = todoIQ.getMsg().getRead();
        int todoStatus = todoIQ.getMsg().getStatus();
        String todoStatusTitle = todoIQ.getMsg().getButtonText();
        try {
            TodoStatusDO statusDO = TodoStatusManager.getInstance(lander).buildAndSaveStatus(msgId, isRead
                    , todoStatus, todoStatusTitle);
            getLander().getBus().post(new TodoMsgStatusUpdateEvent(statusDO));
        } catch (ClassCastException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The chat id is always the other party for direct chats: "to" when the current account sent
     * the recall, "from" otherwise. Channels always use "to".
     */
    public void handleMessageRecall(QtMessageRecallIQ recallIQ) {
        try {
            MessageInfo.ChatType chatType = MessageInfo.ChatType.valueOf(recallIQ.getType());
            String chatId;
            if (chatType == MessageInfo.ChatType.channel) {
                chatId = recallIQ.getTo();
            } else {
                if (getLander().getId().equals(recallIQ.getFrom())) {
                    chatId = recallIQ.getTo();
                } else {
                    chatId = recallIQ.getFrom();
                }
            }
            // One chat id and chat type can match several stored ChatIDDO rows, so every matching
            // session receives the recall; a null result means nothing is recalled.
            List<ChatIDDO> chatIds = ChatIDDO.findChatIds(dbManager, chatType, chatId, recallIQ.getDomainId());
            if (chatIds != null) {
                for (ChatIDDO chatIDDO : chatIds) {
                    getChatSessionById(chatIDDO).onRecall(recallIQ);
                }
            }
        } catch (ParserMessageException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the session in the dispatcher if it does not exist, using the stored row's id, chat
     * type and domain.
     */
    public ChatSession getChatSessionById(ChatIDDO chatIDDO) {
        return getMsgSession().getOrCreateChat(chatIDDO.id, chatIDDO.getChatType(), chatIDDO.domainId);
    }

    public ChatSession getChatSessionByType(String chatId, MessageInfo.ChatType chatType) {
        return getMsgSession().getChat(chatId, chatType);
    }

    public ChatSession getChatSessionByTypeAndDomain(String chatId,
            MessageInfo.ChatType chatType, String domain) {
        return getMsgSession().getOrCreateChat(chatId, chatType, domain);
    }

    /**
     * Works out which enterprises the account still belongs to after leaving enterpriseId, then
     * walks the chat and app recents. Direct chats have their messages from that domain marked
     * encrypted, and app chats in that domain are removed.
     */
    public void handleEnterpriseExit(final String enterpriseId, final String accountId) {
        if (TextUtils.isEmpty(enterpriseId)) {
            LogUtils.logVerbose("EnterpriseId is empty.");
            return;
        }
        // Stays empty if the enterprise list is null, empty or fails to load;
        // markEncryptedByDomain then receives no remaining enterprises.
        final List<String> remainingEnterpriseList = new ArrayList<>();
        try {
            List<EnterpriseDO> allEnterpriseDO = enterpriseService.getAccountEnterpriseHelper().getEnterpriseList();
            if (allEnterpriseDO != null && allEnterpriseDO.size() > 0) {
                for (EnterpriseDO enterpriseDO : allEnterpriseDO) {
                    remainingEnterpriseList.add(enterpriseDO.id);
                }
                // Removes the exited id by value (List.remove(Object)), so only the other
                // enterprises are left.
                remainingEnterpriseList.remove(enterpriseId);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        forEachChat(new SimpleCallback<RecentDO>() {
            @Override
            public void onSuccess(RecentDO recentDO) {
                MessageDao.MessageDaoBuilder messageDaoBuilder = MessageDao.newBuilder(dbManager);
                // The table is picked by the recent's chat id, so each recent row is processed
                // against its own message table.
                messageDaoBuilder.setTableSuffix(recentDO.getChatId());
                MessageDao messageDao = messageDaoBuilder.build();
                MessageInfo.ChatType chatType = MessageInfo.ChatType.valueOf(recentDO.type);
                switch (chatType) {
                    case chat:
                        try {
                            // count is how many messages were just marked encrypted; zero means
                            // the chat had nothing tied to the exited enterprise and is left
                            // unchanged.
                            int count = messageDao.markEncryptedByDomain(enterpriseId, remainingEnterpriseList);
                            //当domainId修改后，去判断是否有encrypted的消息，有就插一条离开本企业应展示通知

                            if (count > 0) {
                                //插入一条枚举通知，该通知只在本地加密数据列表展示
                                if (!messageDao.hasNonEncryptedMessage()) {
                                    // Same removal order as the other handlers: stored rows, then
                                    // the recent entry, then the in-memory chat.
                                    messageDao.clearMessages();
                                    RecentChatManager.getInstance(lander).removeRecentByChatId(recentDO.getChatId());
                                    getMsgSession().removeChat(recentDO.getChatId());
                                } else {
                                    NotifyMessageFactory messageFactory = new NotifyMessageFactory(getChatSessionById(messageDao.getChatInfo()));
                                    MessageDO<NotifyDetail> messageObject = messageFactory.createExitedEnterpriseMsg(enterpriseId, accountId, getLander().getId());
                                    messageFactory.saveAndPost(messageObject);
                                }
                            }
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        // Any non-chat type from the selection reaches here and is removed only if
                        // its stored domain equals the exited enterprise; chats in other domains
                        // are kept.
                        if (enterpriseId.equals(messageDao.getChatInfo().domainId)) {
                            try {
                                messageDao.clearMessages();
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                            RecentChatManager.getInstance(lander).removeRecentByChatId(recentDO.getChatId());
                            getMsgSession().removeChat(recentDO.getChatId());
                        }
                        break;

                }
            }
        }, MessageInfo.ChatType.chat, MessageInfo.ChatType.app);
    }

    /**
     * @notice 加密消息需要同步一遍在线消息
     */
    public void handleEnterpriseCreate(final String enterpriseId) {
        // Only direct chats are visited. After encrypted messages are deleted, a chat left with no
        // readable messages reloads its history from the server.
        forEachChat(new SimpleCallback<RecentDO>() {
            @Override
            public void onSuccess(RecentDO recentDO) {
                MessageDao.MessageDaoBuilder messageDaoBuilder = MessageDao.newBuilder(dbManager);
                messageDaoBuilder.setTableSuffix(recentDO.getChatId());
                MessageDao messageDao = messageDaoBuilder.build();
                int count = 0;
                try {
                    count = messageDao.deleteEncryptedMessages();
                    // The check comes after the delete, so a chat that had only encrypted messages
                    // is now empty and triggers a reload. A chat that still has plain messages, or
                    // had nothing deleted, is left alone.
                    if (count > 0 && !messageDao.hasNonEncryptedMessage()) {
                        MessageLoader loader = new MessageLoader(getLander(), messageDao.getChatInfo());
                        // Loads from the start with no anchor message and no callback, so the
                        // result reaches the UI only through whatever the loader itself posts.
                        loader.loadHistory((MessageObject) null, (MessageLoader.LoadCallback) null);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }

            }
        } , MessageInfo.ChatType.chat);
    }

    @SuppressWarnings("unchecked")
    public void forEachChat(final SimpleCallback<RecentDO> callback, MessageInfo.ChatType... chatTypeList) {
        LogUtils.logDebug("forEachAllChat");
        DbManager dbManager = getLander().getMessageStore();
        try {
            DbSelector selector = dbManager.select(RecentDO.class);
            // The first type opens the where clause and each later type adds an or, so the types
            // (chat, app) select rows whose chatType is chat or app.
            for (int i = 0; i < chatTypeList.length; i++) {
                if (i == 0) {
                    selector.where("chatType", "=", chatTypeList[i].name());
                } else {
                    selector.or("chatType", "=", chatTypeList[i].name());
                }
            }
            List<RecentDO> recentDOList = selector.findAll();
            if (recentDOList != null && recentDOList.size() > 0) {
                LogUtils.logDebug("recentDOList  size:" + recentDOList.size());
                for (RecentDO recentDO : recentDOList) {
                    callback.onSuccess(recentDO);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
            callback.onFailure(e);
        }
    }

    /**
     * Sends a file message from the current account to itself as type "own", with one fileInfos
     * entry at index 0. It returns the parsed reply, or null on an HTTP or I/O error.
     */
    public BaseNewSO sendFileMessage(String fileUrl, String fileName, String fileLength, String contentType) {
        RequestParams params = new RequestParams();
        params.addFormField("senderAccountId", lander.getId());
        params.addFormField("receiverAccountId", lander.getId());
        params.addFormField("msgType", "own");
        params.addFormField("fileInfos[0].fileUrl", fileUrl);
        params.addFormField("fileInfos[0].fileName", fileName);
        params.addFormField("fileInfos[0].fileLength", fileLength);
        params.addFormField("fileInfos[0].contentType", contentType);
        try {
            return httpSender.sendSync(HttpMethod.POST, MsgUrls.MSG_URLS.sendHistoryUrl, params, BaseNewSO.class).parseResponse();
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each account becomes three indexed fields (id, avatar, name) followed by one shared content
     * field; two accounts give accountList[0] and accountList[1]. Returns null on an HTTP or I/O
     * error.
     */
    public MsgBatchSO sendBatchMessage(List<AccountDO> accountDOList, String msgJson) {
        RequestParams params = new RequestParams();
        for (int i = 0; i < accountDOList.size(); i++) {
            params.addFormField("accountList[" + i + "].accountId", accountDOList.get(i).id);
            params.addFormField("accountList[" + i + "].avatar", accountDOList.get(i).avatar);
            params.addFormField("accountList[" + i + "].name", accountDOList.get(i).accountName);
        }
        params.addFormField("content", msgJson);
        try {
            return httpSender.sendSync(HttpMethod.POST, MsgUrls.MSG_URLS.batchUrl, params, MsgBatchSO.class).parseResponse();
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Single receivers go as plain indexed account ids, and each group goes as a channel id plus
     * its enterpriseId sent as the domain. Returns null on an HTTP or I/O error.
     */
    public BaseNewSO sendChannelMessage(List<String> singleReceivers, List<GroupDTO> groupList, String msgJson) {
        RequestParams params = new RequestParams();
        for (int i = 0; i < singleReceivers.size(); i++) {
            params.addFormField("accountIds[" + i + "]", singleReceivers.get(i));
        }
        for (int i = 0; i < groupList.size(); i++) {
            params.addFormField("channelList[" + i + "].channelId", groupList.get(i).id);
            params.addFormField("channelList[" + i + "].domainId", groupList.get(i).enterpriseId);
        }
        params.addFormField("msgJson", msgJson);
        try {
            return httpSender.sendSync(HttpMethod.POST, MsgUrls.MSG_URLS.batchCommonUrl, params, BaseNewSO.class).parseResponse();
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * startIndex is passed as a query parameter for paging the batch log; returns null on an HTTP
     * or I/O error.
     */
    public MsgBatchLogSO fetchBatchLog(int startIndex) {
        RequestParams params = new RequestParams();
        params.addQuery("startIndex", startIndex);
        try {
            return httpSender.sendSync(HttpMethod.GET, MsgUrls.MSG_URLS.batchLogListUrl, params, MsgBatchLogSO.class).parseResponse();
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Pages the receivers of one batch message, identified by batchMsgId, starting at startIndex.
     */
    public MsgBatchLogReceiverSO fetchBatchLogReceivers(int startIndex, String batchMsgId) {
        RequestParams params = new RequestParams();
        params.addQuery("startIndex", startIndex);
        params.addQueryParam("batchMsgId", batchMsgId);
        try {
            return httpSender.sendSync(HttpMethod.GET, MsgUrls.MSG_URLS.batchReceiverListUrl, params, MsgBatchLogReceiverSO.class).parseResponse();
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null without a request when the chat type and session id map to no server session
     * type. Otherwise it posts a single pin operation and returns the reply, or null on an HTTP or
     * I/O error.
     */
    public BaseNewSO sendTopOperation(String domainId, long gmtOperation, int operationType,
            String sessionId, String chatType) {
        BaseNewSO so = null;
        Integer sessionType = MessageTopSOKt.chatTypeToSessionType(chatType, sessionId);
        if (sessionType == null) {
            return so;
        }
        RequestParams params = new RequestParams();
        params.addFormField("domainId", domainId);
        params.addField("gmtOperation", gmtOperation);
        params.addField("operationType", operationType);
        params.addFormField("sessionId", sessionId);
        params.addField("sessionType", sessionType);
        try {
            so =  httpSender.sendSync(HttpMethod.POST, MsgUrls.MSG_URLS.topOperationUrl, params, BaseNewSO.class).parseResponse();
        } catch (HttpException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return so;
    }

    /**
     * Fetches the server's pinned list and returns the local top chats unchanged when the ids
     * match. Otherwise it rewrites local pins to match the server and returns the new list.
     * Returns null when the request fails, the reply is not ok, or the reply has no list.
     */
    public List<ChatInfoDO> fetchTopChats(Boolean sendEvent) {
        List<ChatInfoDO> uploadChatList = null;
        RequestParams params = new RequestParams();
        try {
            MessageTopSO so = httpSender.sendSync(HttpMethod.GET, MsgUrls.MSG_URLS.topSyncUrl, params, MessageTopSO.class).parseResponse();
            if (so == null || !so.isOk()) {
                return uploadChatList;
            }

            // Local ids are the recent ids of top chats that still have a recent entry, taken in
            // the order getTopChats returns them.
            List<ChatInfoDO> chatIds = ChatInfoManager.getInstance(lander).getTopChats();
            List<String> chatIdsDb = new ArrayList<>();
            List<String> chatIdsServer = new ArrayList<>();
            if (chatIds != null) {
                for (ChatInfoDO chatInfoDO : chatIds) {
                    RecentDO recentDO = RecentChatManager.getInstance(lander).getRecentByChatIdString(chatInfoDO.chatId);
                    if (recentDO != null) {
                        chatIdsDb.add(recentDO.id);
                    }
                }
            }
            if (so.getData() != null && so.getData().getList() != null) {
                for (MessageTop messageTop : so.getData().getList()) {
                    String id = messageTop.getSessionId();
                    // Server entries with session types 5, 6 and 7 are replaced by the same fixed
                    // ids that buildChatInfo uses, so they can be compared with local recent ids.
                    if (messageTop.getSessionType() ==  5) {
                        id =  "media_box";
                    } else if (messageTop.getSessionType() ==  6) {
                        id =  "sys_box";
                    } else if (messageTop.getSessionType() == 7) {
                        id = "qtMailHelper";
                    }
                    chatIdsServer.add(id);
                }
                // List.equals compares order and length, so server [a, b] against local [b, a]
                // does not match and takes the rebuild path.
                if (chatIdsServer.equals(chatIdsDb)) {
                    //本地chatIds和服务器一致则不广播
                    uploadChatList =  chatIds;
                } else {
                    uploadChatList =  new ArrayList<>();
                    // Every local pin is cleared first and then each server entry is pinned again,
                    // so chats pinned only locally end up unpinned.
                    markChatsDeleted(chatIds);
                    for (MessageTop top : so.getData().getList()) {
                        ChatInfoDO chatInfo = buildChatInfo(top);
                        if (chatInfo != null) {
                            uploadChatList.add(chatInfo);
                        }
                    }
                    // Auto-unboxing the Boolean; the event is posted only when the pin set
                    // actually changed.
                    if (sendEvent) {
                        lander.getBus().post(new ChatTopEvent(uploadChatList));
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uploadChatList;
    }

    /**
     * Sets each listed chat's top state to false and keeps its stored deletedTime; a null list
     * does nothing.
     */
    public void markChatsDeleted(List<ChatInfoDO> chatIds) throws DbException {
        if (chatIds != null) {
            for (ChatInfoDO chatInfoDO : chatIds) {
                ChatInfoManager.getInstance(lander).updateState(chatInfoDO.chatId, false, chatInfoDO.deletedTime);
            }
        }
    }

    /**
     * Maps a server pin entry to a local chat id and pins it. Entries whose session type maps to
     * no chat type return null and are skipped by fetchTopChats.
     */
    public ChatInfoDO buildChatInfo(MessageTop messageTop) throws DbException {
        // session types 5, 6 and 7 are fixed boxes with their own chat ids
        String chatId = "";
        if (messageTop.getSessionType() ==  5) {
            chatId =  "media_box";
        } else if (messageTop.getSessionType() ==  6) {
            chatId =  "sys_box";
        } else if (messageTop.getSessionType() == 7) {
            chatId = "qtMailHelper";
        }
        if (!chatId.isEmpty()) {
            return updateChatInfo(chatId, messageTop.getGmtOperation(), true);
        }
        MessageInfo.ChatType messageType = MessageTopSOKt.sessionTypeToChatType(messageTop.getSessionType());
        if (messageType != null) {
            // Other chats get a composed id built from the session id, the chat type name and the
            // domain id, matching how ChatIDDO keys stored chats.
            chatId = ChatIDDO.getChatId(messageTop.getSessionId() , messageType.name(), messageTop.getDomainId() );
            return updateChatInfo(chatId, messageTop.getGmtOperation(), true);
        }
        return null;
    }

    /**
     * Sets the chat's top flag and returns the ChatInfoDO that setTop gives back. A matching
     * recent entry's lastTime only moves forward. Example: lastTime 1000 with gmtOperation 1500
     * becomes 1500, while lastTime 2000 stays 2000 but is still written back.
     */
    public ChatInfoDO updateChatInfo(String chatId, long gmtOperation, boolean isTop) throws DbException {
        ChatInfoDO retDO = null;
        ChatInfoDO chatInfoDO = ChatInfoManager.getInstance(lander).setTop(chatId, isTop);

        retDO = chatInfoDO;

        RecentDO recentDO = RecentChatManager.getInstance(lander).getRecentByChatIdString(chatId);
        if (recentDO != null) {
            long endTime = recentDO.lastTime > gmtOperation ? recentDO.lastTime : gmtOperation;
            recentDO.lastTime = endTime;
            RecentChatManager.getInstance(lander).updateRecent(recentDO);
        }
        return retDO;
    }

}
