/*
 * Builds the message that updates an executor's feedback on a task. Builder collects the task and
 * executor ids, feedback state, attend type, confirm time, refusal reason, and the confirmed,
 * refused and unanswered counts. build copies all nine into a new Msg, wraps it, hands it to
 * attach and returns it. Command -142 and version 1 are set on the builder before the Msg is made.
 * The three counts are stored as given: nothing checks that they are non-negative or that they add
 * up to any total.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * 更新任务反馈状态iq
 *
 */
public class QtTaskFeedbackUpdateIQ extends QtIQMessage {
    /**
     * 命令
     */
    public static final int CMD = -142;
    /**
     * 版本号
     */
    public static final int VER = 1;

    public static class Builder extends QtIQMessage.Builder<Builder> {
        /**
         * 确认参加类型
         */
        private int confirmAttendType;

        /**
         * 确认参加任务时间
         */
        private long confirmTime;

        /**
         * 确认参加任务者数
         */
        private int confirmedCount;

        /**
         * 执行人id
         */
        private String executorId;

        /**
         * 任务反馈状态
         */
        private int feedbackState;

        /**
         * 拒绝理由
         */
        private String refuseReason;

        /**
         * 拒绝执行任务者数
         */
        private int refusedCount;

        /**
         * 任务id
         */
        private String taskId;

        /**
         * 未应答者数
         */
        private int unansweredCount;

        /**
         * The copy order here differs from the field order but has no effect, since each value
         * goes to its own setter. Unset fields arrive as 0, 0L or null, and a new Msg per call
         * keeps earlier messages unaffected by later builder changes.
         */
        public QtTaskFeedbackUpdateIQ build() {
            this.setCmd(CMD);
            this.setVer(VER);

            Msg msg = new Msg();
            msg.setConfirmedCount(this.confirmedCount);
            msg.setConfirmTime(this.confirmTime);
            msg.setExecutorId(this.executorId);
            msg.setFeedbackState(this.feedbackState);
            msg.setRefusedCount(this.refusedCount);
            msg.setTaskId(this.taskId);
            msg.setRefuseReason(this.refuseReason);
            msg.setUnansweredCount(this.unansweredCount);
            // The builder's int is autoboxed to the Integer parameter here, so this path can never
            // pass null.
            msg.setConfirmAttendType(this.confirmAttendType);

            final QtTaskFeedbackUpdateIQ qtTaskFeedbackUpdateIQ = new QtTaskFeedbackUpdateIQ(msg);

            this.attach(qtTaskFeedbackUpdateIQ);
            return qtTaskFeedbackUpdateIQ;
        }

        public Builder setConfirmAttendType(int confirmAttendType) {
            this.confirmAttendType = confirmAttendType;
            return this;
        }

        public Builder setConfirmTime(long confirmTime) {
            this.confirmTime = confirmTime;
            return this;
        }

        public Builder setConfirmedCount(int confirmedCount) {
            this.confirmedCount = confirmedCount;
            return this;
        }

        public Builder setExecutorId(String executorId) {
            this.executorId = executorId;
            return this;
        }

        public Builder setFeedbackState(int feedbackState) {
            this.feedbackState = feedbackState;
            return this;
        }

        public Builder setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
            return this;
        }

        public Builder setRefusedCount(int refusedCount) {
            this.refusedCount = refusedCount;
            return this;
        }

        public Builder setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder setUnansweredCount(int unansweredCount) {
            this.unansweredCount = unansweredCount;
            return this;
        }
    }

    /**
     * 消息封装体
     */
    public static class Msg {
        /**
         * 确认参加类型
         */
        private int confirmAttendType;

        /**
         * 确认参加任务时间
         */
        private long confirmTime;

        /**
         * 确认参加任务者数
         */
        private int confirmedCount;

        /**
         * 执行人id
         */
        private String executorId;

        /**
         * 任务反馈状态
         */
        private int feedbackState;

        /**
         * 拒绝理由
         */
        private String refuseReason;

        /**
         * 拒绝执行任务者数
         */
        private int refusedCount;

        /**
         * 任务id
         */
        private String taskId;

        /**
         * 未应答者数
         */
        private int unansweredCount;

        /**
         * The field is a primitive int, so this always returns a non-null boxed value, which is 0
         * if the field was never set.
         */
        public Integer getConfirmAttendType() {
            return confirmAttendType;
        }

        /**
         * The argument is unboxed into the int field, so passing null throws NullPointerException;
         * any non-null value is stored as is.
         */
        public void setConfirmAttendType(Integer confirmAttendType) {
            this.confirmAttendType = confirmAttendType;
        }

        public long getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(long confirmTime) {
            this.confirmTime = confirmTime;
        }

        public int getConfirmedCount() {
            return confirmedCount;
        }

        public void setConfirmedCount(int confirmedCount) {
            this.confirmedCount = confirmedCount;
        }

        public String getExecutorId() {
            return executorId;
        }

        public void setExecutorId(String executorId) {
            this.executorId = executorId;
        }

        public int getFeedbackState() {
            return feedbackState;
        }

        public void setFeedbackState(int feedbackState) {
            this.feedbackState = feedbackState;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public int getRefusedCount() {
            return refusedCount;
        }

        public void setRefusedCount(int refusedCount) {
            this.refusedCount = refusedCount;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public int getUnansweredCount() {
            return unansweredCount;
        }

        public void setUnansweredCount(int unansweredCount) {
            this.unansweredCount = unansweredCount;
        }
    }

    /**
     * This is kept by reference. getMsg hands back this same Msg, so setter calls on it change the
     * message directly.
     */
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtTaskFeedbackUpdateIQ() {
    }

    private QtTaskFeedbackUpdateIQ(Msg msg) {
        this.msg = msg;
    }
}
