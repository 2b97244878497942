/*
 * Describes a start-recording request for a video conference. It is a QtIQMessage carrying one
 * meeting number, created through the nested Builder, which stamps the fixed command and version
 * codes and wraps the number in a Msg payload.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtVideoConferencingStartRecordIQ extends QtIQMessage {

    public static final int CMD = -199;
    public static final int VER = 1;
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtVideoConferencingStartRecordIQ() {
    }

    private QtVideoConferencingStartRecordIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {

        private String meetingNumber;

        public String getMeetingNumber() {
            return meetingNumber;
        }

        public void setMeetingNumber(String meetingNumber) {
            this.meetingNumber = meetingNumber;
        }
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {

        private String meetingNumber;

        /**
         * Each call makes a fresh Msg and message from the builder's current meeting number. That
         * number stays null if it was never set, and build does no validation.
         */
        public QtVideoConferencingStartRecordIQ build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setMeetingNumber(meetingNumber);
            QtVideoConferencingStartRecordIQ iq = new QtVideoConferencingStartRecordIQ(msg);
            attach(iq);
            return iq;
        }

        public Builder setMeetingNumber(String meetingNumber) {
            this.meetingNumber = meetingNumber;
            return this;
        }
    }
}
