/*
 * Builds the message that updates a task's status. Builder holds taskId, status and opAid. build
 * sets command -134 and version 1 on the builder, copies the three values into a new Msg, wraps
 * it, hands it to attach and returns it. Both constructors are private, so instances are made
 * through build.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * 更新任务进展
 *
 */
public class QtUpdateTaskStatusIQ extends QtIQMessage {
    /**
     * 命令
     */
    public static final int CMD = -134;
    /**
     * 版本号
     */
    public static final int VER = 1;

    public static class Builder extends QtIQMessage.Builder<Builder> {
        /**
         * 操作人aid
         */
        private String opAid;

        /**
         * 任务状态
         */
        private int status;
        /**
         * 任务id
         */
        private String taskId;

        /**
         * status is an int copied as given, so an unset status goes out as 0, and no range is
         * enforced here. Each call creates a separate Msg, so later builder changes do not reach
         * earlier messages.
         */
        public QtUpdateTaskStatusIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            Msg msg = new Msg();
            msg.setStatus(this.status);
            msg.setTaskId(this.taskId);
            msg.setOpAid(this.opAid);

            final QtUpdateTaskStatusIQ qtUpdateTaskStatusIQ = new QtUpdateTaskStatusIQ(msg);

            this.attach(qtUpdateTaskStatusIQ);
            return qtUpdateTaskStatusIQ;
        }

        public Builder setOpAid(String opAid) {
            this.opAid = opAid;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }
    }

    /**
     * 消息封装体
     */
    public static class Msg {
        /**
         * 操作人aid
         */
        private String opAid;
        /**
         * This holds the task status that build copies from Builder.status.
         */
        private int status;
        /**
         * 任务id
         */
        private String taskId;


        public String getOpAid() {
            return opAid;
        }

        public void setOpAid(String opAid) {
            this.opAid = opAid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }

    /**
     * getMsg exposes this without copying, so calls to Msg setters change this message.
     */
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtUpdateTaskStatusIQ() {
    }

    private QtUpdateTaskStatusIQ(Msg msg) {
        this.msg = msg;
    }
}
