package im.valmeno.ui.message.facade.item;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.thread.function.VarargsFunction;
import im.valmeno.common.model.db.DBList;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.BiDaManager;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.event.BiDaEvent;
import im.valmeno.manager.msg.model.BiDaSendingDO;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.BiDaDetail;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.model.MessageVO;

/**
 * A chat's BiDa (must-reach) messages: sending one (its questionees kept as a sending record until
 * the server acks it, BiDaManager), telling the sender one was read, and the received ones shown
 * but not yet read, whose first and last the chat screen is told of.
 */
public class BiDaItemFacade {

    /** The shown, unread BiDa messages: the first came, the last went. */
    public interface PendingChangeListener {
        void onPendingAdded();

        void onPendingEmpty();
    }

    private final BaseChatFacade chatFacade;
    private final MessageDao messageDao;
    private final Set<Long> pendingIds = new HashSet<>();
    private PendingChangeListener pendingListener;

    public BiDaItemFacade(BaseChatFacade chatFacade, MessageDao messageDao) {
        this.chatFacade = chatFacade;
        this.messageDao = messageDao;
    }

    private BiDaManager getManager() {
        return BiDaManager.getInstance(chatFacade.getLander());
    }

    public void setOnCompleteCallback(PendingChangeListener listener) {
        this.pendingListener = listener;
    }

    public void addUnreadBiDaMessage(MessageVO messageVO) {
        if (pendingIds.add(messageVO.getMsgId()) && pendingIds.size() == 1 && pendingListener != null) {
            pendingListener.onPendingAdded();
        }
    }

    public void removeUnreadBiDaMessage(MessageVO messageVO) {
        if (pendingIds.remove(messageVO.getMsgId()) && pendingIds.isEmpty() && pendingListener != null) {
            pendingListener.onPendingEmpty();
        }
    }

    /** Sends a new BiDa message; its questionees and remind mode are kept until the ack. */
    public void sendBiDaMessage(final MessageDO message, List<String> questioneeIds, int remind) {
        BiDaSendingDO sending = new BiDaSendingDO();
        sending.msgId = message.getMsgId();
        sending.remindMode = remind;
        sending.smsUserList = new DBList<>();
        if (questioneeIds != null) {
            sending.smsUserList.addAll(questioneeIds);
        }
        getManager().saveSending(sending);
        AppHelper.executeCompute(() -> chatFacade.getChatDataManager().send(message));
    }

    /** Sends a failed BiDa message again. */
    public void sendMessage(final MessageVO messageVO) {
        AppHelper.executeCompute(() -> chatFacade.getChatDataManager().send(messageVO.messageDO));
    }

    /** Tells the sender this message was read, and stores it as read by this account. */
    public void readMessage(MessageDO message) throws IOException {
        getManager().markRead(message.getMsgId(), chatFacade.getChatType(), chatFacade.getChatKey());
        if (message.getDetail() instanceof BiDaDetail) {
            ((BiDaDetail) message.getDetail()).selfRead = true;
            try {
                messageDao.updateMessageFields(message);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /** readMessage off the calling thread, for a message that came into view; it leaves the pending ones. */
    public void markRead(final MessageVO messageVO) {
        AppHelper.executeCompute(() -> {
            try {
                readMessage(messageVO.messageDO);
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        removeUnreadBiDaMessage(messageVO);
    }

    /** Tells the senders of these messages (the chat's unread BiDa ids) that they were read. */
    public void markBatchRead(Collection<Long> msgIds) {
        final List<Long> ids = new ArrayList<>(msgIds);
        AppHelper.executeCompute(() -> {
            for (Long id : ids) {
                try {
                    getManager().markRead(id, chatFacade.getChatType(), chatFacade.getChatKey());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * What the BiDa detail page calls with (unread, contains) once it loaded: the message keeps the
     * unread count and the items showing it hear a BiDaEvent.
     */
    public VarargsFunction<Object> createLoadSuccessCallback(final MessageVO<BiDaDetail> messageVO) {
        return values -> {
            int unread = (Integer) values[0];
            messageVO.getDetail().unreadCount = unread;
            chatFacade.getEventBus().post(new BiDaEvent().setReqId(messageVO.getMsgId()).setType(unread));
        };
    }

    /** Asks the server how many have not read the sent BiDa message; the event comes on the main thread. */
    public void loadBiDaStatus(final MessageVO<BiDaDetail> messageVO, SimpleCallback<BiDaEvent> callback) {
        final MainThreadCallback<BiDaEvent> mainThreadCallback = new MainThreadCallback<>(callback);
        AppHelper.executeIo(() -> {
            try {
                int unread = getManager().getUnreadCount(messageVO.getMsgId(), 0);
                mainThreadCallback.onSuccess(new BiDaEvent().setReqId(messageVO.getMsgId()).setType(unread));
            } catch (IOException e) {
                mainThreadCallback.onFailure(e);
            }
        });
    }
}
