/*
 * Describes a stop-recording request for a video conference, built the same way as the start
 * request but with its own command code. The nested Builder stamps command and version, wraps the
 * meeting number in a Msg and returns the attached message.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtVideoConferencingStopRecordIQ extends QtIQMessage {

    public static final int CMD = -200;
    public static final int VER = 1;
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtVideoConferencingStopRecordIQ() {
    }

    private QtVideoConferencingStopRecordIQ(Msg msg) {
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
         * setCmd and setVer run on the builder first, so both are set before attach(iq) receives
         * the new message; the meeting number is passed through unchecked.
         */
        public QtVideoConferencingStopRecordIQ build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setMeetingNumber(meetingNumber);
            QtVideoConferencingStopRecordIQ iq = new QtVideoConferencingStopRecordIQ(msg);
            attach(iq);
            return iq;
        }

        public Builder setMeetingNumber(String meetingNumber) {
            this.meetingNumber = meetingNumber;
            return this;
        }
    }
}
