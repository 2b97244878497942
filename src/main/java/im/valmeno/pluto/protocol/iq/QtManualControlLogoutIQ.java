/*
 * Defines the command message with CMD -192 and VER 1, whose Msg carries one deviceType string.
 * Builder.build() puts CMD and VER on the builder, copies deviceType into a new Msg, wraps it in a
 * message, passes that message to the inherited attach and returns it.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtManualControlLogoutIQ extends QtIQMessage {

    public static final int CMD = -192;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtManualControlLogoutIQ() {
        super();
    }

    private QtManualControlLogoutIQ(Msg msg) {
        super();
        this.msg = msg;
    }

    public static class Msg {
        private String deviceType;

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private String deviceType;

        @Override
        public QtManualControlLogoutIQ build() {
            // setCmd and setVer run before attach, so the builder already holds this type's code
            // and version when the message is handed over.
            this.setCmd(CMD);
            this.setVer(VER);
            Msg msg = new Msg();
            msg.setDeviceType(this.deviceType);
            QtManualControlLogoutIQ iq = new QtManualControlLogoutIQ(msg);
            this.attach(iq);
            return iq;
        }

        public Builder setDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }
    }
}
