/*
 * Defines a quoting IM message. Its own cmd is always CMD 0xCA (202), while the quoted message's
 * cmd, body, detail, id and sender travel inside Msg alongside mention data. Builder collects
 * eight values. Its build stamps CMD and VER, copies all eight into a fresh Msg, wraps that in a
 * new message, and hands it to the inherited attach before returning it.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.base.component.At;
import im.valmeno.pluto.protocol.base.component.AtAll;

import java.util.List;

/**
 * 用于发送引用所有类型的消息
 * 引用时，cmd 是待引用消息的 cmd ，除了该 cmd 的 cmd 和内容外，还能写一段新评论
 */

public class QtRefMsg extends QtIMMessage {

    public static final int CMD = 0xCA;
    public static final int VER = 1;
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg {

        private String refBody;
        /**
         * Holds the quoted message's cmd, for example QtLinkMsg.CMD 2 or QtRichTextMsg.CMD 0x80.
         * It is separate from the outer cmd, which build always sets to 0xCA.
         */
        private int refCmd;
        private String refDetail;
        /**
         * The quoted message id as a long; a builder that never sets it yields 0.
         */
        private long refMsgId;
        private String refSenderId;
        private String refSenderName;
        /**
         * The mention list and AtAll are stored as passed; either may be null when unset.
         */
        private List<At> at;
        private AtAll atAll;

        public Msg() {
        }

        public String getRefBody() {
            return refBody;
        }

        public void setRefBody(String refBody) {
            this.refBody = refBody;
        }

        public int getRefCmd() {
            return refCmd;
        }

        public void setRefCmd(int refCmd) {
            this.refCmd = refCmd;
        }

        public String getRefDetail() {
            return refDetail;
        }

        public void setRefDetail(String refDetail) {
            this.refDetail = refDetail;
        }

        public long getRefMsgId() {
            return refMsgId;
        }

        public void setRefMsgId(long refMsgId) {
            this.refMsgId = refMsgId;
        }

        public String getRefSenderId() {
            return refSenderId;
        }

        public void setRefSenderId(String refSenderId) {
            this.refSenderId = refSenderId;
        }

        public String getRefSenderName() {
            return refSenderName;
        }

        public void setRefSenderName(String refSenderName) {
            this.refSenderName = refSenderName;
        }

        public List<At> getAt() {
            return at;
        }

        public void setAt(List<At> at) {
            this.at = at;
        }

        public AtAll getAtAll() {
            return atAll;
        }

        public void setAtAll(AtAll atAll) {
            this.atAll = atAll;
        }
    }

    private QtRefMsg() {
    }

    private QtRefMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIMMessage.Builder<Builder> {

        private String refBody;
        /**
         * Primitive fields default to 0, so an unset quote builds with refCmd and refMsgId both at
         * 0. The string and mention fields default to null.
         */
        private int refCmd;
        private String refDetail;
        private long refMsgId;
        private String refSenderId;
        private String refSenderName;
        private List<At> at;
        private AtAll atAll;

        @Override
        public QtRefMsg build() {
            // These run before attach and replace any cmd or ver set earlier, so putting the
            // quoted cmd into the builder's own cmd has no effect; it has to go through setRefCmd.
            setCmd(QtRefMsg.CMD);
            setVer(QtRefMsg.VER);

            Msg msg = new Msg();
            msg.setRefBody(refBody);
            msg.setRefCmd(refCmd);
            msg.setRefDetail(refDetail);
            msg.setRefMsgId(refMsgId);
            msg.setRefSenderId(refSenderId);
            msg.setRefSenderName(refSenderName);
            msg.setAt(at);
            msg.setAtAll(atAll);

            QtRefMsg qtRefMsg = new QtRefMsg(msg);
            attach(qtRefMsg);
            return qtRefMsg;
        }

        public Builder setRefBody(String refBody) {
            this.refBody = refBody;
            return this;
        }

        /**
         * Pass the cmd of the message being quoted; build copies it to Msg.refCmd unchanged.
         */
        public Builder setRefCmd(int refCmd) {
            this.refCmd = refCmd;
            return this;
        }

        public Builder setRefDetail(String refDetail) {
            this.refDetail = refDetail;
            return this;
        }

        public Builder setRefMsgId(long refMsgId) {
            this.refMsgId = refMsgId;
            return this;
        }

        public Builder setRefSenderId(String refSenderId) {
            this.refSenderId = refSenderId;
            return this;
        }

        public Builder setRefSenderName(String refSenderName) {
            this.refSenderName = refSenderName;
            return this;
        }

        /**
         * Keeps the caller's list reference, and build hands that same list to Msg.
         */
        public Builder setAt(List<At> at) {
            this.at = at;
            return this;
        }

        public Builder setAtAll(AtAll atAll) {
            this.atAll = atAll;
            return this;
        }
    }
}
