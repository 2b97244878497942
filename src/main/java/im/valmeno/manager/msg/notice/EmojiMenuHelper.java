/*
 * Maintains emoji reactions for one chat session. Paste and recall IQs are turned into Emoji
 * entries, and each entry is merged into the per-message PasteEmojiDO list kept in a table
 * suffixed with the session's chat id. The list is saved and a StickEmojiEvent is posted. Then, on
 * the I/O executor, the reacted message is located across tables, its server info is fetched, and
 * the result is bound back to the session. The synchronized entry point serializes these list
 * updates for each helper instance.
 */
package im.valmeno.manager.msg.notice;

import androidx.annotation.NonNull;

import im.valmeno.common.AppHelper;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.chat.MessageSyncClient;
import im.valmeno.manager.msg.dao.MessageDao;
import im.valmeno.manager.msg.dao.PasteEmojiDao;
import im.valmeno.manager.msg.event.StickEmojiEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.manager.msg.model.server.data.MessageSO;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.iq.QtEmojiPasteIQ;
import im.valmeno.pluto.protocol.iq.QtEmojiRecallIQ;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmojiMenuHelper {
    PasteEmojiDao pasteEmojiDao;
    LanderContainer lander;
    ChatSession chatSession;
    MessageSyncClient messageSyncClient;

    public EmojiMenuHelper(LanderContainer lander, ChatSession chatSession) {
        chatSession.getTargetId();
        chatSession.getChatType();
        this.lander = lander;
        PasteEmojiDao.PasteEmojiDaoBuilder builder = PasteEmojiDao.newBuilder(lander);
        // The table suffix makes each chat's reactions a separate table.
        builder.setTableSuffix(chatSession.getChatId());
        pasteEmojiDao = builder.build();
        this.chatSession = chatSession;
    }


    /**
     * Synchronized, so the read-modify-write of one message's emoji list does not interleave
     * between threads. Other IQ types return without any sync.
     */
    private synchronized void handleEmojiMessage(QtMessage emoji) {
        PasteEmojiDO.Emoji emoj;
        long msgId;
        String opAid;
        if (emoji instanceof QtEmojiPasteIQ) {
            msgId = ((QtEmojiPasteIQ) emoji).getMsg().getMsgId();
            emoj = buildPasteEmoji((QtEmojiPasteIQ) emoji);
            opAid = ((QtEmojiPasteIQ) emoji).getMsg().getOpAid();
        } else if (emoji instanceof QtEmojiRecallIQ) {
            msgId = ((QtEmojiRecallIQ) emoji).getMsg().getMsgId();
            emoj = buildRecallEmoji((QtEmojiRecallIQ) emoji);
            opAid = ((QtEmojiRecallIQ) emoji).getMsg().getOpAid();
        } else {
            return;
        }
        // Entries with a time of zero or less skip the list update, but the message is still
        // synced.
        if (emoj.getTime() > 0) {
            updateEmojiList(emoji, msgId, emoj, opAid);
        }
        syncMessages(msgId);
    }

    public void onMessage(QtMessage emoji) {
        handleEmojiMessage(emoji);
    }

    @NonNull
    private PasteEmojiDO.Emoji buildPasteEmoji(QtEmojiPasteIQ emoji) {
        PasteEmojiDO.Emoji emoj = new PasteEmojiDO.Emoji();

        int count;
        try {
            // A count that cannot be read becomes -1, and every negative count is stored as 0.
            count = emoji.getMsg().getCount();
        } catch (Exception ignored) {
            ignored.printStackTrace();
            count = -1;
        }
        emoj.setNum(count < 0 ? 0 : count);
        String emojiName = emoji.getMsg().getEmoji();
        emoj.setName(decodeEmojiName(emojiName));
        // Marks the emoji as pasted when the operator is the current account.
        emoj.setPasted(lander.getId().equals(emoji.getMsg().getOpAid()));
        emoj.setTime(emoji.getMsg().getTime());
        return emoj;
    }

    @NonNull
    private PasteEmojiDO.Emoji buildRecallEmoji(QtEmojiRecallIQ emoji) {
        PasteEmojiDO.Emoji emoj = new PasteEmojiDO.Emoji();

        int count;
        try {
            count = emoji.getMsg().getCount();
        } catch (Exception ignored) {
            ignored.printStackTrace();
            count = -1;
        }
        emoj.setNum(count < 0 ? 0 : count);
        String emojiName = emoji.getMsg().getEmoji();
        emoj.setName(decodeEmojiName(emojiName));
        emoj.setTime(emoji.getMsg().getTime());

        return emoj;
    }

    /**
     * Example: "a%20b" decodes to "a b". Null is returned if the charset is unsupported.
     */
    private String decodeEmojiName(String emojiName) {
        try {
            return URLDecoder.decode(emojiName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void updateEmojiList(QtMessage emoji, long msgId, PasteEmojiDO.Emoji emoj, String opAid) {

        PasteEmojiDO pedo = pasteEmojiDao.getPasteEmoji(msgId);
        if (pedo == null) {
            pedo = new PasteEmojiDO();
            pedo.setMsgId(msgId);
        }
        if (pedo.getEmojis() == null) {
            pedo.setEmojis(new ArrayList<PasteEmojiDO.Emoji>());
        }
        List<PasteEmojiDO.Emoji> lst = pedo.getEmojis();
        // Matching uses Emoji's equals.
        int index = lst.indexOf(emoj);
        if (index >= 0) {
            PasteEmojiDO.Emoji e = lst.remove(index);
            // When a matching entry exists and the operator is the current account, a paste sets
            // pasted to false and a recall sets it to true. Other operators keep the previous
            // flag.
            if (emoji instanceof QtEmojiPasteIQ) {
                if (lander.getId().equals(opAid)) {
                    emoj.setPasted(false);
                } else {
                    emoj.setPasted(e.isPasted());
                }
            } else {
                if (lander.getId().equals(opAid)) {
                    emoj.setPasted(true);
                } else {
                    emoj.setPasted(e.isPasted());
                }
            }
            // The first time of the existing entry is kept.
            emoj.setTime(e.getTime());
        }
        if (emoj.getNum() > 0) {
            // A count of 0 drops the entry, since it was already removed. A new entry (index -1)
            // or one found at index 0 goes to the front; one found at index 2 returns to index 2.
            lst.add(index <= 0 ? 0 : index, emoj);
        }
        try {
            pasteEmojiDao.savePasteEmoji(pedo);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The event is posted even if the save failed.
        EventBus bus = lander.getBus();
        StickEmojiEvent stickEmojiEvent = new StickEmojiEvent();
        stickEmojiEvent.setEmoji(pedo);
        bus.post(stickEmojiEvent);
    }

    MessageSyncClient getSyncClient() {
        // Created lazily on first sync.
        if (messageSyncClient == null) {
            messageSyncClient = new MessageSyncClient(lander.getHttpManager());
        }
        return messageSyncClient;
    }

    public void syncMessages(final long msgId) {
        AppHelper.executeIo(new Runnable() {
            @Override
            public void run() {
                final List<MessageDO> messageDOS = new ArrayList<>();
                // messageDOS lives outside the callback. If the callback fires more than once,
                // each fetch includes every message found so far.
                MessageDao.findMessageAcrossTables(lander, msgId, new MessageDao.MessageDaoCallback() {
                    @Override
                    public void onMessageFound(MessageDao messageDao, MessageDO messageDO) {
                        if (messageDO != null) {
                            messageDOS.add(messageDO);
                            try {
                                List<MessageSO> messageSOList = getSyncClient().fetchMessageInfos(messageDOS,
                                        messageDao.getChatInfo());
                                if (messageSOList != null) {
                                    for (MessageSO messageSO : messageSOList) {
                                        chatSession.bindMessage(messageSO);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }
}
