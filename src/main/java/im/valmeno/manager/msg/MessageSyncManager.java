/*
 * Brings local chats up to date with messages held on the server, either as a paged pull started
 * after login or as a pushed list given to handleMessageList. startSync fetches per-chat read
 * status and reads the stored position from syncRecord, then hands that position to SyncPageMapper
 * and SyncPageSource; processMessageList saves each page they return one message at a time through
 * processOfflineMessage. A failed save rewinds the stored position to the earliest failed message,
 * and each run ends with one MessageSyncedEvent and a recorded sync state. isSyncing, backed by a
 * five-minute watchdog, keeps runs from overlapping, and sessionStatusList and msgErrorTag are
 * shared with the per-message save methods.
 */
package im.valmeno.manager.msg;

import android.text.TextUtils;
import android.util.LongSparseArray;

import com.dianping.logan.Logan;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.FeatureFlags;
import im.valmeno.common.event.login.LoginAuthSuccessEvent;
import im.valmeno.common.event.message.MessageSyncedEvent;
import im.valmeno.common.exception.DataException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.utils.CollectionUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.rx.BaseObserver;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.chat.ExecutivePermissionManager;
import im.valmeno.manager.msg.chat.MessageSyncClient;
import im.valmeno.manager.msg.chat.NotifyMessageFactory;
import im.valmeno.manager.msg.chat.SessionSyncManager;
import im.valmeno.manager.msg.receive.delete.HttpSyncClient;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.converter.MessageParser;
import im.valmeno.manager.msg.converter.ServerMessageConverter;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.event.ChatTopEvent;
import im.valmeno.manager.msg.event.ReceiveDialogMsgEvent;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.ChatInfoDO;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.MessageTopSOKt;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.detail.BiDaDetail;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.manager.msg.model.dto.MessageSyncArgumentDto;
import im.valmeno.manager.msg.model.server.data.MessageSO;
import im.valmeno.manager.msg.model.server.data.SessionStatusData;
import im.valmeno.manager.msg.sync.MessageSyncStore;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.im.QtBiDaTextMsg;
import im.valmeno.pluto.protocol.im.QtDialogMsg;
import im.valmeno.pluto.protocol.im.QtEncryptedMsg;
import im.valmeno.pluto.protocol.iq.QtMsgTopOperationIQ;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sync.prefs.SyncVersionStore;


/**
 * Pulls offline messages from the server after login and stores them in the local chats.
 */
public class MessageSyncManager extends BaseManager<LanderContainer> {
    /**
     * Watchdog scheduled by setSyncing. It is cancelled when a run ends or a newer run starts;
     * otherwise it clears isSyncing after five minutes.
     */
    ScheduledFuture syncTimeoutTask;
    /**
     * Per-chat read status for the current run, filled by startSync and replaced by SyncPageSource
     * when it pulls recent messages. findSessionStatus reads it while messages are saved, and it
     * is reset to null when a run ends.
     */
    List<SessionStatusData> sessionStatusList = null;
    /**
     * True once any page or list in the current run had a message that failed to save. After the
     * first failure it limits the stored position to moving backward, and at the end it decides
     * the sync state written to syncRecord.
     */
    private boolean msgErrorTag = false;
    /**
     * Keeps startSync runs from overlapping. It is volatile because the watchdog thread and the Rx
     * completion thread both clear it.
     */
    private volatile boolean isSyncing = false;
    /**
     * Written by SyncPageSource on each request: true when it pulled recent messages because no
     * stored id existed, false when it paged history. Passed to MessageSyncer afterwards.
     */
    boolean isRecentSync = false;
    /**
     * Batches from processMessageBatch whose first id was not the stored sync id, keyed by that
     * first id. When a later batch starts at the stored id, a pending batch under the same key
     * pushes the position to its last message.
     */
    private LongSparseArray<List<MessageSO>> pendingMessagesMap = new LongSparseArray<>();
    private volatile boolean isStartSync = false;
    /**
     * Subtracted from the current time at the end of handleMessageList to log the total duration.
     */
    long syncStartTime = 0;
    /**
     * Set to AppHelper.getCurrentTime() each time a run starts.
     */
    AtomicLong lastSyncTime = new AtomicLong();
    /**
     * HTTP client used for history and recent pages, read marks and re-fetching message details.
     */
    MessageSyncClient messageApi;

    MsgManager2 chatManager;
    /**
     * Persisted sync position (auto-sync id and time), the file-assistant insert flag and the last
     * sync state; taken from MsgManager2 in the constructor.
     */
    MessageSyncStore syncRecord;

    /**
     * Receives this manager; after a page run or a pushed list it is asked to fill in missing
     * messages.
     */
    MessageSyncer messageHandler;
    /**
     * Created lazily by getDeletedStore.
     */
    private HttpSyncClient deletedMessageStore;

