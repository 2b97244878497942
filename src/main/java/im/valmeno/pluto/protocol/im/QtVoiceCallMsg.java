/*
 * Carries a voice-call payload of call time and status as an IM message with command 193 and
 * version 1. Builder.build() sets CMD and VER on the builder, copies calltime and status into a
 * new Msg and hands the wrapped message to the inherited attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtVoiceCallMsg extends QtIMMessage {
    public static final int CMD = 193;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private int calltime;
        private int status;

        public int getCalltime() {
            return calltime;
        }

        public void setCalltime(int calltime) {
            this.calltime = calltime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * The no-argument constructor leaves msg null until setMsg is called, so getMsg() can return
     * null on such an instance.
     */
    private QtVoiceCallMsg() {
    }

    private QtVoiceCallMsg(Msg msg) {
        this.msg = msg;
    }


    public static class Builder extends QtIMMessage.Builder<Builder> {

        private int status;
        private int calltime;

        /**
         * Both fields are ints, so any value the caller skipped arrives in the payload as 0 rather
         * than being absent.
         */
        @Override
        public QtVoiceCallMsg build() {
            this.setCmd(CMD);
            this.setVer(VER);
            Msg msg = new Msg();
            msg.setCalltime(calltime);
            msg.setStatus(status);
            QtVoiceCallMsg qtVoiceCallMsg = new QtVoiceCallMsg(msg);
            this.attach(qtVoiceCallMsg);

            return qtVoiceCallMsg;

        }

        public Builder setCalltime(int calltime) {
            this.calltime = calltime;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }
    }
}
