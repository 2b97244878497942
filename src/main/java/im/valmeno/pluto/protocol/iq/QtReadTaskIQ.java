/*
 * Builds the request that marks a task's overview as read. The nested Builder collects executorId,
 * readTime, taskId, totalCount and unreadCount. build copies them into a fresh Msg whose type is
 * fixed to "read", wraps that Msg in a new QtReadTaskIQ, passes it to attach and returns it.
 * Command -130 and version 1 are set on the builder first, on every call of build. Both
 * constructors are private, so code outside the class gets instances only through Builder.build.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * 查看任务概览数据请求
 *
 */
public class QtReadTaskIQ extends QtIQMessage {
    /**
     * 命令
     */
    public static final int CMD = -130;
    /**
     * 版本号
     */
    public static final int VER = 1;


    /**
     * This is the only value build ever puts in Msg.type, and Builder has no setter for it. A
     * caller who needs another type has to call setType on the Msg after building.
     */
    private static final String DEFAULT_TYPE = "read";


    public static class Builder extends QtIQMessage.Builder<Builder> {
        /**
         * 参与者ID
         */
        private String executorId;
        /**
         * 最后查看时间
         */
        private long readTime;

        /**
         * 任务ID
         */
        private String taskId;

        /**
         * 负责人、参与者总数
         */
        private int totalCount;

        /**
         * 未读评论数
         */
        private int unreadCount;

        /**
         * Any field never set keeps its Java default (null for the ids, 0 for readTime and the
         * counts) and is copied as is, with no check. A new Msg is made on each call, so two
         * builds give two messages that share no Msg, and later setter calls on the builder leave
         * messages already built unchanged.
         */
        public QtReadTaskIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            Msg msg = new Msg();
            msg.setType(DEFAULT_TYPE);
            msg.setExecutorId(this.executorId);
            msg.setReadTime(this.readTime);
            msg.setTaskId(this.taskId);
            msg.setTotalCount(this.totalCount);
            msg.setUnreadCount(this.unreadCount);

            final QtReadTaskIQ qtReadTaskIQ = new QtReadTaskIQ(msg);

            // This runs after the Msg is filled and after setCmd and setVer, so the message handed
            // to attach is already complete.
            this.attach(qtReadTaskIQ);
            return qtReadTaskIQ;
        }

        public Builder setExecutorId(String executorId) {
            this.executorId = executorId;
            return this;
        }

        public Builder setReadTime(long readTime) {
            this.readTime = readTime;
            return this;
        }

        public Builder setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder setTotalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public Builder setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
            return this;
        }
    }

    /**
     * 消息封装体
     */
    public static class Msg {
        /**
         * 参与者ID
         */
        private String executorId;

        public String getExecutorId() {
            return executorId;
        }

        public void setExecutorId(String executorId) {
            this.executorId = executorId;
        }

        /**
         * 最后查看时间
         */
        private long readTime;

        /**
         * 任务ID
         */
        private String taskId;

        /**
         * 操作类型
         */
        private String type;

        /**
         * 负责人、参与者总数
         */
        private int totalCount;

        /**
         * 未读评论数
         */
        private int unreadCount;

        public long getReadTime() {
            return readTime;
        }

        public void setReadTime(long readTime) {
            this.readTime = readTime;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }
    }

    /**
     * This is the same object the builder filled. getMsg returns it without copying, so changes
     * made through Msg setters show up in this message, and setMsg can replace it or set it to
     * null.
     */
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtReadTaskIQ() {}

    private QtReadTaskIQ(Msg msg) {
        this.msg = msg;
    }
}
