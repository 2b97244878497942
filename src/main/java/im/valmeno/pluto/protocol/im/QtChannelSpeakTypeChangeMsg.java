/*
 * Builds the channel message with command 510 and version 1, whose only body field is an int
 * speakType. build copies it from the Builder into a new Msg, after which the message goes to the
 * inherited attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 频道说话方式修改
 */
public class QtChannelSpeakTypeChangeMsg extends QtIMMessage {
    public static final int CMD = 510;
    public static final int VER = 1;

    public static class Builder extends QtIMMessage.Builder<QtChannelSpeakTypeChangeMsg.Builder> {
        /**
         * Defaults to 0 when setSpeakType is not called; no value is checked or rejected.
         */
        private int speakType;

        public QtChannelSpeakTypeChangeMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setSpeakType(speakType);

            QtChannelSpeakTypeChangeMsg res = new QtChannelSpeakTypeChangeMsg(msg);
            super.attach(res);
            return res;
        }

        /**
         * Returns this builder so calls can be chained before build.
         */
        public QtChannelSpeakTypeChangeMsg.Builder setSpeakType(int speakType) {
            this.speakType = speakType;
            return this;
        }
    }

    public static class Msg {
        private int speakType;

        public int getSpeakType() {
            return speakType;
        }

        public void setSpeakType(int speakType) {
            this.speakType = speakType;
        }
    }

    private Msg msg;

    private QtChannelSpeakTypeChangeMsg() {
    }

    private QtChannelSpeakTypeChangeMsg(Msg msg) {
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }
}
