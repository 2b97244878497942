/*
 * Tracks the outgoing messages of one chat session from sending until the server acknowledges them
 * or they time out. Before sending, getLocalId records a local id in the sending log, and
 * addPendingMsg puts the message in an in-memory pending list and keeps a background checker
 * thread running. onAckReceived maps the local id in an acknowledgement back through the sending
 * log to the pending message. It applies the server id and time, or the error, then saves the
 * message and posts a MessageAckEvent. The checker thread marks messages still pending after 110
 * seconds as failed, through the same save and event path.
 */
package im.valmeno.manager.msg.chat;

import android.util.Pair;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.TimeSync;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.connect.v2.model.AckMessage;
import im.valmeno.connect.v2.model.AckMessageImpl;
import im.valmeno.connect.v2.model.ErrorMessage;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.event.DelSyncedFailMsgEvent;
import im.valmeno.manager.msg.event.MessageAckEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.db.SendingLogDO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * Function: manage the sending of messages
 */
public class MsgSendManager extends BaseManager<LanderContainer> {

    /**
     * Counts down from 0, so successive local ids embed -1, -2 and so on; one counter is shared by
     * every instance in the process.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(0);
    /**
     * Random prefix chosen once when the class loads, so local ids produced in different runs
     * differ.
     */
    private static final String idPrefix = StringUtils.randomString(5) + "-";
    MessageDao msgDao;
    List<MessageDO> pendingMsgs;
    SendingLogManager sendingLogStore;
    ChatSession chat;

    AckTimeoutChecker ackTimeoutChecker = new AckTimeoutChecker();

    public MsgSendManager(LanderContainer container, ChatSession chat) {
        super(container);
        this.chat = chat;
        msgDao = chat.messageDao;

        try {
            // Messages left pending from an earlier run are marked failed (-1) in the database but
            // stay in the list, so the checker still times them out and a late ack can still match
            // them.
            pendingMsgs = msgDao.getPendingMessages();
            if (pendingMsgs != null && pendingMsgs.size() > 0) {
                for (MessageDO m : pendingMsgs) {
                    msgDao.updateStatus(m.getMsgId(), -1);
                }
                ackTimeoutChecker.start();
            } else {
                pendingMsgs = new ArrayList<>();
            }
        } catch (DbException e) {
            e.printStackTrace();
            pendingMsgs = new ArrayList<>();
        }

        sendingLogStore = SendingLogManager.getInstance(lander);
    }

    /**
     * Hashes the prefix, the current time and the counter value, so two calls in the same
     * millisecond still differ through the counter.
     */
    public static synchronized String generateLocalId() {
        return HashUtils.hash(idPrefix + AppHelper.getCurrentTime() + "-" + idCounter.decrementAndGet());
    }

    /**
     * Adds a message that waits for its ACK and starts the timeout checker.
     *
     * @param msg A message that will be send.
     */
    public synchronized void addPendingMsg(MessageDO msg) throws IOException {
        // A Thread can be started only once, so an interrupted checker is replaced with a fresh
        // one before start.
        pendingMsgs.add(msg);
        if (!ackTimeoutChecker.isAlive()) {
            if (ackTimeoutChecker.isInterrupted()) {
                ackTimeoutChecker = new AckTimeoutChecker();
            }
            try {
                ackTimeoutChecker.start();
            } catch (IllegalThreadStateException e) {
                try {
                    ackTimeoutChecker.interrupt();
                } catch (Throwable t) {
                    LogUtils.logVerbose("interrupt checkTask");
                }
                ackTimeoutChecker = new AckTimeoutChecker();
                ackTimeoutChecker.start();
            }
        }
    }

