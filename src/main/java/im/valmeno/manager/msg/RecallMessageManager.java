/*
 * Handles message recall for one chat, identified by chat type, session id and domain id. recall
 * asks the server to delete a message. On success it rewrites the local copy as a recall
 * notification, removes it from MessageBoxManager, saves it, updates the recent-chat entry and
 * posts a RecallMessageEvent on the lander's bus. recallMessageById and handleLoadedMessage apply
 * a recall to a message loaded from the database, or store the id in TempRecallDao when no message
 * is given. The message DAO, the TempRecallDao and the recall text are all created lazily on first
 * use.
 */
package im.valmeno.manager.msg;

import im.valmeno.common.AppHelper;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.dao.PasteEmojiDao;
import im.valmeno.manager.msg.dao.TempRecallDao;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.detail.AtDetail;
import im.valmeno.manager.msg.model.detail.DraftDetail;
import im.valmeno.manager.msg.model.detail.NotifyDetail;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * 撤回消息管理器
 */

public class RecallMessageManager extends BaseManager {
    /**
     * In-memory flag for checkFirstRecall. It starts true so that the first call reads the
     * preferences.
     */
    boolean         firstRecall = true;
    LanderContainer lander;
    HttpClient      httpClient;
    // 会话类型
    MessageInfo.ChatType chatType;
    // 会话id
    String        sessionId;
    /**
     * TempRecallDao over the account store, built lazily by getMessageDao.
     */
    TempRecallDao messageDao;
    // 会话id
    ChatIDDO      chatId;
    String        domainId;
    MessageDao    chatRecord;
    /**
     * Shared by all instances. getRecallText fills it once from the string resource.
     */
    static String recallText;

    /**
     * 写入之前的文本
     */
    private void backupTextBeforeRecall(MessageDO mdo) {
        // Turns the message into a recall notification with cmd 192 and status 3. recall and
        // handleLoadedMessage check status 3 to avoid handling a message twice.
        NotifyDetail detail = new NotifyDetail(192);
        detail.putAttr("msg", mdo.getMsgId());
        // For text messages, the original body and any AtDetail are packed into a DraftDetail and
        // stored under "source". This capture has to happen before the body and detail are
        // replaced with the recall text and the notification detail further down.
        if (mdo.type.equals(MessageInfo.Type.text.name())) {
            DraftDetail draftDetail = new DraftDetail();
            draftDetail.draft = mdo.body;
            if (mdo.getDetail() instanceof AtDetail) {
                draftDetail.atDetail = (AtDetail) mdo.getDetail();
            }

            LogUtils.logDebug("撤回消息：写入之前的文本");
            detail.putAttr("source", draftDetail.fieldValue2DbValue(draftDetail));
        }
        mdo.setType(MessageInfo.Type.notification.name());
        mdo.setCmd(192);
        mdo.body = getRecallText();
        mdo.detail = detail;
        mdo.status = 3;
    }

    /**
     * 获取聊天记录dao
     */
    public MessageDao getChatRecord() {
        // Built once from the session id, domain id and chat type name. The private constructor
        // may already set it to a DAO found by a lookup.
        if (chatRecord == null) {
            MessageDao.MessageDaoBuilder builder = MessageDao.newBuilder(lander);
            builder.setObjectId(sessionId);
            builder.setDomainId(domainId);
            builder.setChatTypeName(chatType.name());
            chatRecord = builder.build();
        }
        return chatRecord;
    }

    public String getRecallText() {
        if (recallText == null) {
            recallText = getLander().getContext().getString(R.string.recall_a_message);
        }
        return recallText;
    }

    public TempRecallDao getMessageDao() {
        if (messageDao == null) {
            messageDao = new TempRecallDao(lander.getAccountStore());
        }
        return messageDao;
    }

    /** A recall of one of the open chat's messages was shown there. */
    public void onRecalled(long msgId) {
        getMessageDao().removeRecall(msgId);
    }

    /** The open chat is left. */
    public void clear() {
        getMessageDao().clearRecalls();
    }

    /**
     * Returns true only for the first call made while the persisted notFirstRecall flag is unset,
     * and sets the flag at that moment. Trace: on the first call the flag is absent and reads
     * false, so firstRecall stays true, the flag is written and true is returned. The next call on
     * the same instance reads true and returns false. After that, the cached false skips the
     * preference read.
     */
    public boolean checkFirstRecall() {
        if (firstRecall) {
            firstRecall = !lander.getPreferences().getBoolean("notFirstRecall", false);
            if (firstRecall) {
                lander.getPreferences().edit().putBoolean("notFirstRecall", true).apply();
            }
        }
        return firstRecall;
    }


    /**
     * chatId combines the session id, the chat type name and the domain id. It is used to look up
     * the recent-chat entry and as the session id in posted events.
     */
    public RecallMessageManager(LanderContainer lander, MessageInfo.ChatType chatType, String sessionId, String domainId) {
        super(lander);
        this.lander = lander;
        this.chatType = chatType;
        this.sessionId = sessionId;
        this.httpClient = lander.getHttpManager();
        lander.getMessageStore();
        this.domainId = domainId;
        this.chatId = ChatIDDO.newBuilder(sessionId, chatType.name()).setDomainId(domainId).build();
    }

