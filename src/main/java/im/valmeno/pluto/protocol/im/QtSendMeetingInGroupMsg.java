/*
 * Defines an IM message whose only payload is an originatorAid string. Builder holds that one
 * value. Its build stamps CMD 0x205 (517) and VER 1, puts the value into a new Msg, wraps that in
 * a fresh message, and passes it to the inherited attach before returning it.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtSendMeetingInGroupMsg extends QtIMMessage {
    public static final int CMD = 0x205;
    public static final int VER = 1;
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private String originatorAid;

        public String getOriginatorAid() {
            return originatorAid;
        }

        public void setOriginatorAid(String originatorAid) {
            this.originatorAid = originatorAid;
        }
    }

    private QtSendMeetingInGroupMsg() {
    }

    private QtSendMeetingInGroupMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIMMessage.Builder<Builder> {
        /**
         * Left null in the built Msg if setOriginatorAid is never called.
         */
        private String originatorAid;

        @Override
        public QtSendMeetingInGroupMsg build() {
            // Runs before attach, replacing any cmd or ver set earlier on this builder.
            setCmd(QtSendMeetingInGroupMsg.CMD);
            setVer(QtSendMeetingInGroupMsg.VER);

            Msg msg = new Msg();
            msg.setOriginatorAid(originatorAid);
            QtSendMeetingInGroupMsg qtSendMeetingInGroupMsg = new QtSendMeetingInGroupMsg(msg);
            attach(qtSendMeetingInGroupMsg);
            return qtSendMeetingInGroupMsg;
        }

        public Builder setOriginatorAid(String originatorAid) {
            this.originatorAid = originatorAid;
            return this;
        }
    }

}
