/*
 * Maps one chat message from a server payload through Gson, including its emoji reaction tallies.
 * The nested MsgEmojis converts each tally into a PasteEmojiDO.Emoji. MessageSO is the element
 * type of the single, list and recent message sync responses in this package family.
 */
package im.valmeno.manager.msg.model.server.data;

import com.google.gson.annotations.SerializedName;

import im.valmeno.manager.msg.model.PasteEmojiDO;

import java.net.URLDecoder;
import java.util.List;

public class MessageSO {

    /**
     * id : 13313
     * content : hello
     * msgTime : 1553854914239
     * ack : 1
     * read : 0
     * bida : 1
     * unReadNum : 0
     */

    @SerializedName("id")
    public long id;
    @SerializedName("from")
    public String fromAddr;
    @SerializedName("to")
    public String toAddr;
    @SerializedName("content")
    public String content;
    @SerializedName("msgTime")
    public long timestamp;
    /**
     * When the JSON has no ack key, Gson builds the object through the implicit no-argument
     * constructor, so this initializer leaves status at 1 instead of 0.
     */
    @SerializedName("ack")
    public int status = 1;
    @SerializedName("read")
    public int read;
    @SerializedName("bida")
    public int bida;
    @SerializedName("unReadNum")
    public int bidaUnread;
    /**
     * Like the other fields, this list stays null when its key is absent.
     */
    @SerializedName("domainIdList")
    public List<String> domainIdList;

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


        public PasteEmojiDO.Emoji toMsgEmoji() {
            PasteEmojiDO.Emoji emojiDO = new PasteEmojiDO.Emoji();
            emojiDO.setNum(count);
            emojiDO.setPasted(containsself);

            // Time parsing and URL decoding share one try, so a bad firstPasteTime also skips the
            // name. The exception is only printed, and the partly filled Emoji is still returned.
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
