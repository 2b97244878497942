/*
 * Carries the file id, byte length, name and upload status of a transferred file in a message with
 * CMD 69 and VER 1. Builder collects the four values. build() passes CMD and VER to setCmd and
 * setVer, copies the values into a new Msg, and wraps it in a new instance through the private
 * constructor. It then passes that instance to attach and returns it.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/**
 * 大文件信息传输
 */
public class QtFastTransferFileMsg extends QtIMMessage {
    public static final int CMD = 69;
    public static final int VER = 1;

    private Msg msg;

    public static class Builder extends QtIMMessage.Builder<Builder>{
        private String fileId;
        private long length;
        private String name;
        /**
         * Left unset, status stays 0, which by the rule on Msg.status counts as a failure; call
         * setStatus(1) to report a successful upload.
         */
        private int status;

        @Override
        public QtFastTransferFileMsg build() {
            setCmd(CMD);
            setVer(VER);
            // Each build() call makes a fresh Msg from the builder's current values, so one
            // builder can produce several messages and later setter calls don't change ones
            // already built.
            Msg msg = new Msg();
            msg.setFileId(fileId);
            msg.setLength(length);
            msg.setName(name);
            msg.setStatus(status);
            QtFastTransferFileMsg qtFastTransferFileMsg = new QtFastTransferFileMsg(msg);
            attach(qtFastTransferFileMsg);
            return qtFastTransferFileMsg;
        }

        public Builder setFileId(String fileId) {
            this.fileId = fileId;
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

        public Builder setStatus(int status) {
            this.status = status;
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
        /**
         * 文件ID
         */
        private String fileId;

        /**
         * 文件大小，单位：byte
         */
        private long length;

        /**
         * 文件名称
         */
        private String name;

        /**
         * 上传状态，1-表示成功，其他状态表示失败
         */
        private int status;

        public String getFileId() {
            return fileId;
        }

        public long getLength() {
            return length;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Private, so only code inside this class can create an instance without a payload.
     */
    private QtFastTransferFileMsg() {
        super();
    }

    private QtFastTransferFileMsg(Msg msg) {
        super();
        this.msg = msg;
    }
}