    /**
     * Returns the instance already registered in the lander. When the lookup throws
     * ClassNotFoundException, a new manager is built and registered, and register's return value
     * is handed back.
     */
    public static MessageSyncManager getInstance(LanderContainer lander) {
        try {
            return lander.getService(MessageSyncManager.class);
        } catch (ClassNotFoundException e) {
            return lander.register(new MessageSyncManager(lander));
        }
    }

    MessageSyncManager(LanderContainer lander) {
        super(lander);
        this.messageApi = new MessageSyncClient(lander.getHttpManager());
        this.chatManager = MsgManager2.getInstance(getLander());
        // RecentChatManager.getInstance and the new SyncVersionStore are called only for their
        // side effects; neither result is kept.
        RecentChatManager.getInstance(getLander());
        new SyncVersionStore(getLander().getPreferences());

        // Bus registration is what delivers LoginAuthSuccessEvent to onLoginSuccess.
        lander.getBus().register(this);
        if (!lander.getBus().isRegistered(this)) {
            lander.getBus().register(this);
        }

        syncRecord = chatManager.getChannelSession();

        // Created last, after syncRecord is set, and given this manager so it can reach its
        // fields.
        messageHandler = new MessageSyncer(getLander(), this);
    }

    /** Event: Lander logged in */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLoginSuccess(LoginAuthSuccessEvent event) {
        LogUtils.logDebug("start sync message. isStartSync: " + isStartSync);
        // The check and set run under the lock, so a second login event that arrives while the
        // first is still inside startSync returns at once. The flag is cleared in finally when
        // startSync returns. That happens right after the Rx chain is subscribed, not when syncing
        // finishes, so isSyncing is what guards the running sync.
        synchronized (this) {
            if (isStartSync) {
                return;
            }
            isStartSync = true;
        }
        try {
            LogUtils.logDebug("msg_sync_old");
            // false means an incremental run; the value reaches SyncPageMapper, MessageSyncer and
            // MessageSyncedEvent.
            startSync(false);
        } finally {
            isStartSync = false;
        }
    }

    /** Set syncing flag with timeout watchdog */
    private void setSyncing(boolean syncing) {
        // Starting a run records the time and replaces any pending watchdog with a fresh
        // five-minute one. Ending a run cancels the watchdog.
        this.isSyncing = syncing;
        if (syncing) {
            lastSyncTime.set(AppHelper.getCurrentTime());
            // Cancelled without interrupting. Otherwise an older watchdog could clear the flag
            // partway through this newer run.
            if (syncTimeoutTask != null && !syncTimeoutTask.isDone() && !syncTimeoutTask.isCancelled()) {
                syncTimeoutTask.cancel(false);
                LogUtils.logInfo("开始了新的同步，取消5分钟后设置isSyncing=false的任务");
            }
            syncTimeoutTask = ThreadUtils.scheduleDelayed(() -> {
                // Only the flag is reset; the Rx chain keeps running, and its later onComplete or
                // onError calls setSyncing(false) again.
                if (isSyncing) {
                    LogUtils.logVerbose("5分钟已到，isSyncing为true，强制设置为false");
                    isSyncing = false;
                }
            }, 5, TimeUnit.MINUTES);
            LogUtils.logDebug("开启一个5分钟后的任务，避免isSyncing恒为true");
        } else {
            if (syncTimeoutTask != null && !syncTimeoutTask.isDone() && !syncTimeoutTask.isCancelled()) {
                syncTimeoutTask.cancel(false);
                LogUtils.logDebug("isSyncing已经为false，取消5分钟后设置isSyncing=false的任务");
            }
        }
    }

    /** Mark a list of message ids as read */
    private void markMessagesRead(List<Long> ids) {
        // One id is sent on its own. Several ids are reduced to their smallest and largest and
        // sent as a range, so ids [12, 7, 30] become markMessagesRead(7, 30) and the request spans
        // 7 to 30 rather than the listed ids. An empty list sends nothing.
        if (ids.size() == 1) {
            messageApi.markMessageRead(ids.get(0));
        } else if (ids.size() > 1) {
            long max = 0;
            long min = Long.MAX_VALUE;
            for (Long id : ids) {
                if (id > max) max = id;
                if (id < min) min = id;
            }
            messageApi.markMessagesRead(min, max);
        }
    }

