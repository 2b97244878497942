package im.valmeno.manager.msg.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.QtRouter;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.NotificationAlerter;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.connect.v2.model.AckMessageImpl;
import im.valmeno.dbmanager.ex.DbException;
import app.connection.ConnectionManager;
import app.device.status.OnlineDeviceTracker;
import im.valmeno.manager.msg.ChatInfoManager;
import im.valmeno.manager.msg.MessageBoxManager;
import im.valmeno.manager.msg.MessageSyncManager;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.RecallMessageManager;
import im.valmeno.manager.msg.RecentChatManager;
import im.valmeno.manager.msg.SoundRes;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.AlertChatEvent;
import im.valmeno.manager.msg.event.CallEvent;
import im.valmeno.manager.msg.event.ChatInfoUpdateEvent;
import im.valmeno.manager.msg.event.CreateBiDaDialogEvent;
import im.valmeno.manager.msg.event.DeleteRecentChatEvent;
import im.valmeno.manager.msg.event.NewMessageEvent;
import im.valmeno.manager.msg.event.RecentChatChangeEvent;
import im.valmeno.manager.msg.event.StickEmojiEvent;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.ChatInfoDO;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.db.ChatAlertDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.detail.AtDetail;
import im.valmeno.manager.msg.model.detail.BiDaDetail;
import im.valmeno.manager.msg.model.detail.CallDetail;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.manager.msg.model.detail.RefDetail;
import im.valmeno.manager.msg.model.server.data.MessageSO;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.dao.PasteEmojiDao;
import im.valmeno.manager.msg.notice.BiDaReadHandler;
import im.valmeno.manager.msg.notice.EmojiMenuHelper;
import im.valmeno.manager.msg.sync.MessageSyncStore;
import im.valmeno.manager.msg.converter.MessageParser;
import im.valmeno.manager.msg.converter.ServerMessageConverter;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.im.QtBiDaTextMsg;
import im.valmeno.pluto.protocol.im.QtVideoCallMsg;
import im.valmeno.pluto.protocol.im.QtVoiceCallMsg;
import im.valmeno.pluto.protocol.iq.QtEmojiPasteIQ;
import im.valmeno.pluto.protocol.iq.QtEmojiRecallIQ;
import im.valmeno.pluto.protocol.iq.QtMessageRecallIQ;
import im.valmeno.pluto.protocol.iq.QtReadBiDaIQ;
import im.valmeno.sdk.lander.notify.NotifyService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class ChatSession extends BaseManager<LanderContainer> {
    final ChatIDDO chatIdDO;
    ConnectionManager messageSender;
    MessageDao messageDao;
    MessageSyncStore msgCounter;
    PasteEmojiDao pasteEmojiDao;
    EmojiMenuHelper menuHelper;
    BiDaReadHandler biDaHandler;
    ServerMessageConverter emojiParser;
    MessageInfo.ChatType chatType;
    String targetId;
    String accountId;
    MsgSendManager sendQueue;
    RecallMessageManager recallManager;
    RecentChatManager recentManager;
    String chatId;
    RecentDO recentChat;
    ChatInfoDO chatInfo;
    MessageDO lastMessage;
    Object pendingNotice;

    SessionSyncManager recentNotifier;
    ChatAlertManager alertManager;

    protected ChatSession(LanderContainer container, String targetId,
                          MessageInfo.ChatType chatType, String domainId2) {
        super(container);
        new HashMap<>();
        this.targetId = targetId;
        this.chatType = chatType;
        this.accountId = container.getId();
        MessageDao.MessageDaoBuilder daoBuilder = MessageDao.newBuilder(container);
        daoBuilder.setDomainId(domainId2);
        daoBuilder.setObjectId(targetId);
        daoBuilder.setChatType(chatType);
        configureBuilder(daoBuilder);
        messageDao = daoBuilder.build();
        messageSender = ConnectionManager.getInstance(container);
        emojiParser = new ServerMessageConverter();
        pasteEmojiDao = PasteEmojiDao.newBuilder(messageDao).build();
        sendQueue = new MsgSendManager(container, this);
        recallManager = new RecallMessageManager(container, this.chatType, targetId, domainId2);
        chatIdDO = ChatIDDO.newBuilder(targetId, chatType.name()).setDomainId(domainId2).build().save(container);
        recentNotifier = SessionSyncManager.getInstance(container);
        alertManager = ChatAlertManager.getInstance(container);
        container.getBus().register(this);
    }

    private synchronized long generateMessageId() {
        return (long) ((System.currentTimeMillis() * -1) * (1 + Math.random()));
    }

    protected BiDaReadHandler getBiDaHandler() {
        if (biDaHandler == null) biDaHandler = new BiDaReadHandler(this, messageDao);
        return biDaHandler;
    }

    public ChatIDDO getChatIdDO() {
        return chatIdDO;
    }

    public String getChatId() {
        return chatId;
    }

    public ChatInfoDO getChatInfo() {
        if (chatInfo == null) loadChatInfo();
        return chatInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatSession chatSession = (ChatSession) o;

        return chatIdDO.equals(chatSession.chatIdDO);
    }

    public void checkServer() throws APIServerException {
    }

    @NonNull
    public QtMessage toQtMessage(MessageDO message) throws ParserMessageException {
        QtMessage _msg = MessageParser.toQtMessage(message);
        _msg.setTo(targetId);
        _msg.setType(chatType.type[0]);
        return _msg;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageDO getLastMessage() {
        if (lastMessage == null) {
            try {
                lastMessage = messageDao.getLatestPersistentMessage();
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return lastMessage;
    }

    @Override
    public int hashCode() {
        int result = targetId != null ? targetId.hashCode() : 0;
        result = 31 * result + (chatType != null ? chatType.hashCode() : 0);
        return result;
    }

    protected boolean isFromSelf(MessageDO mdo) {
        return mdo.getFrom().equals(getLander().getId());
    }

    public MessageSyncStore getMsgCounter() {
        if (msgCounter == null) msgCounter = MsgManager2.getInstance(lander).getChannelSession();
        return msgCounter;
    }

    public EmojiMenuHelper getMenuHelper() {
        if (menuHelper == null) menuHelper = new EmojiMenuHelper(getLander(), this);
        return menuHelper;
    }

    public RecentDO getRecentChat() {
        if (recentChat == null) {
            recentChat = getRecentManager().getRecentByChatId(getChatIdDO());
        }
        return recentChat;
    }

    public RecentChatManager getRecentManager() {
        if (recentManager == null) recentManager = RecentChatManager.getInstance(lander);
        return recentManager;
    }

    protected void loadChatInfo() {
        try {
            chatInfo = ChatInfoDO.find(getLander(), getChatId());
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (chatInfo == null) {
            chatInfo = new ChatInfoDO();
            chatInfo.chatId = chatId;
        }
    }

    public boolean hasPendingNotice() {
        return pendingNotice != null;
    }

    @Subscribe
    public void onChatInfoUpdate(ChatInfoUpdateEvent event) {
        if (chatInfo != null && chatInfo.equals(event.chatInfo)) {
            LogUtils.logDebug("Update ChatInfo.");
            chatInfo = event.chatInfo;
        }
    }

    @Subscribe
    public void onRecentChatDelete(DeleteRecentChatEvent event) {
        if (recentChat != null && event.chatId.equals(recentChat.getChatId())) {
            LogUtils.logDebug("reset recentDO = null.");
            recentChat = null;
        }
        if (chatInfo != null && chatInfo.chatId != null && chatInfo.chatId.equals(event.chatId)) {
            LogUtils.logDebug("reset chatInfoDO = null.");
            chatInfo = null;
        }
    }

    @Subscribe
    public void onRecentChatUpdate(RecentChatChangeEvent event) {
        if (recentChat != null && event.recent.equals(recentChat)) {
            LogUtils.logDebug("Update recentDO.");
            recentChat = event.recent;
        }
    }

    public void sendMessage(MessageDO message) {
        try {
            checkServer();
        } catch (APIServerException e) {
            LogUtils.logException(e);
            sendQueue.ackMsg(message, false);
            return;
        }
        QtMessage msg;
        try {
            msg = toQtMessage(message);
        } catch (ParserMessageException ex) {
            ex.printStackTrace();
            sendQueue.ackMsg(message, false);
            return;
        }
        try {
            msg.setLocalId(sendQueue.getLocalIdByMsgId(message.getMsgId()));
            sendQueue.addPendingMsg(message);
            messageSender.sendMessage2(msg);
            scheduleRetry(message, msg, AppHelper.getCurrentTime());
        } catch (IOException e) {
            LogUtils.logVerbose(e.getLocalizedMessage());
            scheduleRetry(message, msg, AppHelper.getCurrentTime());
        }
    }

    public final void dispatchMessage(MessageDO mdo) {
        updateRecent(mdo, false);
    }

    public void markRead() {
        try {
            ChatInfoDO cido = getChatInfo();
            if (cido.readAll()) cido.saveOrUpdate(getLander());
        } catch (DbException e) {
            e.printStackTrace();
        }
        RecentDO recent = getRecentChat();
        if (recent != null) {
            if (chatId != null)
                MessageBoxManager.getInstance(lander).readChatAts(chatId, new ArrayList<>(recent.unreadAtIds));
            recent.unreadIds.clear();
            recent.unreadAtIds.clear();
            recent.lastReadMsgId = recent.lastMsgId;
            getRecentManager().updateRecent(recent);
            recentNotifier.notifyChatRead(recent, Arrays.asList(recent.lastMsgId), false);
        } else {
            MessageBoxManager.getInstance(lander).onChatInvalid(chatId);
        }
    }

    protected MessageDao.MessageDaoBuilder configureBuilder(MessageDao.MessageDaoBuilder md) {
        md.setObjectId(targetId);
        md.setChatType(chatType);
        return md;
    }

    protected void handleMessage(QtMessage message) {
        if (message instanceof QtBiDaTextMsg) {
            QtBiDaTextMsg msg = (QtBiDaTextMsg) message;
            if (msg.getMsg().isRemind()) {
                lander.getBus().post(new CreateBiDaDialogEvent(msg));
            }
        }
        try {
            MessageDO mdo = createMessageDO(message);
            if (!MessageInfo.Type.call.name().equals(mdo.type)) {
                if (!TextUtils.equals(mdo.getFrom(), lander.getId()) &&
                        getChatType() == MessageInfo.ChatType.chat &&
                        getChatInfo().isStrongReminder && !getChatInfo().strongReminding) {
                    if (lander.getPreferences().getInt("chat_voice_calling", 0) == 0) {
                        notifyAlert(mdo);
                        triggerStrongReminder(mdo, true);
                    } else {
                        triggerStrongReminder(mdo, false);
                    }

                } else {
                    notifyNewMessage(message, mdo);
                }
            }
            sendWithLog(message);
        } catch (DbException e) {
            if ("repeated".equals(e.getMessage())) {
                LogUtils.logVerbose("Receive repeated message.");
                sendWithLog(message);
            } else e.printStackTrace();
        } catch (ParserMessageException e) {
            e.printStackTrace();
        }
    }

    public void receiveTempMessage(QtMessage qtMessage) {
        try {
            MessageDO msg = toMessageDO(qtMessage);
            msg.isTemp = true;
            LogUtils.logDebug("save temp message.");
            saveAndDispatch(msg, true);
            notifyNewMessage(qtMessage, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isAtMe(MessageDO mdo) {
        if (mdo.getDetail() != null) {
            AtDetail atDetail = null;
            if (mdo.getDetail() instanceof BiDaDetail) {
                atDetail = ((BiDaDetail) mdo.getDetail()).atDetail;
            } else if (mdo.getDetail() instanceof AtDetail) {
                atDetail = (AtDetail) mdo.getDetail();
            } else if (mdo.getDetail() instanceof RefDetail) {
                atDetail = ((RefDetail) mdo.getDetail()).atDetail;
            }
            if (containsMe(atDetail)) return true;
        }
        return false;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public MessageDO send(MessageDO mdo) {
        storeMessage(mdo);
        sendMessage(mdo);
        return mdo;
    }

    @NonNull
    public RecentDO toRecent() {
        RecentDO recent = new RecentDO();
        recent.id = getTargetId();
        recent.type = chatType.name();
        return recent;
    }

    public void setPendingNotice(Object pendingNotice) {
        this.pendingNotice = pendingNotice;
    }

    public void onReadReceipt(QtReadBiDaIQ iq) {
        getBiDaHandler().onReceive(iq);
    }

    public void clearPendingNotice(Object o) {
        pendingNotice = null;
    }

    protected MessageDO createMessageDO(QtMessage message) throws DbException, ParserMessageException {
        MessageDO msg = toMessageDO(message);
        saveAndDispatch(msg, true);
        return msg;
    }

    protected void sendWithLog(QtMessage message) {
        try {
            messageSender.onMessage(message);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void persistRead(MessageDO<BiDaDetail> msg) {
        markReadIds(Collections.singleton(msg.getMsgId()));
        MessageBoxManager.getInstance(lander).readBidaMsg(msg.msgId);
        msg.getDetail().selfRead = true;
    }

    public void persistNew(MessageDO mdo) throws DbException, ParserMessageException {
        //更新消息盒子
        updateMessageBox(mdo, true);
        //连续的语音，离线的时候，收到的时候，显示来电页面
        if (mdo.getDetail() instanceof CallDetail && ((CallDetail) mdo.getDetail()).status == 1
                && AppHelper.getCurrentTime() - mdo.getxTime() < 60000 && !isFromSelf(mdo)) {
            LogUtils.logDebug("On receive offLine voice message.");
            if (((CallDetail) mdo.getDetail()).isVideo) {
                notifyCall(true, mdo.getMsgId(), mdo.getxTime());
            } else {
                notifyCall(false, mdo.getMsgId(), mdo.getxTime());
            }
        } else {
            saveAndDispatch(mdo, false);
            if (!MessageInfo.Type.call.name().equals(mdo.type) &&
                    !TextUtils.equals(mdo.getFrom(), lander.getId()) &&
                    getChatType() == MessageInfo.ChatType.chat &&
                            getChatInfo().isStrongReminder && !getChatInfo().strongReminding) {
                triggerStrongReminder(mdo, false);
            }
        }
    }

    public void persistOld(MessageDO mdo) throws DbException {
        updateMessageBox(mdo, false);
        if (mdo.getDetail() instanceof NotifyDetail &&
                String.valueOf(192).equals(((NotifyDetail) mdo.getDetail()).getString("cmd"))) {
            MessageDO MessageDO = getMessageDao().getMessage(mdo.msgId);
            if (MessageDO != null && MessageDO.getDetail() instanceof NotifyDetail) {
                ((NotifyDetail) mdo.getDetail()).putAttrs(((NotifyDetail) MessageDO.getDetail()).getExtensionMap());
            }
        }
        getMessageDao().saveMessage(mdo);
        EventBus bus = getLander().getBus();

        NewMessageEvent event = new NewMessageEvent(this, mdo);
        event.setNotify(true);
        bus.post(event);
        updateRecent(mdo, !isFromSelf(mdo));
    }

    protected boolean shouldNotify(MessageDO msg) throws DbException {
        if (isFromSelf(msg)) return false;
        if (msg.getDetail() instanceof NotifyDetail) {
            NotifyDetail notifyDetail = (NotifyDetail) msg.getDetail();
            if (!isNotifyAllowed(notifyDetail)) {
                return false;
            }
            if (!shouldRecordRecent(notifyDetail)) {
                if (recentChat == null) recentChat = toRecent();
                setRecentTime(msg, recentChat);
                return true;
            }
        }
        if (!hasPendingNotice()) {
            ChatInfoDO cido = getChatInfo();
            if (cido.addUnread(msg)) cido.saveOrUpdate(getLander());
        }
        return addToUnread(msg);
    }

    protected boolean shouldRecordRecent(NotifyDetail msg) {
        return true;
    }

    protected boolean isNotifyAllowed(NotifyDetail msg) {
        String opId = msg.getString("opAid");
        if (getLander().getId().equals(opId)) return false;
        return isRemindCmd(msg);
    }

    protected void onVoiceCall(QtVoiceCallMsg call) {
        if (call.getMsg().getStatus() == 1) {
            sendWithLog(call);
            notifyCall(false, call.getId(), call.getTime());
        }
    }

    public void receiveOnlineMessage(QtMessage message) {
        if (MessageParser.isIqMessage(message)) {
            if (message instanceof QtEmojiPasteIQ || message instanceof QtEmojiRecallIQ) {
                getMenuHelper().onMessage(message);
            } else if (message instanceof QtMessageRecallIQ) {
                onRecall((QtMessageRecallIQ) message);
            }
            return;
        }
        if (MessageParser.isUnsupported(message)) {
            if (message.isStore()) {
                handleMessage(message);
            }
            return;
        }
        LogUtils.logDebug(getClass().getSimpleName() + ",qtMessage:" + message.getId());
        if (message instanceof QtVoiceCallMsg) {
            onVoiceCall((QtVoiceCallMsg) message);
        } else if (message instanceof QtVideoCallMsg) {
            handleVideoCall((QtVideoCallMsg) message);
        } else {
            handleMessage(message);
        }
    }

    public String getSendId(MessageDO message) throws IOException {
        return sendQueue.getLocalIdByMsgId(message.getMsgId());
    }

    public MessageInfo.ChatType getChatType() {
        return chatType;
    }

    public void saveMessage(MessageDO message) throws DbException {
        messageDao.saveMessage(message);
    }

    private void triggerStrongReminder(MessageDO msg, boolean immediately) {
        getChatInfo().strongReminding = true;
        try {
            getChatInfo().saveOrUpdate(lander);
        } catch (DbException e) {
            e.printStackTrace();
        }
        ChatAlertDO alert = new ChatAlertDO();
        alert.msgId = msg.msgId;
        alert.accountId = msg.from;
        alertManager.saveAlert(alert);
        alertManager.setAlertDialogShown();
        if (immediately) alertManager.startAlert();
        lander.getBus().post(new AlertChatEvent());
    }

    protected void handleVideoCall(QtVideoCallMsg call) {
        if (call.getMsg().getStatus() == 1) {
            sendWithLog(call);
            notifyCall(true, call.getId(), call.getTime());
        }
    }

    public void notifyCall(boolean isVideo, long msgId, long msgTime) {
        CallEvent callEvent = new CallEvent("", targetId, getLander().getContext(), isVideo, msgId, msgTime, "called");
        if (AppHelper.asQtApplication(lander.getContext()).isBackground()) {
            LogUtils.logDebug("appIsBackGround");
            String content = String.format(
                    "{'pushType':%d,'msgId':%s,'from':'%s','domainId':'%s','msgTime':%s}",
                    callEvent.isVideo ? 3 : 2, callEvent.msgId.toString(),
                    callEvent.peerId, callEvent.domainId, "" + callEvent.msgTime);

            Intent intent = new Intent("im.valmeno.core.push.RECEIVER");
            intent.setPackage(lander.getContext().getPackageName());
            intent.putExtra("event", "notification");
            intent.putExtra("content", String.format("{'messageModel':%s}", content));
            lander.getContext().sendBroadcast(intent);

        } else {
            AppHelper.eventBus.post(callEvent);
        }
    }

    public boolean isTop() {
        return getChatInfo().isTop;
    }

    public boolean isNotifyMessage(MessageDO msg) {
        if (msg == null) {
            return false;
        }
        if (msg.getDetail() instanceof NotifyDetail) {
            return isRemindCmd((NotifyDetail) msg.getDetail());
        }
        return msg.getCmd() > 0;
    }

    protected void saveAndDispatch(MessageDO msg, boolean postNewMessage) throws DbException {
        try {
            getMessageDao().replaceMessage(msg);
        } catch (DbException ex) {
            getMessageDao().saveMessage(msg);
            throw new DbException("repeated");
        }
        boolean shouldNotify = shouldNotify(msg);
        EventBus bus = getLander().getBus();
        NewMessageEvent event = new NewMessageEvent(this, msg);
        event.setUnread(postNewMessage);
        event.setNotify(isFromSelf(msg));
        bus.post(event);
        updateRecentTime(msg, true, shouldNotify);
        if (getLastMessage() == null || lastMessage.xTime <= msg.xTime) {
            lastMessage = msg;
            MessageSyncStore counter = getMsgCounter();
            if (counter.getLastMessageTimeLegacy() < msg.getxTime()) {
                counter.setLastMessage(msg.getMsgId(), msg.getxTime());
            }
            MessageSyncManager.getInstance(lander).dispatchMessage(msg);
        }
    }

    /**
     * @param check check if it is a need notify message first.
     */
    public final boolean updateRecent(MessageDO mdo, @Deprecated boolean check) {
        return updateRecentTime(mdo, check, false);
    }

    public MessageDO storeMessage(MessageDO mdo) {
        try {
            sendQueue.getLocalId(mdo);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            saveMessage(mdo);
        } catch (DbException e) {
            e.printStackTrace();
        }
        EventBus bus = getLander().getBus();
        NewMessageEvent event = new NewMessageEvent(this, mdo);
        event.setFromSync(true);
        bus.post(event);
        dispatchMessage(mdo);
        return mdo;
    }


    protected void updateMessageBox(MessageDO mdo, boolean isOffline) {
        //更新消息盒子
        MessageBoxManager.getInstance(lander).onReceiveOfflineMsg(mdo, chatType, isOffline);
    }

    protected boolean isRemindCmd(NotifyDetail msg) {
        return msg.getCMD() == 192;
    }

    public void bindMessage(MessageSO message) {
        PasteEmojiDO pasteEmojiDO = emojiParser.buildPasteEmoji(message);
        if (pasteEmojiDO != null) {
            LogUtils.logDebug("Have Emoji:" + message.id);
            try {
                pasteEmojiDao.savePasteEmoji(pasteEmojiDO);
            } catch (DbException e) {
                e.printStackTrace();
            }
            EventBus bus = lander.getBus();
            StickEmojiEvent stickEmojiEvent = new StickEmojiEvent();
            stickEmojiEvent.setEmoji(pasteEmojiDO);
            bus.post(stickEmojiEvent);
        } else {
            try {
                pasteEmojiDao.deletePasteEmoji(message.id);
            } catch (DbException e) {
                e.printStackTrace();
            }
            PasteEmojiDO emoji = new PasteEmojiDO().setMsgId(message.id).setEmojis(new ArrayList<>());
            EventBus bus = lander.getBus();
            StickEmojiEvent stickEmojiEvent = new StickEmojiEvent();
            stickEmojiEvent.setEmoji(emoji);
            bus.post(stickEmojiEvent);
            LogUtils.logDebug("Don't have Emoji:" + message.id);
        }
    }

    public void notifyAlert(MessageDO msg) {
        if (isFromSelf(msg)) return;
        if (AppHelper.asQtApplication(getLander().getContext()).isBackground() || !isNotifyRequired(msg)) return;
        if (!OnlineDeviceTracker.getInstance(lander).shouldSkipPush()) {
            return;
        }
        boolean ring = QtRouter.getInstance().navigation(lander.getId(), NotifyService.class).isBackgroundEnabled();
        NotificationAlerter.alert(getLander().getContext(), ring, false, SoundRes.jobdone);
    }

    public boolean isNotifyRequired(MessageDO msg) {
        return true;
    }

    public void onRecall(QtMessageRecallIQ iq) {
        try {
            // 根据回执id找到本地的msgId，处理撤回
            MessageDO message = getMessageDao().getMessage(iq.getMsg().getMsgId());
            recallManager.handleLoadedMessage(message, iq.getMsg().getMsgId());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public boolean updateChatInfo(boolean isTop) {
        try {
            chatInfo = ChatInfoManager.getInstance(lander).updateState(getChatId(), isTop, AppHelper.getCurrentTime());
            RecentDO recent = getRecentChat();
            if (isTop) {
                if(recent == null) recent = toRecent();
                recent.lastTime = AppHelper.getCurrentTime();
                getRecentManager().deleteRecent(recent);
            } else {
                if(recent != null) {
                    recent.lastTime = AppHelper.getCurrentTime();
                    getRecentManager().deleteRecent(recent);
                }
            }
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public MessageDO toMessageDO(QtMessage message) throws ParserMessageException {
        MessageDO msg = MessageParser.parse(message);
        setFromTo(msg, message);
        return msg;
    }

    protected MessageDO setFromTo(MessageDO msg, QtMessage message) {
        return msg;
    }

    protected boolean addToUnread(MessageDO msg) {
        recentChat = getRecentChat();
        if (recentChat == null) {
            recentChat = toRecent();
            setRecentTime(msg, recentChat);
        }
        boolean changed = false;
        if (!hasPendingNotice()) {
            changed = recentChat.unreadIds.add(msg.getMsgId());
            if (isAtMe(msg)) {
                if (recentChat.unreadAtIds.add(msg.getMsgId()) || changed) {
                    changed = true;
                }
            }
        }
        if (msg.getDetail() instanceof BiDaDetail) {
            if (recentChat.unreadBiDaIds.add(msg.getMsgId()) || changed) changed = true;
        }
        return changed;
    }

    public final boolean updateRecentTime(MessageDO mdo, @Deprecated boolean check, boolean postCachedMessages) {
        return updateRecentTimeWith(mdo, check, false, null);
    }

    public final boolean updateRecentTimeWith(MessageDO mdo, @Deprecated boolean check, boolean postCachedMessages,
                                              Long lastMsgId) {
        LogUtils.logDebug("update Recent Time:" + mdo.getxTime() + "--" + mdo.getCmd());
        if (check && !isNotifyMessage(mdo)) {
            if (postCachedMessages) getRecentManager().deleteRecent(recentChat);
            return false;
        }
        synchronized (getRecentManager()) {
            RecentDO recent = getRecentChat();
            if (recent == null) {
                if (getChatInfo().deletedTime > mdo.getxTime()) return false;
                recent = toRecent();
                setRecentTime(mdo, recent);
                getRecentManager().saveRecent(recent);
            } else {
                if (recent.lastTime <= mdo.getxTime()) {
                    setRecentTime(mdo, recent);
                    postCachedMessages = true;
                } else if (lastMsgId != null && recent.lastMsgId == lastMsgId.longValue()) {
                    setRecentTime(mdo, recent);
                    postCachedMessages = true;
                }
                if (postCachedMessages) {
                    if (getChatInfo().deletedTime > recent.lastTime) return false;
                    getRecentManager().deleteRecent(recent);
                    return true;
                }
            }
            return false;
        }
    }

    protected void setRecentTime(MessageDO msg, RecentDO recent) {
        recent.lastMsgId = msg.getMsgId();
        recent.lastTime = msg.getxTime();
    }

    protected boolean containsMe(AtDetail atDetail) {
        if (atDetail == null) return false;
        if (atDetail.all != null && atDetail.all.size() > 0) return true;
        if (atDetail.item != null && atDetail.item.size() > 0) {
            for (AtDetail.At benAt : atDetail.item) {
                if (benAt.accountId.equals(accountId)) return true;
            }
        }
        return false;
    }

    public void markReadById(Long lastReadId) {
        markReadIds(Collections.singleton(lastReadId));
    }

    public void markReadIds(Collection<Long> ids) {
        RecentDO recent = getRecentChat();
        if (recent != null) {
            for (Long id : ids) {
                if (id > recent.lastReadMsgId) recent.lastReadMsgId = id;
            }
            if (recent.removeAllUnread(ids)) getRecentManager().updateRecent(recent);
            recentNotifier.notifyChatRead(recent, ids, false);
        }
        ChatInfoDO cido = getChatInfo();
        if (cido != null) {
            try {
                cido.saveOrUpdate(getLander());
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    private void scheduleRetry(MessageDO msg, QtMessage message, long ts) {
        ThreadUtils.scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                if (sendQueue.pendingMsgs.indexOf(msg) == -1) return;
                if (AppHelper.getCurrentTime() - ts < 1000 * 110) {
                    try {
                        LogUtils.logDebug("retrySendMessage" + msg.getMsgId());
                        messageSender.sendMessage2(message);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    scheduleRetry(msg, message, ts);
                }
            }
        }, 1, TimeUnit.SECONDS);
    }

    public boolean handleAck(AckMessageImpl ack) {
        Pair<MessageDO, Long> pair = sendQueue.onAckReceived(ack);
        MessageDO msg = pair.first;
        if (msg != null) {
            if (getLastMessage() == null || lastMessage.xTime <= msg.xTime) {
                lastMessage = msg;
                updateRecentTimeWith(msg, false, false, pair.second);
                MessageSyncStore counter = getMsgCounter();
                if (counter.getLastMessageTimeLegacy() < msg.getxTime()) {
                    counter.setLastMessage(msg.getMsgId(), msg.getxTime());
                }
            }
            return true;
        }
        return false;
    }

    public MessageDO createMessage(String body, MessageInfo.Type type) {
        MessageDO msg = new MessageDO<>();
        msg.from = accountId;
        msg.to = targetId;
        msg.xTime = AppPrefs.getInstance(getLander().getContext()).getCurrentTime();
        msg.msgId = generateMessageId();
        msg.body = body;
        msg.status = 1;
        msg.setType(type.name());
        msg.setCmd(type.toCMD());
        return msg;
    }

    public void notifyNewMessage(QtMessage message, MessageDO mdo) {
        if (isFromSelf(mdo)) return;
        if (AppHelper.asQtApplication(getLander().getContext()).isBackground()) return;
        if (!isNotifyRequired(mdo)) return;
        if (!OnlineDeviceTracker.getInstance(lander).shouldSkipPush()) {
            return;
        }
        boolean needSound = !hasPendingNotice()
                && QtRouter.getInstance().navigation(lander.getId(), NotifyService.class).isBackgroundEnabled();
        boolean needVibrate = QtRouter.getInstance().navigation(lander.getId(), NotifyService.class).isNotifyEnabled();
        NotificationAlerter.alert(getLander().getContext(),
                needSound, needVibrate, SoundRes.jobdone);
    }

    /** Whether the chat's messages notify, kept in its chat info; a service number's chat notifies while it is followed. */
    public boolean isNotifyEnabled() {
        return !getChatInfo().notifyDisabled;
    }

    public boolean setNotifyEnabled(boolean enabled) {
        try {
            chatInfo = ChatInfoManager.getInstance(lander).setNotifyDisabled(getChatId(), !enabled);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean refreshChatInfo(boolean isRemind) {
        try {
            chatInfo = ChatInfoManager.getInstance(lander).setStrongReminder(getChatId(), isRemind);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void refreshStrongReminder() {
        if (chatInfo == null || !chatInfo.isStrongReminder || !chatInfo.strongReminding) return;
        try {
            chatInfo = ChatInfoManager.getInstance(lander).resetStrongReminder(getChatId());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void syncRecent(RecentDO recent) {
        recentNotifier.notifyChatRead(recent, Arrays.asList(recent.lastMsgId), true);
    }

    public void saveWithLocalId(String sendId, MessageDO msg, String bizType) {
        sendQueue.checkAndDelSyncedFailMsg(sendId, msg, bizType);
    }
}
