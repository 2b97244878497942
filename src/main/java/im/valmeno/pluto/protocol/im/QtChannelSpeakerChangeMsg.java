/*
 * Builds the channel message with command 506 and version 1, carrying a list of account ids and an
 * opAid. The Builder stores both. build copies them into a new Msg, wraps it, sets CMD and VER on
 * the builder and passes the message to the inherited attach.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

import java.util.List;

/**
 * 设置禁言，去除禁言
 *
 */
public class QtChannelSpeakerChangeMsg extends QtIMMessage {
    public static final int CMD = 506;
    public static final int VER = 1;

    public static class Builder extends QtIMMessage.Builder<QtChannelSpeakerChangeMsg.Builder> {
        /**
         * Stored and passed on by reference, with no copy; a null or empty list is accepted and
         * goes into Msg unchanged, and later edits to the list show in every message built from
         * it.
         */
        private List<String> accountIds;
        private String opAid;

        public QtChannelSpeakerChangeMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setAccountIds(accountIds);
            msg.setOpAid(opAid);

            QtChannelSpeakerChangeMsg res = new QtChannelSpeakerChangeMsg(msg);
            super.attach(res);
            return res;
        }

        public QtChannelSpeakerChangeMsg.Builder setAccountIds(List<String> accountIds) {
            this.accountIds = accountIds;
            return this;
        }

        public QtChannelSpeakerChangeMsg.Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }
    }

    public static class Msg {
        private List<String> accountIds;
        private String opAid;

        public List<String> getAccountIds() {
            return accountIds;
        }

        public String getOpAid() {
            return opAid;
        }

        public void setAccountIds(List<String> accountIds) {
            this.accountIds = accountIds;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }
    }

    private Msg msg;

    private QtChannelSpeakerChangeMsg() {
    }

    private QtChannelSpeakerChangeMsg(Msg msg) {
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }
}