    /** Pull full or incremental offline messages */
    public void startSync(boolean fullSync) {
        // Check and set under the lock, so a concurrent caller returns while a run is active.
        synchronized (this) {
            if (isSyncing) return;
            setSyncing(true);
        }
        try {
            // Read status is fetched before any page. On IOException the flag is cleared and the
            // run is abandoned, so no pages are requested.
            sessionStatusList = SessionSyncManager.getInstance(lander).syncSessionStatus();
        } catch (IOException e) {
            LogUtils.logException(e);
            setSyncing(false);
            return;
        }

        // Collects synced chat target ids and remind messages across all pages for the single
        // event posted when the run ends.
        final SyncState state = new SyncState();
        // Reset per run, so an earlier run's failures don't restrict this run's position updates.
        msgErrorTag = false;

        // The source emits one starting argument on a computation thread. SyncPageMapper turns it
        // on an io thread into a stream of pages, and each page is handled on a new thread: it
        // maps to true when nothing failed, or to false after the stored position has been
        // adjusted.
        Observable.create(new ObservableOnSubscribe<MessageSyncArgumentDto>() {
                @Override
                public void subscribe(ObservableEmitter<MessageSyncArgumentDto> emitter) throws Exception {
                    // 应该获取到HTTP请求协议的初始参数
                    long lastMessageTime = syncRecord.getAutoSyncTime();
                    // The stored id and time mark where paging resumes. An id of 0 or less makes
                    // SyncPageSource pull recent messages instead of history.
                    long lastMessageId = syncRecord.getAutoSyncId();
                    // Permission handling is paused during the run; SyncState.notifySynced flushes
                    // pending permissions when it ends.
                    ExecutivePermissionManager.getInstance(lander).setPaused(true);
                    emitter.onNext(new MessageSyncArgumentDto(lastMessageId, lastMessageTime));
                    emitter.onComplete();
                }
            })
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.io())
            .flatMap(new SyncPageMapper(this, fullSync))
            .observeOn(Schedulers.newThread())
            .map(new Function<List<MessageSO>, Boolean>() {
                /**
                 *  不管收到什么消息，都需要处理好消息，并写入数据存储
                 */
                @Override
                public Boolean apply(List<MessageSO> messageSOS) throws Exception {
                    LogUtils.logError("start handle message ,currentThread:" + Thread.currentThread().getName());
                    // Returns the earliest-timestamp message that failed for a reason other than a
                    // duplicate, or null when the page had no such failure.
                    MessageSO lastMessage = processMessageList(state, messageSOS);
                    boolean isComplete = lastMessage == null;
                    LogUtils.logDebug("" + isComplete+",msgErrorTag:"+msgErrorTag);
                    if (isComplete) {
                        return true;
                    } else {
                        // On the first failing page the position is set to the failed message
                        // outright; later failing pages may only move it back. A first failure at
                        // timestamp 1000 stores 1000, a later one at 1200 leaves it, and one at
                        // 900 rewinds to 900. processOfflineMessage moves the position forward for
                        // newer messages, so these writes pull it back behind a failure.
                        if (!msgErrorTag) {
                            msgErrorTag = true;
                            long savedLastMessageTime = syncRecord.getAutoSyncTime();
                            if (lastMessage.timestamp == savedLastMessageTime) {
                                syncRecord.setAutoSyncPosition(lastMessage.id,lastMessage.timestamp);
                            } else {
                                syncRecord.setAutoSyncPosition(lastMessage.id,lastMessage.timestamp);
                            }
                        } else {
                            long savedLastMessageTime = syncRecord.getAutoSyncTime();
                            if (lastMessage.timestamp < savedLastMessageTime) {
                                syncRecord.setAutoSyncPosition(lastMessage.id,lastMessage.timestamp);
                            }
                        }
                        return false;
                    }
                }
            })
            .subscribe(new BaseObserver<Boolean>() {
                @Override
                public void onNext(Boolean aBoolean) {
                    super.onNext(aBoolean);
                    LogUtils.logError("receive message ,currentThread:" + Thread.currentThread().getName());
                }

                @Override
                public void onComplete() {
                    // Cleared first, so a new startSync may begin while the completion steps below
                    // are still running.
                    setSyncing(false);
                    LogUtils.logError("同步消息结束，msgErrorTag:"+msgErrorTag);
                    if (FeatureFlags.fileAssistantEnabled) {
                        // The file assistant messages are inserted at most once per sync record.
                        // The flag is set only after both saves succeed, so a save failure makes
                        // the next completed run try again.
                        if (!syncRecord.isInsertRecord()) {
                            ChatSession session = chatManager.getChatSessionByTypeAndDomain(
                                "qtFileHelper", MessageInfo.ChatType.manager, null);
                            NotifyMessageFactory factory = new NotifyMessageFactory(session);
                            MessageDO<NotifyDetail> message =
                                factory.createFileAssistantMsg("qtFileHelper");
                            MessageDO lowVersionMessage =
                                    factory.createLowVersionAssistantMsg("qtFileHelper");
                            lowVersionMessage.xTime = lowVersionMessage.xTime+100;
                            try {
                                session.persistNew(message);
                                session.persistNew(lowVersionMessage);
                                syncRecord.setInsertRecord(true);
                            } catch (DbException e) {
                                e.printStackTrace();
                            } catch (ParserMessageException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Cleared so per-chat status from this run isn't applied to messages saved
                    // later, for which findSessionStatus then returns null.
                    sessionStatusList = null;
                    // Posts MessageSyncedEvent for this run; SyncState posts it only once even if
                    // called again.
                    state.notifySynced(fullSync);
                    // Stores false when any page had a failed message, true otherwise.
                    if (msgErrorTag) {
                        syncRecord.setSyncState(false);
                    } else {
                        syncRecord.setSyncState(true);
                    }
                    MessageBoxManager.getInstance(lander).postAllUpdates();

                }

                @Override
                public void onError(Throwable e) {
                    // An error ends the run without writing the sync state or the insert flag. The
                    // stored position keeps whatever processOfflineMessage and the map step wrote
                    // before the error.
                    setSyncing(false);
                    LogUtils.logException(e);
                    sessionStatusList = null;
                    state.notifySynced(fullSync);
                }
            });
    }

    /**
     * Created on first use and reused for every deleted-id check.
     */
    private HttpSyncClient getDeletedStore() {
        if (deletedMessageStore == null) {
            deletedMessageStore = new HttpSyncClient(lander);
        }
        return deletedMessageStore;
    }

    /**
     * Used by handleMessageList: saves each message through processSyncMessage, gathers unread
     * dialog messages, remind messages and ids to mark read, and moves the stored position when
     * the batch starts at it. Returns the earliest-timestamp message whose failure was not exactly
     * "repeated", or null.
     */
    private MessageSO processMessageBatch(SyncState state, List<MessageSO> messageSOList) {
        MessageSO lastMessage = null;
        List<Long> readIds = new ArrayList<>();
        List<QtDialogMsg> recentMsgs = new ArrayList<>();
        long currentMessageTime = Long.MAX_VALUE;
        long lastSyncMsgId = 0L;
        for (MessageSO messageSO : messageSOList) {
            if (messageSO.content != null) {
                QtMessage qtMessage = QtMsgManagerImpl.getInstance().convert2QtMessage(messageSO.content);
                // Only dialog messages the server marks unread (read == 0) are forwarded in
                // ReceiveDialogMsgEvent.
                if (qtMessage instanceof QtDialogMsg && messageSO.read == 0) {
                    recentMsgs.add((QtDialogMsg) qtMessage);
                }
                // Remind BiDa messages not marked read (read != 1) are passed on in
                // MessageSyncedEvent.
                if (qtMessage instanceof QtBiDaTextMsg && messageSO.read != 1) {
                    QtBiDaTextMsg qtBiDaMsg = (QtBiDaTextMsg) qtMessage;
                    if (qtBiDaMsg.getMsg().isRemind()) {
                        state.addRemindMessage(qtBiDaMsg);
                    }
                }
                try {
                    ChatSession chatSession = processSyncMessage(messageSO);
                    // Messages with status 0 are reported back to the server as read. Any other
                    // status adds the chat's target id to the synced set.
                    if (messageSO.status == 0) {
                        readIds.add(messageSO.id);
                    } else {
                        state.addSyncedId(chatSession.getTargetId());
                    }
                } catch (ParserMessageException | DbException e) {
                    LogUtils.logDebug("msg_sync_new_process_msg_exception");
                    // A message of exactly "repeated" is treated as a duplicate and ignored. Any
                    // other parse or database error keeps the earliest failure, so failures at
                    // timestamps 500 and 300 return the one at 300.
                    if (!"repeated".equals(e.getMessage())) {
                        e.printStackTrace();
                        if (lastMessage == null || messageSO.timestamp < lastMessage.timestamp) {
                            lastMessage = messageSO;
                        }
                    }
                } catch (DataException e) {
                    // Deleted or unusable messages raise DataException and are skipped without
                    // counting as failures.
                    LogUtils.logVerbose(e.getLocalizedMessage());
                }
            }
            if (messageSO.timestamp < currentMessageTime) {
                currentMessageTime = messageSO.timestamp;
            }
            if (messageSO.timestamp >= lastSyncMsgId) {
                lastSyncMsgId = messageSO.timestamp;
            }
        }
        // Needs a non-empty list; handleMessageList returns early on empty input. If the batch
        // starts at the stored id, the position moves to its last message: stored id 40 and a
        // batch 40..49 store 49. A pending batch filed under id 40 then moves it to that batch's
        // end instead. Otherwise the batch is filed under its first id.
        if (messageSOList.get(0).id == syncRecord.getAutoSyncId()) {
            syncRecord.setAutoSyncPosition(messageSOList.get(messageSOList.size() - 1).id,
                messageSOList.get(messageSOList.size() - 1).timestamp);
            int atKey = pendingMessagesMap.indexOfKey(messageSOList.get(0).id);
            if (atKey != -1) {
                List<MessageSO> pendingMessages = pendingMessagesMap.get(messageSOList.get(0).id);
                MessageSO lastMessageSo = pendingMessages.get(pendingMessages.size() - 1);
                syncRecord.setAutoSyncPosition(lastMessageSo.id, lastMessageSo.timestamp);
            }
        } else {
            pendingMessagesMap.put(messageSOList.get(0).id, messageSOList);
        }
        if (!recentMsgs.isEmpty()) {
            lander.getBus().post(new ReceiveDialogMsgEvent(recentMsgs));
        }
        markMessagesRead(readIds);
        return lastMessage;
    }

    /**
     * Handles a pushed list synchronously on the caller's thread: gap filling through
     * MessageSyncer, saving, position rewind on failure, and the synced event. Unlike startSync it
     * never sets isSyncing.
     */
    public void handleMessageList(List<MessageSO> messageSOS) {
        SyncState state = new SyncState();
        msgErrorTag = false;
        long lastMessageTime = syncRecord.getAutoSyncTime();
        long lastMessageId = syncRecord.getAutoSyncId();
        ExecutivePermissionManager.getInstance(lander).setPaused(true);
        MessageSyncArgumentDto messageSyncArgumentDto = new MessageSyncArgumentDto(lastMessageId, lastMessageTime);
        LogUtils.logInfo("start sync message ,currentThread:" + Thread.currentThread().getName());
        if (messageSOS == null || messageSOS.size() == 0) {
            return;
        }
        // MessageSyncer works on this copy, while processMessageBatch receives the caller's list.
        List<MessageSO> messageSOList = new ArrayList<>(messageSOS);
        int size = messageSOList.size();
        if (size > 0) {
            // The argument moves to the last message with its time one past it, so a last message
            // with id 88 at time 5000 gives id 88 and time 5001. Only the id is passed on.
            messageSyncArgumentDto.lastMessageTime = messageSOList.get(size - 1).timestamp;
            messageSyncArgumentDto.lastMessageId = messageSOList.get(size - 1).id;
            messageSyncArgumentDto.lastMessageTime = messageSyncArgumentDto.lastMessageTime + 1;
        } else {
            LogUtils.logInfo("Not have more message.");
        }
        // Always an incremental pass, using the isRecentSync value left by the last paged run.
        messageHandler.syncMissingMessages(messageSOList, messageSyncArgumentDto.lastMessageId, isRecentSync, false, syncRecord);
        LogUtils.logInfo("start handle message ,currentThread:" + Thread.currentThread().getName());
        MessageSO lastMessage = processMessageBatch(state, messageSOS);
        boolean isComplete = lastMessage == null;
        if (!isComplete) {
            LogUtils.logDebug("msg_sync_new_process_msglist_failed");
            // Same rule as in startSync: the first failure sets the position, and later ones may
            // only move it back.
            if (!msgErrorTag) {
                msgErrorTag = true;
                long savedLastMessageTime = syncRecord.getAutoSyncTime();
                if (lastMessage.timestamp == savedLastMessageTime) {
                    syncRecord.setAutoSyncPosition(lastMessage.id,lastMessage.timestamp);
                } else {
                    syncRecord.setAutoSyncPosition(lastMessage.id,lastMessage.timestamp);
                }
            } else {
                long savedLastMessageTime = syncRecord.getAutoSyncTime();
                if (lastMessage.timestamp < savedLastMessageTime) {
                    syncRecord.setAutoSyncPosition(lastMessage.id,lastMessage.timestamp);
                }
            }
        }

        // Clears any status left from a paged run and posts this list's event once with fullSync
        // false.
        sessionStatusList = null;
        state.notifySynced(false);
        if (msgErrorTag) {
            syncRecord.setSyncState(false);
        } else {
            syncRecord.setSyncState(true);
        }

        long used = System.currentTimeMillis() - syncStartTime;
        LogUtils.logDebug("msg_sync_total_time: " + used);
    }

    // 处理sync消息
    protected ChatSession processSyncMessage(final MessageSO messageSO)
            throws ParserMessageException, DbException, DataException {

        // A deleted id raises DataException, which callers treat as a silent skip.
        if (getDeletedStore().isDeleted(messageSO.id)) {
            throw new DataException("This message is deleted.Id:" + messageSO.id);
        }

        QtMessage message;
        try {
            // Any conversion failure is wrapped as ParserMessageException, which callers count as
            // a failed message.
            message = QtMsgManagerImpl.getInstance().convert2QtMessage(messageSO.content);
        } catch (Exception e) {
            throw new ParserMessageException(e);
        }

        // Enum valueOf throws IllegalArgumentException for a type name with no matching constant.
        MessageInfo.ChatType chatType = MessageInfo.ChatType.valueOf(message.getType());
        // Encrypted messages are kept only in chats of type chat; in any other type they are
        // dropped as DataException.
        if (chatType != MessageInfo.ChatType.chat && message instanceof QtEncryptedMsg) {
            throw new DataException("This is useless message.", 9965536);
        }

        // The chat id is the peer's address, so incoming and outgoing messages of one conversation
        // land in the same session.
        String chatObjId = resolveChatObjId(messageSO, chatType);
        ChatSession chatSession = chatManager.getChatSessionByTypeAndDomain(chatObjId, chatType, message.getDomainId());

        // Bound before the IQ check, so IQ messages are bound to their session as well, even
        // though they are not saved.
        chatSession.bindMessage(messageSO);

        // IQ messages stop here; nothing is persisted for them.
        if (MessageParser.isIqMessage(message)) {
            return chatSession;
        }

        // Unsupported messages are only logged and still go through parsing and saving below.
        if (MessageParser.isUnsupported(message)) {
            LogUtils.logDebug("不支持的消息");
        }

        MessageDO msgDO = MessageParser.parse(message);
        ServerMessageConverter.applyBiDaInfo(messageSO, msgDO);

        // A BiDa message the server reports as read is saved as read when the BiDa read setting is
        // on. Otherwise it is only flagged selfRead. Either way it then goes through the normal
        // save below.
        if (messageSO.bida == 1 && messageSO.read == 1 && msgDO.getDetail() instanceof BiDaDetail) {
            if (BiDaManager.isBiDaReadOpen(chatSession.getLander().getContext())) {
                chatSession.persistRead(msgDO);
            } else {
                ((BiDaDetail) msgDO.getDetail()).selfRead = true;
            }
        }

        RecentDO chat = chatSession.getRecentChat();
        // Server status takes priority over the local recent chat. Its msgId becomes the read
        // boundary and is written onto the recent chat before that chat is passed to deleteRecent.
        SessionStatusData sessionStatusData = findSessionStatus(chatObjId, message.getDomainId());

        long lastSyncMsgId = 0;
        if (sessionStatusData != null) {
            lastSyncMsgId = sessionStatusData.msgId;

            if (chat != null) {
                chat.lastReadMsgId = lastSyncMsgId;
                chatSession.getRecentManager().deleteRecent(chat);
            }
        } else if (chat != null) {
            lastSyncMsgId = chat.lastReadMsgId;
        }
        // Without a boundary, status 0 saves as new and any other status as old.
        if (lastSyncMsgId > 0) {
            // 当消息与会话所记录的消息未读状态不符时，以会话所记录的已读消息Id未准。
            saveByReadState(chatSession, msgDO, lastSyncMsgId);
        } else if (messageSO.status == 0) {
            chatSession.persistNew(msgDO);
        } else {
            chatSession.persistOld(msgDO);
        }
        // Messages sent by this account that carry a local id are also saved against that local id
        // and recipient.
        if (!TextUtils.isEmpty(message.getLocalId()) && getLander().equals(msgDO.getFrom())) {
            chatSession.saveWithLocalId(message.getLocalId(), msgDO, msgDO.getTo());
        }
        return chatSession;
    }

    /**
     * Used by startSync's page stream. Differences from processMessageBatch: it saves through
     * processOfflineMessage, counts an error as a duplicate when its message contains "repeated",
     * skips null content, and leaves the stored position and pendingMessagesMap to
     * processOfflineMessage and the map step.
     */
    private MessageSO processMessageList(SyncState state, List<MessageSO> messageSOS) {
        MessageSO lastMessage = null;
        List<Long> readIds = new ArrayList<>();
        List<QtDialogMsg> recentMsgs = new ArrayList<>();
        long currentMessageTime = Long.MAX_VALUE;
        long lastSyncMsgId = 0L;
        for (MessageSO messageSO : messageSOS) {
            if (messageSO.content != null) {
                QtMessage qtMessage = QtMsgManagerImpl.getInstance().convert2QtMessage(messageSO.content);
                if (qtMessage instanceof QtDialogMsg && messageSO.read == 0) {
                    recentMsgs.add((QtDialogMsg) qtMessage);
                }
                if (qtMessage instanceof QtBiDaTextMsg && messageSO.read != 1) {
                    QtBiDaTextMsg qtBiDaMsg = (QtBiDaTextMsg) qtMessage;
                    if (qtBiDaMsg.getMsg().isRemind()) {
                        state.addRemindMessage(qtBiDaMsg);
                    }
                }
                try {
                    ChatSession chatSession = processOfflineMessage(messageSO);
                    if (messageSO.status == 0) {
                        readIds.add(messageSO.id);
                    } else {
                        state.addSyncedId(chatSession.getTargetId());
                    }
                } catch (ParserMessageException | DbException e) {
                    // An empty or null error message counts as a failure. "repeated" anywhere in
                    // the message marks a duplicate that is only logged.
                    if (TextUtils.isEmpty(e.getMessage()) || !("repeated".equals(e.getMessage()) || e.getMessage().contains("repeated"))) {
                        LogUtils.logException(e);
                        if (lastMessage == null || messageSO.timestamp < lastMessage.timestamp) {
                            lastMessage = messageSO;
                        }
                    } else {
                        LogUtils.logDebug(e.getMessage());
                    }
                } catch (DataException e) {
                    LogUtils.logVerbose(e.getLocalizedMessage());
                }
            } else {
                // Null content is skipped before conversion, so it is neither saved nor counted as
                // a failure.
                LogUtils.logInfo("messageSO.content is null!");
                continue;
            }
            if (messageSO.timestamp < currentMessageTime) {
                currentMessageTime = messageSO.timestamp;
            }
            if (messageSO.timestamp >= lastSyncMsgId) {
                lastSyncMsgId = messageSO.timestamp;
            }
        }
        if (!recentMsgs.isEmpty()) {
            lander.getBus().post(new ReceiveDialogMsgEvent(recentMsgs));
        }
        markMessagesRead(readIds);
        return lastMessage;
    }

    /**
     * 重新从服务器获取指定消息并再次处理
     */
    public void reloadMessages(List<String> msgIds) {
        // Each id is parsed with Long.parseLong, which throws NumberFormatException for
        // non-numeric input. The list is shared across callbacks, so each request carries every
        // message found so far, together with the chat info of the current hit.
        final List<MessageDO> messages = new ArrayList<>();
        for (String msgId : msgIds) {
            MessageDao.findMessageAcrossTables(lander, Long.parseLong(msgId), new MessageDao.MessageDaoCallback() {
                @Override
                public void onMessageFound(MessageDao dao, MessageDO messageDO) {
                    messages.add(messageDO);
                    List<MessageSO> messageSOS = null;
                    try {
                        messageSOS = messageApi.fetchMessageInfos(messages, dao.getChatInfo());
                        for (MessageSO messageSO : messageSOS) {
                            try {
                                // Each returned message is reprocessed. DbException is logged
                                // verbosely and other errors in full, and the loop continues with
                                // the next message.
                                processOfflineMessage(messageSO);
                            } catch (DbException e) {
                                LogUtils.logVerbose(e.getMessage());
                            } catch (Exception e) {
                                LogUtils.logException(e);
                            }
                        }
                    } catch (IOException e) {
                        LogUtils.logException(e);
                    }
                }
            });
        }
    }

    public void refreshChats() {
        // Delegates to MsgManager2 with true.
        chatManager.fetchTopChats(true);
    }

    /**
     * Same steps as processSyncMessage, plus a Logan entry and a forward move of the stored sync
     * position.
     */
    protected ChatSession processOfflineMessage(MessageSO messageSO)
        throws ParserMessageException, DbException, DataException {
        if (getDeletedStore().isDeleted(messageSO.id)) {
            throw new DataException("This message is deleted.Id:" + messageSO.id);
        }
        QtMessage message = null;
        try {
            message = QtMsgManagerImpl.getInstance().convert2QtMessage(messageSO.content);
        } catch (Exception e) {
            throw new ParserMessageException(e);
        }
        // Only the first four characters of the body are logged, so "hello" logs "hell", followed
        // by id, time and cmd.
        Logan.w("on receive offline message - content = "
            + (TextUtils.isEmpty(message.getBody()) ? ""
            : message.getBody().length() > 4 ? message.getBody().substring(0, 4)
                : message.getBody()) + "" + message.getId() + ",time = " + message.getTime() + ",cmd = " + message.getCmd(), 1);
        MessageInfo.ChatType chatType = MessageInfo.ChatType.valueOf(message.getType());
        if (chatType != MessageInfo.ChatType.chat && message instanceof QtEncryptedMsg) {
            throw new DataException("This is useless message.", 9965536);
        }
        String chatObjId = resolveChatObjId(messageSO, chatType);
        ChatSession chatSession = chatManager.getChatSessionByTypeAndDomain(chatObjId, chatType, message.getDomainId());

        chatSession.bindMessage(messageSO);

        if (MessageParser.isIqMessage(message)) {
            return chatSession;
        }

        if (MessageParser.isUnsupported(message)) {
            LogUtils.logDebug("不支持的消息");
        }

        MessageDO messageDO = MessageParser.parse(message);
        ServerMessageConverter.applyBiDaInfo(messageSO, messageDO);
        // The position only moves forward here: xTime 2000 replaces a stored 1500, while 1200
        // leaves it. It moves before the save below, so a later save error doesn't undo it; the
        // map step in startSync rewinds it to the earliest failure.
        if (syncRecord.getAutoSyncTime() < messageDO.getxTime()) {
            syncRecord.setAutoSyncPosition(messageDO.getMsgId(), messageDO.getxTime());
        }

        if (messageSO.bida == 1 && messageSO.read == 1 && messageDO.getDetail() instanceof BiDaDetail) {
            if (BiDaManager.isBiDaReadOpen(chatSession.getLander().getContext())) {
                chatSession.persistRead(messageDO);
            } else {
                ((BiDaDetail) messageDO.getDetail()).selfRead = true;
            }
        }

        RecentDO chat = chatSession.getRecentChat();
        SessionStatusData sessionStatusData = findSessionStatus(chatObjId, message.getDomainId());

        long lastSyncMsgId = 0;
        if (sessionStatusData != null) {
            lastSyncMsgId = sessionStatusData.msgId;

            if (chat != null) {
                chat.lastReadMsgId = lastSyncMsgId;
                chatSession.getRecentManager().deleteRecent(chat);
            }
        } else if (chat != null) {
            lastSyncMsgId = chat.lastReadMsgId;
        }

        if (lastSyncMsgId > 0) {
            // 当消息与会话所记录的消息未读状态不符时，以会话所记录的已读消息Id未准。
            saveByReadState(chatSession, messageDO, lastSyncMsgId);
        } else if (messageSO.status == 0) {
            chatSession.persistNew(messageDO);
        } else {
            chatSession.persistOld(messageDO);
        }

        if (!TextUtils.isEmpty(message.getLocalId()) && getLander().equals(messageDO.getFrom())) {
            chatSession.saveWithLocalId(message.getLocalId(), messageDO, messageDO.getTo());
        }
        return chatSession;
    }

    /**
     * Messages with an id above the boundary are saved as new, the rest as old: with boundary 100,
     * id 101 is new and id 100 is old. Save errors are logged here and not rethrown, so callers
     * never count them as failed messages.
     */
    private void saveByReadState(ChatSession chatSession, MessageDO message, long lastSyncMsgId) {
        try {
            if (message.getMsgId() > lastSyncMsgId) {
                chatSession.persistNew(message);
            } else {
                chatSession.persistOld(message);
            }
        } catch (DbException e) {
            LogUtils.logVerbose(e.getLocalizedMessage());
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Returns null for a null or empty list. The first entry whose chat id matches and whose
     * domain is empty or equal wins, so an entry with no domain matches every domain.
     */
    private SessionStatusData findSessionStatus(String chatObjId, String domainId) {
        if (CollectionUtils.isListEmpty(sessionStatusList)) {
            return null;
        }
        for (SessionStatusData sessionStatusData : sessionStatusList) {
            if (sessionStatusData.chatObjId.equals(chatObjId)) {
                if (TextUtils.isEmpty(sessionStatusData.domainId) || sessionStatusData.domainId.equals(domainId)) {
                    return sessionStatusData;
                }
            }
        }
        return null;
    }

    /**
     * Starts from the recipient address and keeps it for channels. For every other type it is
     * replaced by the sender when the recipient is this account, so a message from A to us maps to
     * A's chat.
     */
    public String resolveChatObjId(MessageSO messageSO, MessageInfo.ChatType chatType) {
        String result = messageSO.toAddr;
        if (chatType == MessageInfo.ChatType.channel) {

        } else if (chatType == MessageInfo.ChatType.app || chatType == MessageInfo.ChatType.media) {
            if (getLander().getId().equals(result)) {
                result = messageSO.fromAddr;
            }
        } else {
            if (getLander().getId().equals(result)) {
                result = messageSO.fromAddr;
            }
        }
        return result;
    }

    public void dispatchMessage(MessageDO message) {
        // Hands the online message to MessageSyncer so it can update its online message id.
        messageHandler.updateOnlineMsgId(message);
    }

    /**
     * 处理会话的置顶/不置顶 iq 消息
     * */
    public void handleTopOperation(QtMsgTopOperationIQ topIq) {
        // A top IQ without a body is ignored.
        QtMsgTopOperationIQ.Msg msg = topIq.getMsg();
        if (msg == null) {
            return;
        }
        try {
            String chatObjId = "";
            if (msg.getSessionType() == 5) {
                chatObjId = "";
            } else if (msg.getSessionType() == 6) {
                chatObjId = "";
            } else if (msg.getSessionType() == 7) {
                chatObjId = "";
            }
            if (chatObjId.isEmpty()) {
                // The chat id is built from session id, chat type name and domain. A session type
                // with no chat type leaves the id empty, so nothing is updated or posted.
                MessageInfo.ChatType chatType = MessageTopSOKt.sessionTypeToChatType(msg.getSessionType());
                if (chatType != null) {
                    chatObjId = ChatIDDO.getChatId(msg.getSessionId(), chatType.name(), msg.getDomainId());
                }
            }
            if (!chatObjId.isEmpty()) {
                // The operation type is passed as a flag (true when it is 0) together with the
                // operation time; the updated chat info is posted as ChatTopEvent.
                ChatInfoDO chatInfoDO = ChatInfoManager.getInstance(lander).updateState(chatObjId,
                    msg.getOperationType() == 0, msg.getGmtOperation());
                lander.getBus().post(new ChatTopEvent(chatInfoDO));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-run collector shared across all pages of one run. notifySynced flushes pending
     * permissions on every call but posts MessageSyncedEvent only the first time.
     */
    class SyncState {
        private boolean notified = false;
        Set<String> syncedIds = new HashSet<>();
        List<QtBiDaTextMsg> remindMessages = new ArrayList<>();

        synchronized void notifySynced(boolean isFullSync) {
            ExecutivePermissionManager.getInstance(lander).flushPendingPermissions();
            if (!notified) {
                notified = true;
                getLander().getBus().post(new MessageSyncedEvent(syncedIds, remindMessages, isFullSync));
            }
        }

        public void addSyncedId(String id) {
            syncedIds.add(id);
        }

        public void addRemindMessage(QtBiDaTextMsg msg) {
            remindMessages.add(msg);
        }
    }
}
