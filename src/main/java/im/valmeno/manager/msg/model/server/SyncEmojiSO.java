/*
 * Plain holder for synced messages and their emoji tallies; each EmojiMsgLog converts itself into
 * a PasteEmojiDO with one Emoji per tally.
 */
package im.valmeno.manager.msg.model.server;

import im.valmeno.manager.msg.model.PasteEmojiDO;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class SyncEmojiSO {

    public List<EmojiMsgLog> emojimsgs;

    public static class EmojiMsgLog {
        public Msg msg;
        public List<MsgEmojis> msgEmojis;

        public static class Msg {
            public Long id;
            public String fromAddr;
            public String toAddr;
            public String subType;
            public String timestamp;
            public String xmppType;
            public String content;

        }

        public static class MsgEmojis {
            public String emoji;
            /**
             * lasttime is not used by toPasteEmojiModel.
             */
            public String lasttime;
            public int count;
            public boolean containsself;
            public String firstpastetime;
        }

        /**
         * Requires msg and msgEmojis to be non-null, and builds the entries in list order.
         */
        public PasteEmojiDO toPasteEmojiModel() {
            PasteEmojiDO model = new PasteEmojiDO();
            model.setMsgId(this.msg.id);
            List<PasteEmojiDO.Emoji> emojiList = new ArrayList<>();
            for (int i = 0; i < msgEmojis.size(); i++) {
                PasteEmojiDO.Emoji temp = new PasteEmojiDO.Emoji();
                temp.setPasted(msgEmojis.get(i).containsself);
                temp.setNum(msgEmojis.get(i).count);
                // Long.parseLong throws NumberFormatException when firstpastetime is null or not a
                // plain decimal, which aborts the whole conversion; a value like "1512721269837"
                // parses fine.
                temp.setTime(Long.parseLong(msgEmojis.get(i).firstpastetime));
                //这里解码一下
                String decode = "";
                try {
                    // Decoded as UTF-8, so "%20" and "+" both become a space; on failure the name
                    // stays the empty string.
                    decode = URLDecoder.decode(msgEmojis.get(i).emoji, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                temp.setName(decode);
                emojiList.add(temp);
            }
            model.setEmojis(emojiList);
            return model;
        }
    }
}
