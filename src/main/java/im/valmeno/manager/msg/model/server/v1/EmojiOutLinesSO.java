/*
 * Response whose data is one message's emoji tallies, parsed into MessageOnlyEmojiData so that
 * each entry can become a PasteEmojiDO.Emoji through toMsgEmoji.
 */
package im.valmeno.manager.msg.model.server.v1;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;
import im.valmeno.manager.msg.model.server.data.MessageOnlyEmojiData;

public class EmojiOutLinesSO extends BaseNewSO {

    /**
     * data : {"msgId":10,"emojiCountList":[{"emoji":"👍","count":1,"haveOwn":false,"domainId":"EnMX9LXFG","firstPasteTime":"1541234902268"}]}
     */

    @SerializedName("data")
    public MessageOnlyEmojiData data;

}
