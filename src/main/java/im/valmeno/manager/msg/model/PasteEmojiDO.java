/*
 * Stores the emojis pasted onto each message as one table row keyed by message id, with the emoji
 * list kept in a single column through EmojiList. Setters return this so calls can be chained.
 * setEmojis copies the given items into a new EmojiList instead of keeping the caller's list. A
 * row is identified by its message id, and each Emoji by its name alone.
 */
package im.valmeno.manager.msg.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import im.valmeno.common.model.db.DBList;

import java.util.Comparator;
import java.util.List;

@TableName(name = "emoji")
public class PasteEmojiDO {

    //一条消息中，包含多少个表情
    @ColumnName(name = "emojis")
    private EmojiList<Emoji> emojis;

    /**
     * The caller assigns this key; equals and hashCode use only this field.
     */
    @ColumnName(name = "msgId", isId = true, autoGen = false)
    private long msgId;

    public PasteEmojiDO() {

    }

    public EmojiList<Emoji> getEmojis() {
        return emojis;
    }

    /**
     * Replaces any earlier list. Only the container is new; the elements are shared with the
     * argument.
     */
    public PasteEmojiDO setEmojis(List<Emoji> emojis) {
        this.emojis = new EmojiList<PasteEmojiDO.Emoji>();
        this.emojis.addAll(emojis);
        return this;
    }

    public PasteEmojiDO setMsgId(long msgId) {
        this.msgId = msgId;
        return this;
    }

    public long getMsgId() {
        return msgId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PasteEmojiDO.class != o.getClass()) {
            return false;
        }

        PasteEmojiDO pasteEmojiDO = (PasteEmojiDO) o;

        return msgId == pasteEmojiDO.msgId;

    }

    @Override
    public int hashCode() {
        // Keeps the low 32 bits, so ids 5 and 0x100000005 both hash to 5; equals still tells them
        // apart.
        return (int) msgId;
    }

    @Keep
    public static class Emoji {

        public Emoji() {

        }

        @SerializedName("name")
        private String name;
        @SerializedName("num")
        private int num;
        @SerializedName("isPasted")
        private boolean isPasted;
        @SerializedName("time")
        private long time;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || Emoji.class != o.getClass()) {
                return false;
            }

            Emoji emoji = (Emoji) o;

            // Only the name counts: num, isPasted and time are ignored, and two null names are
            // equal.
            return name != null ? name.equals(emoji.name) : emoji.name == null;

        }

        @Override
        public int hashCode() {
            return name != null ? name.hashCode() : 0;
        }

        public String getName() {
            return name;
        }

        public Emoji setName(String name) {
            this.name = name;
            return this;
        }

        public int getNum() {
            return num;
        }

        public Emoji setNum(int num) {
            this.num = num;
            return this;
        }

        public boolean isPasted() {
            return isPasted;
        }

        public Emoji setPasted(boolean pasted) {
            isPasted = pasted;
            return this;
        }

        public long getTime() {
            return time;
        }

        public Emoji setTime(long time) {
            this.time = time;
            return this;
        }
    }

    public static class EmojiList<E> extends DBList<E> {

        public EmojiList() {
            // Returns 1 when o2 has the later time and 0 otherwise, never a negative value. With
            // times 100 in o1 and 200 in o2, 200 - 100 > 0 gives 1; swapped, it gives 0. Pairs
            // that are not both Emoji compare as 0.
            setComparator(new Comparator<E>() {
                @Override
                public int compare(E o1, E o2) {
                    if(o1 instanceof Emoji && o2 instanceof Emoji) {
                        Emoji e1 = (Emoji) o1;
                        Emoji e2 = (Emoji) o2;

                        return e2.time - e1.time > 0 ? 1 : 0;
                    }
                    return 0;
                }
            });
        }

        @Override
        public TypeToken getTypeToken() {
            // Gives the full generic type so Gson can rebuild the list with Emoji elements.
            return new TypeToken<EmojiList<Emoji>>() {
            };
        }

    }
}
