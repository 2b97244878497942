/*
 * Defines the command message with CMD -167 and VER 1, whose payload is a Msg holding a group id,
 * group name, creation time and int type. Callers fill the nested Builder and call build(). It
 * puts the command code and version on the builder, copies the four builder fields into a new Msg,
 * wraps that Msg in a message, passes the message to the inherited attach and returns it.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

public class QtFriendGroupOperationIQ extends QtIQMessage {

    public static final int CMD = -167;
    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Leaves msg null until setMsg is called; the other constructor sets it at once.
     */
    private QtFriendGroupOperationIQ() {
        super();
    }

    private QtFriendGroupOperationIQ(Msg msg) {
        super();
        this.msg = msg;
    }

    public static class Msg {
        private String groupId;
        private String groupName;
        private long createTime;
        private int type;

        public long getCreateTime() {
            return createTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getType() {
            return type;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class Builder extends QtIQMessage.Builder<Builder> {
        private String groupId;
        private String groupName;
        private long createTime;
        private int type;

        @Override
        public QtFriendGroupOperationIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            // Each build() call makes a new Msg from the builder's current values, so changing the
            // builder later does not alter a message that was already built. Fields never set stay
            // null for Strings and 0 for the time and type.
            Msg msg = new Msg();
            msg.setGroupId(this.groupId);
            msg.setGroupName(this.groupName);
            msg.setType(this.type);
            msg.setCreateTime(this.createTime);
            QtFriendGroupOperationIQ iq = new QtFriendGroupOperationIQ(msg);
            this.attach(iq);
            return iq;
        }

        public Builder setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        /**
         * Although named setOperType, this fills the builder's type field, which build() copies
         * into Msg.type.
         */
        public Builder setOperType(int type) {
            this.type = type;
            return this;
        }
    }
}
