/*
 * Builds the message with CMD 203 and VER 1, holding an enterprise id and a list of ImageTextItem
 * entries. Builder keeps both. build() passes CMD and VER to setCmd and setVer, places the two
 * values in a new Msg, and wraps it in a new instance. It then passes that instance to attach and
 * returns it.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.base.component.ImageTextItem;

import java.util.List;

/**
 * 图文消息
 */
public class QtImageTextMsg extends QtIMMessage {
    public static final int CMD = 203;
    public static final int VER = 1;

    private Msg msg;

    public static class Builder extends QtIMMessage.Builder<Builder>{
        private String enterpriseId;
        private List<ImageTextItem> msgInfos;

        @Override
        public QtImageTextMsg build() {
            setCmd(CMD);
            setVer(VER);
            Msg msg = new Msg();
            msg.setEnterpriseId(enterpriseId);
            // The list reference is stored as given, not copied. Adding to or clearing the
            // caller's list after build() therefore changes the message, and a null list stays
            // null.
            msg.setMsgInfos(msgInfos);
            QtImageTextMsg qtImageTextMsg = new QtImageTextMsg(msg);
            attach(qtImageTextMsg);
            return qtImageTextMsg;
        }

        public Builder setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
            return this;
        }

        /**
         * Keeps the caller's list object itself, so every message built from this builder shares
         * it.
         */
        public Builder setMsgInfos(List<ImageTextItem> msgInfos) {
            this.msgInfos = msgInfos;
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
        private String enterpriseId;
        private List<ImageTextItem> msgInfos;

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public List<ImageTextItem> getMsgInfos() {
            return msgInfos;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setMsgInfos(List<ImageTextItem> msgInfos) {
            this.msgInfos = msgInfos;
        }
    }

    /**
     * Private; outside code gets instances only through Builder.
     */
    private QtImageTextMsg() {
        super();
    }

    private QtImageTextMsg(Msg msg) {
        super();
        this.msg = msg;
    }
}
