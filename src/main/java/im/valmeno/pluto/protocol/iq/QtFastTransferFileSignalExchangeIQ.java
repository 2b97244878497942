/*
 * Builds a file signal exchange message holding fileId, data, a signal type and a payload version.
 * Builder.build() gives the class constants CMD and VER to the inherited setCmd and setVer and
 * copies the four builder fields into a fresh Msg. It wraps that Msg in a new instance, passes the
 * instance to attach and returns it.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * @category 文件投递信号交换协议
 */
public class QtFastTransferFileSignalExchangeIQ extends QtIQMessage {

    public static final int CMD = -195;

    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtFastTransferFileSignalExchangeIQ() {}

    private QtFastTransferFileSignalExchangeIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder
            extends QtIQMessage.Builder<QtFastTransferFileSignalExchangeIQ.Builder> {

        private String data;

        /**
         * Set through setSignalType but stored in Msg as type via Msg.setType; it is 0 if never
         * set.
         */
        private int type;

        private String fileId;

        /**
         * Goes into the Msg payload and is separate from VER, which build() gives to setVer:
         * setVersion(2) puts 2 in the Msg while setVer still receives VER, which is 1.
         */
        private int version;

        public QtFastTransferFileSignalExchangeIQ build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setFileId(fileId);
            msg.setData(data);
            msg.setVersion(version);
            msg.setType(type);

            QtFastTransferFileSignalExchangeIQ iq = new QtFastTransferFileSignalExchangeIQ(msg);
            attach(iq);
            return iq;
        }

        public QtFastTransferFileSignalExchangeIQ.Builder setData(String data) {
            this.data = data;
            return this;
        }

        public QtFastTransferFileSignalExchangeIQ.Builder setFileId(String fileId) {
            this.fileId = fileId;
            return this;
        }

        /**
         * The only builder setter whose name differs from the Msg field it fills, which is type.
         */
        public QtFastTransferFileSignalExchangeIQ.Builder setSignalType(int type) {
            this.type = type;
            return this;
        }

        public QtFastTransferFileSignalExchangeIQ.Builder setVersion(int version) {
            this.version = version;
            return this;
        }
    }

    public static class Msg {

        private String data;

        private int type;

        private String fileId;

        private int version;

        public String getData() {
            return data;
        }

        public String getFileId() {
            return fileId;
        }

        public int getType() {
            return type;
        }

        public int getVersion() {
            return version;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
