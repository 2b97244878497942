/*
 * Builds the message whose CMD is 515 and VER is 1, carrying an operator's aid and name. A caller
 * sets both on Builder; build() passes CMD and VER to the inherited setCmd and setVer, copies the
 * two values into a fresh Msg, wraps it in a new instance, hands that instance to the inherited
 * attach and returns it. Getters and setters on the outer class and on Msg give access to the
 * payload afterwards.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

public class QtExecutiveAgreeMsg extends QtIMMessage {
    public static final int CMD = 515;
    public static final int VER = 1;

    private Msg msg;

    public static class Builder extends QtIMMessage.Builder<Builder>{
        private String opAid;

        private String opName;

        @Override
        public QtExecutiveAgreeMsg build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setOpAid(opAid);
            msg.setOpName(opName);
            QtExecutiveAgreeMsg qtExecutiveAgreeMsg = new QtExecutiveAgreeMsg(msg);
            attach(qtExecutiveAgreeMsg);
            return qtExecutiveAgreeMsg;
        }

        public Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }

        public Builder setOpName(String opName) {
            this.opName = opName;
            return this;
        }
    }

    public Msg getMsg() {
        return this.msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private String opAid;

        private String opName;

        public String getOpAid() {
            return opAid;
        }

        public String getOpName() {
            return opName;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }

        public void setOpName(String opName) {
            this.opName = opName;
        }
    }

    /**
     * Private, so code outside this class can't call it; instances come from Builder.build(),
     * which uses the one-argument form.
     */
    private QtExecutiveAgreeMsg() {
        super();
    }

    private QtExecutiveAgreeMsg(Msg msg) {
        super();
        this.msg = msg;
    }
}
