/*
 * Builds MessageDO models from server-side MessageSO records. parse decodes the content string
 * through MessageParser.parseString, and fillFromServer then overlays the server metadata.
 * Paste-emoji reactions are mapped separately into a PasteEmojiDO keyed by the message id.
 */
package im.valmeno.manager.msg.converter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import im.valmeno.manager.msg.exception.ParserMessageException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.manager.msg.model.detail.BiDaDetail;
import im.valmeno.manager.msg.model.server.data.MessageSO;

import java.util.ArrayList;
import java.util.List;

public class ServerMessageConverter {

    @NonNull
    public MessageDO fillFromServer(MessageSO msg, MessageDO messageDO) {
        messageDO.status = 2; // ==> set status
        // Addresses from the decoded content take precedence. The server's fromAddr and toAddr
        // fill in only when those are null or empty.
        messageDO.from = TextUtils.isEmpty(messageDO.from) ? msg.fromAddr : messageDO.from; // ==> set from
        messageDO.to = TextUtils.isEmpty(messageDO.to) ? msg.toAddr : messageDO.to; // ==> set to
        applyBiDaInfo(msg, messageDO); // ==> set bida & domainsList
        return messageDO;
    }

    public static void applyBiDaInfo(MessageSO msg, MessageDO messageDO) {
        // When bida is 1 and the detail is already a BiDaDetail, its unread count and selfRead
        // flag (true when read equals 1) are updated in place.
        if (msg.bida == 1) {
            BiDaDetail detail;
            if (messageDO.getDetail() instanceof BiDaDetail) {
                detail = (BiDaDetail) messageDO.getDetail();
            } else {
                detail = new BiDaDetail();
            }
            detail.unreadCount = msg.bidaUnread;
            detail.selfRead = msg.read == 1;
        }
        // A null or empty domain list leaves any existing domainIdList untouched.
        if (msg.domainIdList != null && msg.domainIdList.size() > 0) {
            messageDO.domainIdList = new MessageDO.DataSet(msg.domainIdList);
        }
    }

    public PasteEmojiDO buildPasteEmoji(MessageSO msg) {
        // Returns null rather than an empty object when there are no emojis.
        if (msg == null || msg.msgEmojis == null || msg.msgEmojis.size() <= 0) return null;

        PasteEmojiDO emojiDO = new PasteEmojiDO();
        final List<PasteEmojiDO.Emoji> emojis = new ArrayList<>();
        for (MessageSO.MsgEmojis emoji : msg.msgEmojis) {
            emojis.add(emoji.toMsgEmoji());
        }
        emojiDO.setMsgId(msg.id);
        emojiDO.setEmojis(emojis);
        return emojiDO;
    }

    public MessageDO parse(MessageSO msg) throws ParserMessageException {
        final MessageDO messageDO = MessageParser.parseString(msg.content);
        return fillFromServer(msg, messageDO);
    }
}
