/*
 * Fetches the emoji reactions ("paste" emojis) on one message and turns the server's per-emoji
 * user lists into a PasteEmojiDO. The loader hands the raw response to the caller, saves the
 * converted object in a DAO table specific to the chat, and posts a StickEmojiEvent on the
 * container bus. The request is asynchronous, so all of this happens in the HTTP callback.
 */
package im.valmeno.manager.msg;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.httpmanager.HttpResult;
import im.valmeno.httpmanager.RequestCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.dao.PasteEmojiDao;
import im.valmeno.manager.msg.event.StickEmojiEvent;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.manager.msg.model.server.PasteEmojiDetailSO;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PasteEmojiLoader {

    HttpClient client;
    LanderContainer container;
    PasteEmojiDao dao;

    public PasteEmojiLoader(LanderContainer container, ChatIDDO cido, String sessionObject) {
        container.getContext();
        client = container.getHttpManager();
        container.getAccountStore();
        container.getBus();
        this.container = container;
        PasteEmojiDao.PasteEmojiDaoBuilder passEmoji = PasteEmojiDao.newBuilder(container);
        // The table suffix is the chat id, so each chat's emoji rows go to their own table.
        passEmoji.setTableSuffix(cido.getChatId());
        dao = passEmoji.build();
    }

    public void load(final Long msgId, final SimpleCallback<PasteEmojiDetailSO> callback) {
        RequestParams params = new RequestParams();
        params.addQueryParam("msgId", String.valueOf(msgId));
        client.get(MsgUrls.MSG_URLS.emojiDetail, params, new RequestCallback<PasteEmojiDetailSO>() {
            @Override
            public void onFailure(HttpException error, String extMsg) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }

            @Override
            public void onSuccess(HttpResult<PasteEmojiDetailSO> result) {
                PasteEmojiDetailSO so = result.data;
                // The callback receives the raw response before conversion and saving, so it can
                // run before the row is written; a non-zero code skips saving and the event.
                if (so.code == 0) {
                    if (callback != null) {
                        callback.onSuccess(so);
                    }
                    PasteEmojiDO pedo = new PasteEmojiDO();
                    pedo.setMsgId(msgId);
                    List<PasteEmojiDO.Emoji> emojis = new ArrayList<>();
                    for (PasteEmojiDetailSO.MsgEmojiUser user : so.msgemojis) {
                        PasteEmojiDO.Emoji emoji = new PasteEmojiDO.Emoji();
                        try {
                            emoji.setName(URLDecoder.decode(user.emoji, "utf-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            // Stops converting at the first emoji whose name cannot be decoded;
                            // emojis already collected are still saved and posted.
                            break;
                        }
                        int pastecount = 0;
                        long time = Long.MAX_VALUE;
                        for (PasteEmojiDetailSO.MsgEmojiUser.EmojiUser emojiUser : user.emojiUsers) {
                            // Counts users one by one, so the final num equals the list size, e.g.
                            // three users gives 3; an empty list leaves num at its default.
                            pastecount++;
                            emoji.setNum(pastecount);

                            // Overwritten each pass, so the stored time is the last listed user's
                            // firstpastetime, or Long.MAX_VALUE when no users are listed.
                            time = emojiUser.firstpastetime;
                            // Marks the emoji as pasted when any listed user id equals the
                            // container's own id.
                            if (container.getId().equals(emojiUser.userid)) {
                                emoji.setPasted(true);
                            }
                        }
                        emoji.setTime(time);
                        emojis.add(emoji);
                    }
                    pedo.setEmojis(emojis);
                    try {
                        dao.savePasteEmoji(pedo);
                    } catch (DbException e) {
                        // A save error is only printed; the event below is still posted with the
                        // converted data.
                        e.printStackTrace();
                    }
                    EventBus bus = container.getBus();
                    StickEmojiEvent event = new StickEmojiEvent();
                    event.setEmoji(pedo);
                    bus.post(event);
                } else {
                    if (callback != null) {
                        callback.onFailure(new APIServerException(so));
                    }
                }
            }
        });
    }
}
