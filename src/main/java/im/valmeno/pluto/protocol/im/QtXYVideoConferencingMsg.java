/*
 * Carries a meeting reference as an IM message with command 205 and version 1. The payload holds a
 * meeting number, a payload version, a sender id, a sender name and a creation time. Builder
 * collects these values. build() sets CMD and VER on the builder, copies the values into a new Msg
 * and passes the wrapped message to the inherited attach before returning it. Two version numbers
 * coexist: VER, applied to the builder, and Msg.ver, which callers set through setFunctionVer.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * @className: QtXYVideoConferencingMsg
 */
public class QtXYVideoConferencingMsg extends QtIMMessage {
    public static final int CMD = 205;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {
        private String meetingNumber;
        /**
         * Payload-level version, separate from the class constant VER. It is 0 unless the
         * builder's setFunctionVer was called.
         */
        private int ver;
        private String senderAid;
        private String senderName;
        /**
         * A long that build() copies from the builder unchanged, so its unit and epoch are
         * whatever the caller used. It is 0 when unset.
         */
        private long createTime;

        public long getCreateTime() {
            return createTime;
        }

        public String getMeetingNumber() {
            return meetingNumber;
        }

        public String getSenderAid() {
            return senderAid;
        }

        public String getSenderName() {
            return senderName;
        }

        public int getVer() {
            return ver;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setMeetingNumber(String meetingNumber) {
            this.meetingNumber = meetingNumber;
        }

        public void setSenderAid(String senderAid) {
            this.senderAid = senderAid;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public void setVer(int ver) {
            this.ver = ver;
        }
    }

    private QtXYVideoConferencingMsg() {
    }

    private QtXYVideoConferencingMsg(Msg msg) {
        this.msg = msg;
    }


    public static class Builder extends QtIMMessage.Builder<Builder> {

        private String meetingNumber;
        private int ver;
        private String senderAid;
        private String senderName;
        private long createTime;

        /**
         * this.setVer(VER) is the inherited method and writes the builder's header version, while
         * msg.setVer(ver) writes the payload field. For example, after setFunctionVer(3) the
         * builder gets 1 and the payload ver gets 3.
         */
        @Override
        public QtXYVideoConferencingMsg build() {
            this.setCmd(CMD);
            this.setVer(VER);
            Msg msg = new Msg();
            msg.setMeetingNumber(meetingNumber);
            msg.setVer(ver);
            msg.setSenderAid(senderAid);
            msg.setSenderName(senderName);
            msg.setCreateTime(createTime);
            QtXYVideoConferencingMsg qtXYVideoConferencingMsg = new QtXYVideoConferencingMsg(msg);
            this.attach(qtXYVideoConferencingMsg);

            return qtXYVideoConferencingMsg;

        }


        public Builder setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }


        /**
         * Fills the payload's ver field only. build() still sets the header version to VER
         * whatever value is given here.
         */
        public Builder setFunctionVer(int ver) {
            this.ver = ver;
            return this;
        }

        public Builder setMeetingNumber(String meetingNumber) {
            this.meetingNumber = meetingNumber;
            return this;
        }

        public Builder setSenderAid(String senderAid) {
            this.senderAid = senderAid;
            return this;
        }

        public Builder setSenderName(String senderName) {
            this.senderName = senderName;
            return this;
        }

    }
}
