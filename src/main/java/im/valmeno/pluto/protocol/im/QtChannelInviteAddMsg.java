/*
 * Builds a channel message with command 503 and version 1, whose body Msg carries a list of
 * account ids, an opAid and a long time. Callers set these fields on the nested Builder in any
 * order. build then copies them into a new Msg, wraps it in a message, sets CMD and VER on the
 * builder and passes the result to the inherited attach. The builder is not reset, so a second
 * build gives a new message with the same values.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

import java.util.List;

public class QtChannelInviteAddMsg extends QtIMMessage {
    public static final int CMD = 503;
    public static final int VER = 1;

    public static class Builder extends QtIMMessage.Builder<QtChannelInviteAddMsg.Builder> {
        /**
         * Kept by reference with no copy: build hands this same list object to Msg, so changes the
         * caller makes to the list after build show in the message.
         */
        private List<String> accountIds;
        private String opAid;
        private long time;

        /**
         * setCmd and setVer run on every build, so any cmd or version set earlier on this builder
         * is replaced by 503 and 1.
         */
        public QtChannelInviteAddMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setAccountIds(accountIds);
            msg.setOpAid(opAid);
            msg.setTime(time);

            QtChannelInviteAddMsg res = new QtChannelInviteAddMsg(msg);
            super.attach(res);
            return res;
        }

        public QtChannelInviteAddMsg.Builder setAccountIds(List<String> accountIds) {
            this.accountIds = accountIds;
            return this;
        }

        public QtChannelInviteAddMsg.Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }

        public QtChannelInviteAddMsg.Builder setTime(long time) {
            this.time = time;
            return this;
        }
    }

    public static class Msg {
        private List<String> accountIds;
        private String opAid;
        private long time;

        public List<String> getAccountIds() {
            return accountIds;
        }

        public String getOpAid() {
            return opAid;
        }

        public long getTime() {
            return time;
        }

        public void setAccountIds(List<String> accountIds) {
            this.accountIds = accountIds;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    private Msg msg;

    /**
     * Leaves msg null; only setMsg fills it for an instance made this way.
     */
    private QtChannelInviteAddMsg() {
    }

    private QtChannelInviteAddMsg(Msg msg) {
        this.msg = msg;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }
}
