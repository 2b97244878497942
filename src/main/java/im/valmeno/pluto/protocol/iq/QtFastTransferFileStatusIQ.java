/*
 * Builds a file delivery status message holding fileId, msgId and status. Builder.build() hands
 * CMD and VER to the inherited setCmd and setVer and copies the three fields into a new Msg. It
 * wraps that Msg in an instance from the private constructor, attaches it and returns it.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * @category 极速传输: 文件投递状态协议
 */
public class QtFastTransferFileStatusIQ extends QtIQMessage {

    public static final int CMD = -194;

    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtFastTransferFileStatusIQ() {}

    private QtFastTransferFileStatusIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder
            extends QtIQMessage.Builder<QtFastTransferFileStatusIQ.Builder> {

        private String fileId;

        /**
         * Primitive long, so a builder that never calls setMsgId puts 0 in the Msg; status
         * likewise defaults to 0.
         */
        private long msgId;

        private int status;

        /**
         * Fields are copied once here, so changing the builder afterwards does not affect an
         * instance already built.
         */
        public QtFastTransferFileStatusIQ build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setFileId(fileId);
            msg.setMsgId(msgId);
            msg.setStatus(status);

            QtFastTransferFileStatusIQ iq = new QtFastTransferFileStatusIQ(msg);
            attach(iq);
            return iq;
        }

        public QtFastTransferFileStatusIQ.Builder setFileId(String fileId) {
            this.fileId = fileId;
            return this;
        }

        public QtFastTransferFileStatusIQ.Builder setMsgId(long msgId) {
            this.msgId = msgId;
            return this;
        }

        public QtFastTransferFileStatusIQ.Builder setStatus(int status) {
            this.status = status;
            return this;
        }
    }

    /**
     * Payload shared by reference with the instance, so getMsg().setStatus(...) changes the
     * message in place.
     */
    public static class Msg {

        private String fileId;

        private long msgId;

        private int status;

        public String getFileId() {
            return fileId;
        }

        public long getMsgId() {
            return msgId;
        }

        public int getStatus() {
            return status;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
