/*
 * Builds a contact group operation message. Builder holds groupId, groupName, createTime and an
 * operation type. build sets command -168 and version 1 on the builder, copies those four values
 * into a new Msg, wraps it, hands it to attach and returns it. The operation type is set through
 * setOperType on the builder, but on Msg it is read and written as type. Both constructors are
 * private, so instances come only from build.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * 联系人分组操作
 *
 */
public class QtTopContactsGroupOperationIQ extends QtIQMessage {
    /**
     * 命令
     */
    public static final int CMD = -168;
    /**
     * 版本号
     */
    public static final int VER = 1;

    public static class Builder extends QtIQMessage.Builder<Builder> {
        /**
         * 创建时间
         */
        private long createTime;
        /**
         * 分组ID
         */
        private String groupId;
        /**
         * 分组名称
         */
        private String groupName;
        /**
         * 操作类型
         */
        private int type;

        /**
         * Values are copied with no checks, so unset fields arrive as null, 0 or 0L; nothing here
         * decides which fields matter for a given type. A new Msg per call keeps earlier messages
         * unaffected by later builder changes.
         */
        public QtTopContactsGroupOperationIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            Msg msg = new Msg();
            msg.setGroupId(this.groupId);
            msg.setGroupName(this.groupName);
            msg.setType(this.type);
            msg.setCreateTime(this.createTime);

            final QtTopContactsGroupOperationIQ qtTopContactsGroupOperationIQ = new QtTopContactsGroupOperationIQ(msg);

            this.attach(qtTopContactsGroupOperationIQ);
            return qtTopContactsGroupOperationIQ;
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
         * The name differs from Msg.setType, but this writes the same type value that build copies
         * into Msg.
         */
        public Builder setOperType(int type) {
            this.type = type;
            return this;
        }
    }

    /**
     * 消息封装体
     */
    public static class Msg {
        /**
         * 创建时间
         */
        private long createTime;
        /**
         * 分组ID
         */
        private String groupId;
        /**
         * 分组名称
         */
        private String groupName;
        /**
         * 操作类型
         */
        private int type;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * This is held by reference. getMsg returns this object, so edits made through its setters
     * alter the message.
     */
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtTopContactsGroupOperationIQ() {
    }

    private QtTopContactsGroupOperationIQ(Msg msg) {
        this.msg = msg;
    }
}
