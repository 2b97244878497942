/*
 * Builds a task-finish message. The nested Builder gathers ten values about the task and its
 * executor, and build() passes CMD and VER to the inherited setCmd and setVer. It then fills a new
 * Msg with those values plus a fixed type string, wraps it in an instance from the private
 * constructor, attaches it and returns it. The builder has no type setter, so a freshly built Msg
 * always has DEFAULT_TYPE as its type; only Msg.setType changes it afterwards. Unset numbers stay
 * 0 and unset strings stay null.
 */
package im.valmeno.pluto.protocol.iq;

import im.valmeno.pluto.protocol.base.QtIQMessage;

/**
 * @category 日程：完成协议
 */
public class QtFinishTaskIQ extends QtIQMessage {

    public static final int CMD = -131;

    public static final int VER = 1;

    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    private QtFinishTaskIQ() {}

    private QtFinishTaskIQ(Msg msg) {
        this.msg = msg;
    }

    /**
     * Written into Msg.type by every build(); being private, other classes cannot read it.
     */
    private static final String DEFAULT_TYPE = "finish";

    public static class Builder extends QtIQMessage.Builder<QtFinishTaskIQ.Builder> {

        private String avatar;

        /**
         * No unit or range check is made; the long passed in is copied to the Msg unchanged, or 0
         * if never set.
         */
        private long completeTime;

        private String executorId;

        private String executorName;

        private int executorType;

        private long signInTime;

        private String taskId;

        /**
         * totalCount, uninvited and unsignedCount are copied independently and build() does not
         * compare them; for example, totalCount 5 with unsignedCount 7 passes through as given.
         */
        private int totalCount;

        private int uninvited;

        private int unsignedCount;

        /**
         * Eleven Msg setters run, ten from builder fields and setType from the constant; their
         * order does not matter since each touches one field.
         */
        public QtFinishTaskIQ build() {
            setCmd(CMD);
            setVer(VER);

            Msg msg = new Msg();
            msg.setType(DEFAULT_TYPE);
            msg.setExecutorId(executorId);
            msg.setTaskId(taskId);
            msg.setExecutorName(executorName);
            msg.setCompleteTime(completeTime);
            msg.setAvatar(avatar);
            msg.setUninvited(uninvited);
            msg.setUnsignedCount(unsignedCount);
            msg.setSignInTime(signInTime);
            msg.setTotalCount(totalCount);
            msg.setExecutorType(executorType);

            // The instance keeps this Msg by reference, so later edits made through getMsg show on
            // it.
            QtFinishTaskIQ finishTaskIQ = new QtFinishTaskIQ(msg);
            attach(finishTaskIQ);
            return finishTaskIQ;
        }

        /**
         * Each setter stores its argument without validating it and returns this builder for
         * chaining.
         */
        public QtFinishTaskIQ.Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public QtFinishTaskIQ.Builder setCompleteTime(long completeTime) {
            this.completeTime = completeTime;
            return this;
        }

        public QtFinishTaskIQ.Builder setExecutorId(String executorId) {
            this.executorId = executorId;
            return this;
        }

        public QtFinishTaskIQ.Builder setExecutorName(String executorName) {
            this.executorName = executorName;
            return this;
        }

        public QtFinishTaskIQ.Builder setExecutorType(int executorType) {
            this.executorType = executorType;
            return this;
        }

        public QtFinishTaskIQ.Builder setSignInTime(long signInTime) {
            this.signInTime = signInTime;
            return this;
        }

        public QtFinishTaskIQ.Builder setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public QtFinishTaskIQ.Builder setTotalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public QtFinishTaskIQ.Builder setUninvited(int uninvited) {
            this.uninvited = uninvited;
            return this;
        }

        public QtFinishTaskIQ.Builder setUnsignedCount(int unsignedCount) {
            this.unsignedCount = unsignedCount;
            return this;
        }
    }

    /**
     * Mirrors the builder's ten fields and adds type, which is assigned only by build() or by its
     * own setter.
     */
    public static class Msg {

        private String avatar;

        private long completeTime;

        private String executorId;

        private String executorName;

        private int executorType;

        private long signInTime;

        private String taskId;

        private int totalCount;

        /**
         * Set to DEFAULT_TYPE by build(); unlike the other fields, it has no matching builder
         * field.
         */
        private String type;

        private int uninvited;

        private int unsignedCount;

        public String getAvatar() {
            return avatar;
        }

        public long getCompleteTime() {
            return completeTime;
        }

        public String getExecutorId() {
            return executorId;
        }

        public String getExecutorName() {
            return executorName;
        }

        public int getExecutorType() {
            return executorType;
        }

        public long getSignInTime() {
            return signInTime;
        }

        public String getTaskId() {
            return taskId;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public String getType() {
            return type;
        }

        public int getUninvited() {
            return uninvited;
        }

        public int getUnsignedCount() {
            return unsignedCount;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCompleteTime(long completeTime) {
            this.completeTime = completeTime;
        }

        public void setExecutorId(String executorId) {
            this.executorId = executorId;
        }

        public void setExecutorName(String executorName) {
            this.executorName = executorName;
        }

        public void setExecutorType(int executorType) {
            this.executorType = executorType;
        }

        public void setSignInTime(long signInTime) {
            this.signInTime = signInTime;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUninvited(int uninvited) {
            this.uninvited = uninvited;
        }

        public void setUnsignedCount(int unsignedCount) {
            this.unsignedCount = unsignedCount;
        }
    }
}
