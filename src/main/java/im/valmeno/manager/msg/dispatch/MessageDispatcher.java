/*
 * Routes incoming protocol messages to per-conversation chat sessions and caches those sessions
 * for reuse. Each receive path parses the message type and returns early if it is unsupported. It
 * then fills an empty domainId for app and media messages, finds the other party with
 * resolveObjectId, and gets the session from getOrCreateChat. Online and temp messages go to the
 * session's own receive methods. onReceiveMessage instead converts and stores the message itself,
 * then posts an update event on the client bus. Sessions stay in chatMap until removeChat, and
 * acks are offered to them one by one.
 */
package im.valmeno.manager.msg.dispatch;

import android.text.TextUtils;

import com.dianping.logan.Logan;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.connect.v2.model.AckMessageImpl;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.chat.AppChat;
import im.valmeno.manager.msg.chat.BoxChat;
import im.valmeno.manager.msg.chat.ChannelChat;
import im.valmeno.manager.msg.chat.ChatManager;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.chat.ManagerChat;
import im.valmeno.manager.msg.chat.MediaChat;
import im.valmeno.manager.msg.chat.TopicChatSession;
import im.valmeno.manager.msg.configs.MessageInfo.ChatType;
import im.valmeno.manager.msg.event.MessageContentUpdateEvent;
import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.iq.QtTempContainerIQ;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MessageDispatcher {
    /**
     * Keyed by ChatIDDO.getChatId(other party, type name, domainId). Creation and removal are
     * synchronized but onAck's iteration is not, and the concurrent map keeps that iteration from
     * failing while entries change.
     */
    Map<String, ChatSession> chatMap = new ConcurrentHashMap();
    LanderContainer client;

    public MessageDispatcher(LanderContainer client) {
        this.client = client;
    }

    public void onReceiveOnlineMessage(QtMessage qm) {
        ChatType type;
        try {
            type = ChatType.valueOf(qm.getType());
        } catch (ParserMessageException e) {
            LogUtils.logInfo("This message type nonsupport!Type:" + qm.getType());
            return;
        }
        String domainId = qm.getDomainId();
        // Only app and media messages get an empty domainId in place of null before it becomes
        // part of the chat key; other types pass null through.
        if (domainId == null && (type == ChatType.app || type == ChatType.media)) {
            domainId = "";
        }
        try {
            String otherOfUsername = resolveObjectId(qm, type);
            if (otherOfUsername == null || otherOfUsername.equals("")) {
                throw new ParserMessageException("otherOfUsername is " + otherOfUsername);
            }
            getOrCreateChat(otherOfUsername, type, domainId).receiveOnlineMessage(qm);
        } catch (ParserMessageException e2) {
            e2.printStackTrace();
        }
        // Runs even when resolving or routing failed above, but not for an unsupported type. Only
        // the first four body characters are logged, e.g. body "hello" logs "hell", and a null or
        // empty body logs no content.
        Logan.w("on receive online message - content = " + (!TextUtils.isEmpty(qm.getBody()) ? qm.getBody().length() > 4 ? qm.getBody().substring(0, 4) : qm.getBody() : "") + ",id = " + qm.getId() + ",time = " + qm.getTime() + ",cmd = " + qm.getCmd(), 1);
    }

    public void onReceiveMessage(QtMessage qm) {
        ChatType type;
        try {
            type = ChatType.valueOf(qm.getType());
        } catch (ParserMessageException e) {
            LogUtils.logInfo("This message type nonsupport!Type:" + qm.getType());
            return;
        }
        String domainId = qm.getDomainId();
        if (domainId == null && (type == ChatType.app || type == ChatType.media)) {
            domainId = "";
        }
        try {
            String otherOfUsername = resolveObjectId(qm, type);
            if (otherOfUsername == null || otherOfUsername.equals("")) {
                throw new ParserMessageException("otherOfUsername is " + otherOfUsername);
            }
            ChatSession handler = getOrCreateChat(otherOfUsername, type, domainId);
            MessageDO messageDO = handler.toMessageDO(qm);
            try {
                handler.getMessageDao().saveMessage(messageDO);
                // Posted only after saveMessage returns, so a DbException means the message is
                // neither stored nor announced.
                this.client.getBus().post(new MessageContentUpdateEvent(handler, messageDO));
            } catch (DbException e2) {
                e2.printStackTrace();
            }
        } catch (ParserMessageException e3) {
            e3.printStackTrace();
        }
    }

    public void onReceiveTempMessage(QtTempContainerIQ iq) {
        ChatType type;
        LogUtils.logDebug("onReceive temp message.");
        // Unwraps the container's payload into a QtMessage, then follows the same type, domainId
        // and object-id steps as the other receive paths, without the Logan line.
        QtMessage qm = QtMsgManagerImpl.getInstance().convert2QtMessage(iq.getMsg().getData());
        try {
            type = ChatType.valueOf(qm.getType());
        } catch (ParserMessageException e) {
            LogUtils.logInfo("This message type nonsupport!Type:" + qm.getType());
            return;
        }
        String domainId = qm.getDomainId();
        if (domainId == null && (type == ChatType.app || type == ChatType.media)) {
            domainId = "";
        }
        try {
            String otherOfUsername = resolveObjectId(qm, type);
            if (otherOfUsername == null || otherOfUsername.equals("")) {
                throw new ParserMessageException("otherOfUsername is " + otherOfUsername);
            }
            getOrCreateChat(otherOfUsername, type, domainId).receiveTempMessage(qm);
        } catch (ParserMessageException e2) {
            e2.printStackTrace();
        }
    }

    // For non-channel chats the object is the other party: the sender when the message was addressed to us.
    private String resolveObjectId(QtMessage qm, ChatType type) throws ParserMessageException {
        String objectId = "";
        try {
            // Channel messages are keyed by their destination alone, with no check against our own
            // id.
            if (ChatType.channel.equals(type)) {
                objectId = qm.getTo();
            } else if (ChatType.app.equals(type) || ChatType.media.equals(type)) {
                objectId = qm.getTo();
                String other = qm.getFrom();
                // Example: if to equals the client id and from is bob, the object becomes bob. For
                // a message we sent to bob, to is already bob and is kept. A null to throws here,
                // and the catch below wraps it.
                if (objectId.equals(this.client.getId())) {
                    objectId = other;
                }
            } else {
                objectId = qm.getTo();
                String other2 = qm.getFrom();
                if (objectId.equals(this.client.getId())) {
                    objectId = other2;
                }
            }
            if (TextUtils.isEmpty(objectId)) {
                throw new ParserMessageException("Not find objectId!");
            }
            return objectId;
        } catch (Exception e) {
            // Any failure, including the empty-id check above, is rethrown as
            // ParserMessageException carrying the original text, so callers catch only that type.
            throw new ParserMessageException(e.getMessage() + ".QtMessage:" + qm, e);
        }
    }

    public void onAck(AckMessageImpl ack) {
        // Stops at the first chat that accepts the ack.
        Iterator<Map.Entry<String, ChatSession>> chatEntry = this.chatMap.entrySet().iterator();
        // hasNext is tested before next, so an empty map does nothing. An ack that no session
        // accepts is dropped without notice, and the order in which sessions are tried is not
        // fixed.
        while (chatEntry.hasNext() && !chatEntry.next().getValue().handleAck(ack)) {
        }
    }

    public ChatSession getChat(String otherUsername, ChatType type) {
        // Looks up or creates a session with no domainId.
        return getOrCreateChat(otherUsername, type, null);
    }

    /**
     * Synchronized so two callers with the same key cannot both miss the cache and build separate
     * sessions. The first call for a key builds and stores the session, and later calls return the
     * stored one.
     */
    public synchronized ChatSession getOrCreateChat(String otherUsername, ChatType type, String domainId) {
        String chatId;
        chatId = ChatIDDO.getChatId(otherUsername, type.name(), domainId);
        if (this.chatMap.containsKey(chatId)) {
            return this.chatMap.get(chatId);
        }
        ChatSession chat;
        // Only app, media and topic sessions receive domainId, and any type without a case gets a
        // ChatManager.
        switch (type) {
            case channel:
                chat = new ChannelChat(this.client, otherUsername);
                break;
            case app:
                chat = new AppChat(this.client, otherUsername, domainId);
                break;
            case media:
                chat = new MediaChat(this.client, otherUsername, domainId);
                break;
            case manager:
                chat = new ManagerChat(this.client, otherUsername);
                break;
            case box:
                chat = new BoxChat(this.client, otherUsername);
                break;
            case topic:
                chat = new TopicChatSession(this.client, otherUsername, domainId);
                break;
            default:
                chat = new ChatManager(this.client, otherUsername);
                break;
        }
        this.chatMap.put(chatId, chat);
        return chat;
    }

    /**
     * Returns the removed session, or null if none was cached under chatId; the next
     * getOrCreateChat for that key then builds a fresh one.
     */
    public synchronized ChatSession removeChat(String chatId) {
        return this.chatMap.remove(chatId);
    }
}