    /**
     * Sends the server DELETE first. Local state changes only when the server reports OK;
     * otherwise APIServerException carries the server's message. A message already at status 3 is
     * returned unchanged, and nothing is saved or posted again.
     */
    public MessageDO recall(MessageDO mdo) throws IOException {
        RequestParams params = new RequestParams();
        params.addQueryParam("msgId", String.valueOf(mdo.msgId));
        // app/media: 2, channel: 1, others: 0
        params.addQueryParam("objectType",
                String.valueOf(chatType != MessageInfo.ChatType.app && chatType != MessageInfo.ChatType.media
                        ? chatType == MessageInfo.ChatType.channel ? 1 : 0 : 2));

        params.addQueryParam("sessionObj", sessionId);
        BaseNewSO so = httpClient.sendSync(HttpMethod.DELETE, MsgUrls.MSG_URLS.recallMsg, params, BaseNewSO.class).parseResponse();
        if (so.isOk()) {
            if (mdo.status != 3) {
                backupTextBeforeRecall(mdo);
                //从未处理消息中删除改条消息
                MessageBoxManager.getInstance(lander).onRecallMessage(mdo.msgId);
                saveRecalled(mdo);

                EventBus bus = lander.getBus();
                RecallMessageEvent event = new RecallMessageEvent();
                event.setMessage(mdo);
                event.setSessionId(chatId.getChatId());
                bus.post(event);
            }
            return mdo;
        } else {
            throw new APIServerException(so.message);
        }
    }

    /**
     * Applies the same rewrite as backupTextBeforeRecall but keeps no original text. Used for
     * recalls applied to messages loaded from the database.
     */
    public void markAsRecalled(MessageDO mdo) {
        NotifyDetail detail = new NotifyDetail(192);
        detail.putAttr("msg", mdo.getMsgId());
        mdo.setType(MessageInfo.Type.notification.name());
        mdo.setCmd(192);
        mdo.body = getRecallText();
        mdo.detail = detail;
        mdo.status = 3;
    }

    /**
     * Each database step has its own try, so a failed message save still lets the paste-emoji
     * entry be deleted and the recent entry be updated.
     */
    public void saveRecalled(MessageDO mdo) {
        try {
            getChatRecord().saveMessage(mdo);
        } catch (DbException e) {
            e.printStackTrace();
        }
        try {
            PasteEmojiDao pasteEmojiDao = PasteEmojiDao.newBuilder(getChatRecord()).build();
            pasteEmojiDao.deletePasteEmoji(mdo.msgId);
        } catch (DbException e) {
            e.printStackTrace();
        }
        updateRecent(mdo);
    }

    /**
     * Searches the message tables for the id. When both the DAO and the message are found, a
     * manager bound to that DAO's chat applies the recall. Because this path filters out null
     * messages, it never reaches the not-found branch of handleLoadedMessage.
     */
    public static void recallMessageById(final LanderContainer lander, final long msgId) {
        MessageDao.findMessageAcrossTables(lander, msgId, new MessageDao.MessageDaoCallback() {
            @Override
            public void onMessageFound(MessageDao chatRecord, MessageDO messageDO) {
                if (chatRecord != null && messageDO != null) {
                    new RecallMessageManager(lander, chatRecord)
                            .handleLoadedMessage(messageDO, msgId);
                }
            }
        });
    }

    /**
     * Ignores ids present in MsgManager2's idList. A null message stores the id with the current
     * time in TempRecallDao. A loaded message not yet at status 3 is rewritten, saved and
     * announced on the bus.
     */
    public void handleLoadedMessage(MessageDO mdo, long msgId) {
        if (MsgManager2.getInstance(lander).idList.contains(msgId)) {
            return;
        }
        //没有查到消息
        if (mdo == null) {
            getMessageDao().addRecall(msgId, AppHelper.getCurrentTime());
            LogUtils.logDebug("message not found,id:" + msgId);
        } else {
            if (mdo.status != 3) {
                markAsRecalled(mdo);
                saveRecalled(mdo);

                EventBus bus = lander.getBus();
                RecallMessageEvent event = new RecallMessageEvent();
                event.setMessage(mdo);
                event.setSessionId(chatId.getChatId());
                bus.post(event);
            }
        }
    }

    /**
     * Reuses the found DAO so that getChatRecord does not build another one. The chat type comes
     * from ChatType.valueOf on the stored type name, which throws IllegalArgumentException if the
     * name matches no constant.
     */
    private RecallMessageManager(LanderContainer lander, MessageDao chatRecord) {
        this(lander, MessageInfo.ChatType.valueOf(chatRecord.getType()), chatRecord.getId(), chatRecord.getDomainId());
        this.chatRecord = chatRecord;
    }

    /**
     * Acts only when a recent entry exists for this chat. If the recalled message was sent by the
     * current user and is the entry's last message, it is dispatched through the chat session.
     * Otherwise its id is removed from both unread id lists and the entry is saved.
     */
    public void updateRecent(MessageDO mdo) {
        RecentChatManager chatManager = RecentChatManager.getInstance(lander);
        RecentDO recent = chatManager.getRecentByChatId(chatId);
        if (recent != null) {
            ChatSession chatSession = MsgManager2.getInstance(lander).getChatSessionByType(sessionId, chatType);
            if (mdo.from.equals(lander.getId())
                    && mdo.msgId == recent.lastMsgId) {
                chatSession.dispatchMessage(mdo);
            } else {
                recent.unreadBiDaIds.remove(mdo.getMsgId());
                recent.unreadAtIds.remove(mdo.getMsgId());
                chatManager.saveRecent(recent);
            }
        }

    }

    /**
     * Bus payload carrying the rewritten message and the chatId string of its chat. The setters
     * return this so calls can be chained.
     */
    public static class RecallMessageEvent {
        public String    sessionId;
        public MessageDO message;

        public RecallMessageEvent setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public RecallMessageEvent setMessage(MessageDO message) {
            this.message = message;
            return this;
        }
    }
}
