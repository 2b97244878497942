/*
 * Carries five values under command code -1 and version 1: an emoji string, a message id, a count,
 * an opAid and a time. Builder collects them through chained setters. Its build copies them into a
 * new Msg, wraps that in a new message and passes it to attach. The payload has the same five
 * fields as the one in QtEmojiRecallIQ and differs from it in command code.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * emoji添加
 **/
public class QtEmojiPasteIQ extends QtIQMessage {

    public static final int CMD = -1;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtEmojiPasteIQ() {
    }

    private QtEmojiPasteIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private String emoji;
        private long msgId;
        /**
         * Not checked for sign or range, so any int, including 0 or a negative value, reaches the
         * Msg as is.
         */
        private int count;
        private String opAid;
        private long time;

        public Builder setEmoji(String emoji) {
            this.emoji = emoji;
            return this;
        }

        public Builder setMsgId(long msgId) {
            this.msgId = msgId;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }

        /**
         * Named setEmojiTime on the builder but stored as time in Msg. No unit is applied or
         * checked, and the long is copied unchanged.
         */
        public Builder setEmojiTime(long time) {
            this.time = time;
            return this;
        }

        /**
         * Fields that were never set keep Java defaults in the result: an unset count or time
         * becomes 0, and an unset emoji or opAid becomes null. For example, calling only setEmoji
         * and setMsgId yields count 0 and time 0.
         */
        public QtEmojiPasteIQ build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setEmoji(emoji);
            msg.setMsgId(msgId);
            msg.setCount(count);
            msg.setOpAid(opAid);
            msg.setTime(time);
            QtEmojiPasteIQ it = new QtEmojiPasteIQ(msg);
            attach(it);
            return it;
        }
    }

    public static class Msg {
        private String emoji;
        private long msgId;
        private int count;
        private String opAid;
        private long time;

        public String getEmoji() {
            return emoji;
        }

        public long getMsgId() {
            return msgId;
        }

        public int getCount() {
            return count;
        }

        public String getOpAid() {
            return opAid;
        }

        public long getTime() {
            return time;
        }

        public void setEmoji(String emoji) {
            this.emoji = emoji;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
