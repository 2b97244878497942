/*
 * Holds one message's emoji reaction tallies as Gson reads them from a server payload, with id and
 * the list taken from the keys msgId and emojiCountList. Each tally can then be turned into a
 * PasteEmojiDO.Emoji for local use.
 */
package im.valmeno.manager.msg.model.server.data;

import com.google.gson.annotations.SerializedName;

import im.valmeno.manager.msg.model.PasteEmojiDO;

import java.net.URLDecoder;
import java.util.List;

public class MessageOnlyEmojiData {

    /**
     * msgId : 10
     * emojiCountList : [{"emoji":"👍","count":1,"haveOwn":false,"domainId":"EnMX9LXFG","firstPasteTime":"1541234902268"}]
     */

    @SerializedName("msgId")
    public long id;
    @SerializedName("emojiCountList")
    public List<MsgEmojis> msgEmojis;

    public static class MsgEmojis {

        /**
         * emoji : 👍
         * count : 1
         * haveOwn : false
         * domainId : EnMX9LXFG
         * firstPasteTime : 1541234902268
         * msgId 消息id
         */

        @SerializedName("msgId")
        public long msgId;
        @SerializedName("emoji")
        public String emoji;
        @SerializedName("count")
        public int count;
        @SerializedName("haveOwn")
        public boolean containsself;
        @SerializedName("firstPasteTime")
        public String firstpastetime;


        /**
         * Copies count and haveOwn first, outside the try, so they survive a failure. It then
         * parses firstPasteTime, for example "1541234902268" to 1541234902268L, and URL-decodes
         * the emoji as UTF-8. A null or non-numeric time throws before the name is set, so a
         * partly filled Emoji is returned. msgId is not copied.
         */
        public PasteEmojiDO.Emoji toMsgEmoji() {
            PasteEmojiDO.Emoji emojiDO = new PasteEmojiDO.Emoji();
            emojiDO.setNum(count);
            emojiDO.setPasted(containsself);

            try {
                emojiDO.setTime(Long.parseLong(firstpastetime));
                String decode = URLDecoder.decode(emoji,"utf-8");
                emojiDO.setName(decode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return emojiDO;
        }
    }
}
