/*
 * Builds the message that moves an aid into a group. Builder holds aid and the target groupId.
 * build sets command -166 and version 1 on the builder, copies both ids into a new Msg, wraps it,
 * hands it to attach and returns it. Both constructors are private, so build is the only way to
 * get an instance from outside the class.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * 顶层联系人移动分组
 *
 */
public class QtTopContactsGroupMoveIQ extends QtIQMessage {
    /**
     * 命令
     */
    public static final int CMD = -166;
    /**
     * 版本号
     */
    public static final int VER = 1;

    public static class Builder extends QtIQMessage.Builder<Builder> {
        /**
         * 联系人ID
         */
        private String aid;
        /**
         * 分组ID
         */
        private String groupId;

        /**
         * Neither id is checked, so a null aid or groupId is copied into the Msg as null. Each
         * call makes a separate Msg, so reusing the builder does not affect messages already
         * built.
         */
        public QtTopContactsGroupMoveIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            Msg msg = new Msg();
            msg.setAid(this.aid);
            msg.setGroupId(this.groupId);

            final QtTopContactsGroupMoveIQ qtTopContactsGroupMoveIQ = new QtTopContactsGroupMoveIQ(msg);

            this.attach(qtTopContactsGroupMoveIQ);
            return qtTopContactsGroupMoveIQ;
        }

        public Builder setAid(String aid) {
            this.aid = aid;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;

        }
    }

    /**
     * 消息封装体
     */
    public static class Msg {
        /**
         * 联系人ID
         */
        private String aid;
        /**
         * 分组ID
         */
        private String groupId;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }

    /**
     * This is held by reference. getMsg returns it without copying, so its setters change this
     * message.
     */
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtTopContactsGroupMoveIQ() {
    }

    private QtTopContactsGroupMoveIQ(Msg msg) {
        this.msg = msg;
    }
}
