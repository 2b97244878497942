/*
 * Carries a voice clip as an IM message with command 66 and version 1. The Msg holds the clip's
 * naming, text, duration, location and size values. Builder collects these values. build() sets
 * CMD and VER on the builder, copies every value into a new Msg, wraps it and passes the result to
 * the inherited attach before returning it. getMsg() hands back the stored Msg itself, so changes
 * made through it show in the message.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtVoiceMsg extends QtIMMessage {
    public static final int CMD = 66;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Payload holder with no checks. build() copies each value as it is, with no conversion or
     * cross-check between duration and length.
     */
    public static class Msg {
        private String name;
        private int duration;
        private String describe;
        private String url;
        /**
         * Held as a long, so it can carry values beyond the int range that duration is limited to.
         */
        private long length;
        private String text;

        public String getDescribe() {
            return describe;
        }

        public int getDuration() {
            return duration;
        }

        public long getLength() {
            return length;
        }

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    /**
     * Leaves msg null; a payload is attached only through setMsg or the Builder path.
     */
    private QtVoiceMsg() {
    }

    private QtVoiceMsg(Msg msg) {
        this.msg = msg;
    }


    public static class Builder extends QtIMMessage.Builder<Builder> {

        private String name;
        private String text;
        private int duration;
        private String url;
        private String describe;
        private long length;

        /**
         * Copies every builder field as it stands with no validation. A missing url or name
         * reaches the payload as null, and an unset duration or length reaches it as 0.
         */
        @Override
        public QtVoiceMsg build() {
            this.setCmd(CMD);
            this.setVer(VER);
            Msg msg = new Msg();
            msg.setName(name);
            msg.setText(text);
            msg.setDuration(duration);
            msg.setUrl(url);
            msg.setDescribe(describe);
            msg.setLength(length);
            QtVoiceMsg qtVoiceMsg = new QtVoiceMsg(msg);
            this.attach(qtVoiceMsg);

            return qtVoiceMsg;

        }

        public Builder setDescribe(String describe) {
            this.describe = describe;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setLength(long length) {
            this.length = length;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
