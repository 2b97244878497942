/*
 * Builds the channel member-add message, command 509 and version 1, carrying an accountId, an int
 * joinWay and a long time. build copies the values gathered on the Builder into a fresh Msg and
 * wraps it. It passes the message to the inherited attach after CMD and VER are set on the
 * builder.
 */
package im.valmeno.pluto.protocol.im;

import im.valmeno.pluto.protocol.base.QtIMMessage;

/***
 * 频道添加成员
 *
 */
public class QtChannelMemberAddMsg extends QtIMMessage {
    public static final int CMD = 509;
    public static final int VER = 1;

    public static class Builder extends QtIMMessage.Builder<QtChannelMemberAddMsg.Builder> {
        private String accountId;
        private int joinWay;
        private long time;

        /**
         * The order of the copies below does not matter, since each setter only stores its value;
         * unset fields arrive as null, 0 and 0.
         */
        public QtChannelMemberAddMsg build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setAccountId(accountId);
            msg.setTime(time);
            msg.setJoinWay(joinWay);

            QtChannelMemberAddMsg res = new QtChannelMemberAddMsg(msg);
            super.attach(res);
            return res;
        }

        public QtChannelMemberAddMsg.Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public QtChannelMemberAddMsg.Builder setJoinWay(int joinWay) {
            this.joinWay = joinWay;
            return this;
        }

        public QtChannelMemberAddMsg.Builder setTime(long time) {
            this.time = time;
            return this;
        }
    }

    public static class Msg {
        private String accountId;
        private int joinWay;
        private long time;

        public String getAccountId() {
            return accountId;
        }

        public int getJoinWay() {
            return joinWay;
        }

        public long getTime() {
            return time;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setJoinWay(int joinWay) {
            this.joinWay = joinWay;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    private Msg msg;

    private QtChannelMemberAddMsg() {
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Public, unlike the no-arg constructor: a caller can wrap a Msg directly, and then build's
     * setCmd, setVer and attach calls never take place for that instance.
     */
    public QtChannelMemberAddMsg(Msg msg) {
        this.msg = msg;
    }
}
