/*
 * Keeps the highest online message ID and turns each increase into a delayed sync through
 * MessageSyncManager. The chain is: updateOnlineMsgId, then one second later on the main thread
 * scheduleSync, then five seconds later startSync(true). After a sync, syncMissingMessages deletes
 * local messages whose IDs lie strictly between the last synced ID and the current online ID, and
 * records the online message as the auto-sync position. currentOnlineMsgId is the state shared by
 * these steps.
 */
package im.valmeno.manager.msg;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.server.data.MessageSO;
import im.valmeno.manager.msg.sync.MessageSyncStore;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.im.QtEncryptedMsg;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 自动补充消息信息，延后补齐消息
 */
public class MessageSyncer {

    private LanderContainer lander;
    private MessageSyncManager messageManager;
    /**
     * Starts at 0 and only ever moves up, because updateOnlineMsgId ignores IDs that are not
     * greater.
     */
    private long currentOnlineMsgId;//当前在线消息id

    /**
     * Holds the one pending delayed sync; a new task is scheduled only when this is null,
     * cancelled or done.
     */
    ScheduledFuture syncFuture;

    public MessageSyncer(LanderContainer lander, MessageSyncManager messageManager) {
        this.lander = lander;
        this.messageManager = messageManager;
    }


    /**
     * 延时5s启动一个消息同步任务
     */
    public void scheduleSync() {
        // Calls that arrive while a task is still waiting are merged into it; they are only
        // logged.
        if (syncFuture == null || (syncFuture.isCancelled() || syncFuture.isDone())) {
            syncFuture = ThreadUtils.scheduleDelayed(() -> {
                MessageSyncManager.getInstance(lander).startSync(true);
            }, 5, TimeUnit.SECONDS);
            LogUtils.logDebug("Start a task to synchronize messages with a delay of 5 seconds");
        } else {
            LogUtils.logDebug("SyncFuture.isCancelled:" + syncFuture.isCancelled() + ",SyncFuture.isDone:" + syncFuture.isDone());
        }
    }

    /**
     * Does nothing unless isSync is false and hasMore is true. Example: lastMsgId 100 and
     * currentOnlineMsgId 105 process items 101 to 104. Item 105 becomes the auto-sync position,
     * and items 100 and 106 are left alone.
     */
    public void syncMissingMessages(List<MessageSO> localMessages, long lastMsgId, boolean isSync, boolean hasMore, MessageSyncStore store) {
        if (!isSync) {
            if (hasMore) {
                List<MessageSO> temp = new ArrayList<>();
                MessageSO lastSoItem = null;
                for (MessageSO item : localMessages) {
                    if (item.id == currentOnlineMsgId) lastSoItem = item;
                    //删除消息区间内的所有消息
                    if (item.id > lastMsgId && item.id < currentOnlineMsgId) {
                        temp.add(item);
                        processSyncMessage(item);
                    }
                }
                // If no local item has the current online ID, the stored auto-sync position is
                // left unchanged.
                if (lastSoItem != null) {
                    store.setAutoSyncPosition(lastSoItem.id, lastSoItem.timestamp);
                }
            }
        }
    }


    /**
     * Converts the stored content to a QtMessage, resolves its chat type and session, and deletes
     * the message by ID from that session's DAO. A conversion or type-parse failure returns early,
     * so that message is kept.
     */
    private void processSyncMessage(MessageSO messageSO) {
        QtMessage message;
        try {
            message = QtMsgManagerImpl.getInstance().convert2QtMessage(messageSO.content);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        MessageInfo.ChatType type;
        try {
            type = MessageInfo.ChatType.valueOf(message.getType());
        } catch (ParserMessageException e) {
            e.printStackTrace();
            return;
        }
        // Encrypted messages are removed only from single chats; for other chat types they are
        // skipped.
        if (type != MessageInfo.ChatType.chat && message instanceof QtEncryptedMsg) {
            return;
        }
        String objId = messageManager.resolveChatObjId(messageSO, type);
        ChatSession session = messageManager.chatManager.getChatSessionByTypeAndDomain(objId, type, message.getDomainId());
        try {
            session.getMessageDao().deleteMessage(messageSO.id);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void updateOnlineMsgId(MessageDO messageDO) {
        //设定一个延时处理
        if (messageDO != null) {
            // The check runs one second later on the main thread against the value at that moment,
            // so an ID not greater than the current one causes no sync.
            ThreadUtils.postDelayedOnMain(new Runnable() {
                @Override
                public void run() {
                    if (messageDO.getMsgId() > currentOnlineMsgId) {
                        currentOnlineMsgId = messageDO.msgId;
                        scheduleSync();
                    } else {
                        LogUtils.logVerbose("messageDO.getMsgId() <= currentOnlineMsgId");
                    }
                }
            }, 1000);
            LogUtils.logDebug("Update the message ID after 1 second");
        }
    }
}