    /**
     * add sendingLog before you send a message.
     */
    public String getLocalId(MessageDO msg) throws IOException {
        SendingLogDO sending = sendingLogStore.findByMessageId(msg.getMsgId());
        String localId;
        // A message that already has a sending-log entry reuses its local id, so a resend is
        // matched under the same id.
        if (sending != null) {
            localId = sending.localId;
        } else {
            localId = generateLocalId();
        }

        // The log row links the local id to the message id and this chat; removePendingByLocalId
        // looks it up when the ack arrives.
        sendingLogStore.insert(localId, msg.getMsgId(), msgDao.getChatId());
        return localId;
    }

    /**
     * @param msgId id of the message.
     * @return LocalId recorded in the sending log.
     * @throws IOException Throws when no sending log exists for msgId.
     */
    public String getLocalIdByMsgId(Long msgId) throws IOException {
        SendingLogDO sending = sendingLogStore.findByMessageId(msgId);
        if (sending == null) {
            throw new IOException("You must call addSendMsg before you start");
        }
        return sending.localId;
    }

    /**
     * Update the msg with id from server
     *
     * @return Pair of the acked message and its previous msgId. Pair.first is null when no pending message matches.
     */
    public Pair<MessageDO, Long> onAckReceived(AckMessageImpl ack) {
        // Null when no sending-log entry or pending message matches; nothing is then updated and
        // the returned pair holds two nulls.
        MessageDO msg = removePendingByLocalId(ack.getLocalId());
        Long localId = null;
        if (msg != null) {
            localId = msg.getMsgId();
            LogUtils.logDebug("onReceiveACK,msg localId:" + ack.getLocalId());
            if (ack instanceof AckMessage) {
                AckMessage aack = (AckMessage) ack;
                /**
                 * 返回时间戳小于本地时间戳，或比本地时间戳大一秒以上时，校准时间
                 */
                if (msg.xTime > aack.getXTime() || (aack.getXTime() - msg.xTime) > 1000) {
                    TimeSync.adjustLeadTime(getLander().getContext(), aack.getXTime());
                }
                // The id from before the ack is kept so updateAckStatus can rewrite the stored row
                // and the recent chat's last message id.
                long myLocalId = msg.getMsgId();
                msg.setxTime(aack.getXTime());
                msg.setMsgId(aack.getMsgId());
                updateAckStatus(msg, true, myLocalId);
                try {
                    sendingLogStore.deleteByLocalId(aack.getLocalId());
                } catch (DbException e) {
                    e.printStackTrace();
                }
            } else if (ack instanceof ErrorMessage) {
                LogUtils.logDebug("ErrorMessage:" + ack.getLocalId());

                // Here the message keeps its current id, which is passed as the previous id when
                // it is saved as failed.
                handleError((ErrorMessage) ack);

                updateAckStatus(msg, false, msg.getMsgId());
                try {
                    sendingLogStore.deleteByLocalId(ack.getLocalId());
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }

        return new Pair<MessageDO, Long>(msg, localId);
    }

    private void handleError(ErrorMessage errorMessage) {
        // Only this error code, in a session of type chat, triggers the stored notice; other
        // errors just fail the message.
        if (errorMessage.getErrorCode() == 48990L && MessageInfo.ChatType.chat.equalsName(msgDao.getType())) {
            new NotifyMessageFactory(chat).sendStoredNotice();
        }
    }

    /**
     * Used for timeouts: a null previous id makes updateAckStatus save the message as it is.
     */
    void ackMsg(final MessageDO msg, final boolean success) {
        updateAckStatus(msg, success, null);
    }

    void updateAckStatus(final MessageDO msg, final boolean success, final Long localId) {
        // 2 marks the message as sent and -1 as failed.
        msg.setStatus(success ? 2 : -1);
        try {
            // A negative previous id is a local one: the stored row is rewritten under the
            // message's new id, and a recent chat whose last message was that row is moved to the
            // new id too.
            if (localId != null && localId < 0) {
                msgDao.updateLocalDetail(msg, localId);

                RecentDO updatingRecent = chat.getRecentChat();
                if (updatingRecent != null) {
                    //如果最后消息是刚刚发送的这个消息
                    if (updatingRecent.lastMsgId == localId) {
                        updatingRecent.lastMsgId = msg.msgId;
                        chat.getRecentManager().updateRecent(updatingRecent);
                    }
                }
            } else {
                msgDao.saveMessage(msg);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        EventBus bus = getLander().getBus();
        MessageAckEvent event = new MessageAckEvent(msg);
        // The event carries the previous id, or null for timeouts.
        event.setAckTime(localId);
        bus.post(event);
    }


    private MessageDO removePendingByLocalId(String localId) {
        try {
            SendingLogDO sending = sendingLogStore.findByLocalId(localId);
            if (sending != null) {
                MessageDO msgDO = null;
                // Locks the pending list, the same lock the checker thread holds while polling.
                synchronized (pendingMsgs) {
                    int index;
                    for (index = 0; index < pendingMsgs.size(); ++index) {
                        if (pendingMsgs.get(index).getMsgId() == sending.messageId) {
                            msgDO = pendingMsgs.remove(index);
                        }
                    }
                }
                return msgDO;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 从待发送池中取出localId对应的消息，若不是msgDO则删除该发送失败的消息，防止消息重复。
     *
     * @param localId localId
     * @param msgDO   msgDo
     * @param msgId   msgId
     * @return 是否删除了消息
     */
    public boolean checkAndDelSyncedFailMsg(String localId, MessageDO msgDO, String msgId) {

        if (pendingMsgs.size() > 0) {
            MessageDO pendingMsg = removePendingByLocalId(localId);
            // The message matched by local id leaves the pending list in every case, but it is
            // deleted from the database and an event posted only when it is not equal to msgDO,
            // and only then is true returned.
            if (pendingMsg != null && !pendingMsg.equals(msgDO)) {
                try {
                    LogUtils.logDebug("checkAndDelSyncedFailMsg del" + localId);
                    msgDao.deleteMessage(pendingMsg.getMsgId());
                    lander.getBus().post(new DelSyncedFailMsgEvent(msgId, msgDO));
                    return true;
                } catch (DbException e1) {
                    LogUtils.logException(e1);
                }
            }
        }
        return false;
    }

    // 检查等待ACK超时的消息，超时后标记为发送失败
    class AckTimeoutChecker extends Thread {
        /**
         * Sleep length for the next round; it starts at the full 110000 ms and pollTimedOut resets
         * it.
         */
        public long timeout = 110000L;

        MessageDO pollTimedOut() {
            synchronized (pendingMsgs) {
                // Only the message at index 0, the earliest added, is examined; later entries wait
                // until it is resolved.
                if (pendingMsgs.size() > 0) {
                    MessageDO msg = pendingMsgs.get(0);
                    if (msg == null) {
                        return null;
                    }
                    // Time is measured from the message time: at 30000 ms elapsed the next sleep
                    // is 80000 ms.
                    long stayTime = AppHelper.getCurrentTime() - msg.getxTime();
                    if (110000L < stayTime) {
                        LogUtils.logDebug("This is a timeout.Id:" + msg.getMsgId());
                        pendingMsgs.remove(0);
                        // A zero sleep lets the next round check the new head at once.
                        timeout = 0;
                        return msg;
                    } else {
                        timeout = 110000L - stayTime;
                    }
                }
            }
            return null;
        }

        @Override
        public void run() {
            LogUtils.logDebug("start check ack timeout.");
            // The loop ends when the list is empty or the thread is interrupted; addPendingMsg
            // then starts a new thread.
            while (pendingMsgs.size() > 0) {
                LogUtils.logDebug("After " + timeout + " ms check.");
                try {
                    Thread.sleep(timeout);
                } catch (InterruptedException e) {
                    LogUtils.logDebug("Interrupt ack check.");
                    break;
                }
                MessageDO msg = pollTimedOut();
                if (msg != null) {
                    ackMsg(msg, false);
                }
            }
        }
    }
}
