/*
 * Keeps the emoji reactions on one chat's messages in step between the server, a local table and
 * the UI. pasteEmoji and revokeEmoji first make a blocking HTTP call. Only when the server returns
 * code zero do they change the PasteEmojiDO's emoji list, save it through a PasteEmojiDao whose
 * table is suffixed with the chat id, and post a StickEmojiEvent on the lander's EventBus. On a
 * nonzero code, a PasteEmojiLoader reloads that message's emojis on an IO thread and an
 * APIServerException is thrown, so the caller's object stays unchanged.
 */
package im.valmeno.manager.msg;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppPrefs;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.manager.BaseManager;
import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.dao.PasteEmojiDao;
import im.valmeno.manager.msg.event.StickEmojiEvent;
import im.valmeno.manager.msg.exception.PasteEmojiException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class EmojiPasteManager extends BaseManager{
    LanderContainer lander;
    Context context;
    HttpClient httpClient;
    EventBus eventBus;
    PasteEmojiDao messageDao;
    ChatIDDO chatId;
    String sessionId;
    MessageInfo.ChatType chatType;

    /**
     * Created lazily by getRetryHelper and then reused; it is only needed after the server rejects
     * a paste or revoke.
     */
    PasteEmojiLoader retryHelper;

    /**
     * Caps the number of distinct emojis per message. A sixteenth new emoji is refused, but an
     * emoji already in a full list can still be pasted.
     */
    int maxEmojis = 15;

    public EmojiPasteManager(LanderContainer lander, ChatIDDO chatId) {
        super(lander);
        this.lander = lander;
        this.context = lander.getContext();
        this.httpClient = lander.getHttpManager();
        lander.getMessageStore();
        this.eventBus = lander.getBus();
        this.sessionId = chatId.id;
        this.chatId = chatId;
        this.chatType = MessageInfo.ChatType.getChatType(chatId.type);

        // Each chat gets its own emoji table, keyed by the chat id suffix.
        PasteEmojiDao.PasteEmojiDaoBuilder builder = PasteEmojiDao.newBuilder(lander);
        builder.setTableSuffix(chatId.getChatId());
        this.messageDao = builder.build();
    }

    private PasteEmojiLoader getRetryHelper(){
        if(retryHelper == null){
            retryHelper = new PasteEmojiLoader(lander,chatId,chatType.name());
        }
        return retryHelper;
    }

    public EventBus getEventBus() {
        return eventBus;
    }


    /**
     * A null pasteEmojiDO starts a new record for msgDO's id. anon is passed on to the server
     * request.
     */
    public PasteEmojiDO pasteEmoji(PasteEmojiDO pasteEmojiDO, MessageDO msgDO, PasteEmojiDO.Emoji emoji,boolean anon) throws IOException, PasteEmojiException {
        if (pasteEmojiDO == null) {
            pasteEmojiDO = new PasteEmojiDO();
            pasteEmojiDO.setMsgId(msgDO.getMsgId());
        }
        int index = -1;
        if (pasteEmojiDO.getEmojis() == null) {
            pasteEmojiDO.setEmojis(new ArrayList<>());
        } else if(pasteEmojiDO.getEmojis().size() >= maxEmojis && !pasteEmojiDO.getEmojis().contains(emoji)){
            throw new PasteEmojiException("[661500]More than the maximum");
        } else if (pasteEmojiDO.getEmojis().size() > 0) {
            //查看这个emoji有没有
            index = pasteEmojiDO.getEmojis().indexOf(emoji);
            if (index > -1) {
                // Switches to the stored instance so that the count increment below changes the
                // list entry rather than the caller's copy.
                emoji = (PasteEmojiDO.Emoji) pasteEmojiDO.getEmojis().get(index);
                // The current user has already pasted this emoji, so it may not be counted twice.
                if (emoji.isPasted()) {
                    throw new PasteEmojiException("[661302]this emoji is pasted");
                }
            }
        }
        // The request goes out before any local change, so an IOException or APIServerException
        // leaves the list exactly as it was.
        sendPasteRequest(pasteEmojiDO.getMsgId(), msgDO.getxTime(), emoji.getName(),anon);
        // Example: a stored emoji with num 2 and pasted false becomes num 3 and pasted true. A new
        // emoji is appended as given, with whatever num the caller set.
        if(index> -1){
            emoji.setNum(emoji.getNum()+1).setPasted(true);
        }else{
            pasteEmojiDO.getEmojis().add(emoji);
        }
        persistAndPost(emoji, pasteEmojiDO);
        return pasteEmojiDO;
    }

    /**
     * xTime is forwarded, but buildPasteParams does not put it in the form.
     */
    public void sendPasteRequest(final Long msgId,long xTime,String emoji,boolean anon) throws IOException {
        RequestParams requestParams = buildPasteParams(msgId,xTime,emoji,anon);
        BaseNewSO baseNewSO = (BaseNewSO) httpClient.sendSync(HttpMethod.POST, MsgUrls.MSG_URLS.emojiPaste, requestParams,BaseNewSO.class).parseResponse();
        if (baseNewSO.code.intValue() != 0) {
            // The reload runs asynchronously, so the exception reaches the caller before the local
            // data has been refreshed.
            AppHelper.executeIo(new Runnable() {
                @Override
                public void run() {
                    getRetryHelper().load(msgId,null);
                }
            });
            throw new APIServerException(baseNewSO);
        }
    }

    public void persistAndPost(final PasteEmojiDO.Emoji emoji, final PasteEmojiDO pasteEmojiDO) {
        try {
            // A DbException is only printed. The event is still posted, so the UI shows the
            // in-memory state even when the save failed.
            messageDao.savePasteEmoji(pasteEmojiDO);
        } catch (DbException e) {
            e.printStackTrace();
        }
        EventBus bus = getEventBus();
        StickEmojiEvent event = new StickEmojiEvent();
        event.setEmoji(pasteEmojiDO);
        bus.post(event);
    }

    public PasteEmojiDO pasteEmojiByName(@Nullable PasteEmojiDO pasteEmojiDO, MessageDO msgDO, String name,boolean anon) throws PasteEmojiException, IOException {
        // Builds a new emoji with num 1, pasted true and the app's current time, which pasteEmoji
        // uses if the name is not already in the list.
        return pasteEmoji(pasteEmojiDO, msgDO, new PasteEmojiDO.Emoji().setName(name).setNum(1).setPasted(true).setTime(AppPrefs.getInstance(context).getCurrentTime()), anon);
    }

    @NonNull
    protected RequestParams buildPasteParams(Long msgId,@Deprecated long xTime,String emoji,boolean anon) {
        RequestParams requestParams = new RequestParams();
        // Chat maps to "0", channel to "1" and every other chat type to "2". revokeEmoji repeats
        // this mapping.
        requestParams.addFormField("objectType", chatType == MessageInfo.ChatType.chat ? "0" : chatType == MessageInfo.ChatType.channel ? "1" : "2");
        requestParams.addFormField("sessionObj", sessionId);
        requestParams.addFormField("msgId", String.valueOf(msgId));
        requestParams.addFormField("anon",String.valueOf(anon?1:0));
        // The emoji name is URL-encoded as UTF-8. If encoding throws, an empty string is sent.
        String emojiStr ="";
        try {
            emojiStr = URLEncoder.encode(emoji,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        requestParams.addFormField("emoji", emojiStr);
        return requestParams;
    }

    /**
     * Uses the same fields as a paste, but as query parameters on a DELETE and without anon. xTime
     * is not used.
     */
    public PasteEmojiDO revokeEmoji(final PasteEmojiDO.Emoji emoji, @NonNull final PasteEmojiDO pasteEmojiDO, long xTime) throws IOException {
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryParam("objectType", chatType == MessageInfo.ChatType.chat ? "0" : chatType == MessageInfo.ChatType.channel ? "1" : "2");
        requestParams.addQueryParam("sessionObj", sessionId);
        requestParams.addQueryParam("msgId", String.valueOf(pasteEmojiDO.getMsgId()));
        String emojiStr ="";
        try {
            emojiStr = URLEncoder.encode(emoji.getName(),"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        requestParams.addQueryParam("emoji", emojiStr);
        BaseNewSO baseNewSO = (BaseNewSO) httpClient.sendSync(HttpMethod.DELETE, MsgUrls.MSG_URLS.emojiRevoke, requestParams,BaseNewSO.class).parseResponse();
        if (baseNewSO.code.intValue() != 0) {
            AppHelper.executeIo(new Runnable() {
                @Override
                public void run() {
                    getRetryHelper().load(pasteEmojiDO.getMsgId(),null);
                }
            });
            throw new APIServerException(baseNewSO);
        }
        // The local count is only lowered after the server has confirmed the revoke.
        unpasteEmoji(emoji, pasteEmojiDO);
        return pasteEmojiDO;
    }

    @NonNull
    public PasteEmojiDO unpasteEmoji(PasteEmojiDO.Emoji emoji, @NonNull PasteEmojiDO pasteEmojiDO) {
        // Changes the passed emoji, which may be a different instance from the one stored in the
        // list.
        emoji.setNum(emoji.getNum()-1).setPasted(false);
        int index = pasteEmojiDO.getEmojis().indexOf(emoji);
        if(index>=0){
            // The stored entry is taken out and, if the count is still positive, replaced by the
            // passed emoji at the same position. If no entry was found, the emoji goes to the
            // front.
            pasteEmojiDO.getEmojis().remove(index);
        }
        // Example: with [a, b(num 2), c], unpasting b leaves num 1 and puts b back at index 1.
        // With num 1, b is dropped and the list becomes [a, c].
        if(emoji.getNum()>0){
            pasteEmojiDO.getEmojis().add(index>0?index:0,emoji);
        }

        try {
            // A list that became empty deletes the row instead of saving an empty record.
            saveEmojis(pasteEmojiDO);
        } catch (DbException e) {
            e.printStackTrace();
        }

        EventBus bus = getEventBus();
        StickEmojiEvent event = new StickEmojiEvent();
        event.setEmoji(pasteEmojiDO);
        bus.post(event);
        return pasteEmojiDO;
    }

    public void saveEmojis(@NonNull PasteEmojiDO pasteEmojiDO) throws DbException {
        if(pasteEmojiDO.getEmojis().size()==0){
            messageDao.deletePasteEmoji(pasteEmojiDO.getMsgId());
        }else {
            messageDao.savePasteEmoji(pasteEmojiDO);
        }
    }
}
