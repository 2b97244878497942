/*
 * Builds a friend group move message holding an aid and a groupId. Builder.build() passes CMD and
 * VER to the inherited setCmd and setVer and copies the two strings into a new Msg. It wraps that
 * Msg in an instance from the private constructor, attaches it and returns it.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * @category 好友分组移动：移动好友到other组，以及恢复默认组协议
 */
public class QtFriendGroupMoveIQ extends QtIQMessage {

    public static final int CMD = -165;

    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtFriendGroupMoveIQ() {}

    private QtFriendGroupMoveIQ(Msg msg) {
        this.msg = msg;
    }

    public static class Builder extends QtIQMessage.Builder<QtFriendGroupMoveIQ.Builder> {

        private String aid;

        private String groupId;

        /**
         * Neither string is checked, so an unset aid or groupId reaches the Msg as null.
         */
        public QtFriendGroupMoveIQ build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setAid(aid);
            msg.setGroupId(groupId);

            QtFriendGroupMoveIQ iq = new QtFriendGroupMoveIQ(msg);
            attach(iq);
            return iq;
        }

        public QtFriendGroupMoveIQ.Builder setAid(String aid) {
            this.aid = aid;
            return this;
        }

        public QtFriendGroupMoveIQ.Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }
    }

    /**
     * Payload shared by reference with the message, so setters called on getMsg() change it in
     * place.
     */
    public static class Msg {

        /** 好友id */
        private String aid;

        /** 分组id */
        private String groupId;

        public String getAid() {
            return aid;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }
}
