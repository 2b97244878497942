/*
 * Extends BaseNewSO with data holding an updateTime and a list of executor entries. Each entry
 * carries id, name, type, attendance confirmation, sign-in, read and feedback state, refusal
 * reason, avatar and phone. Times are long values, and states are plain ints mapped by field name.
 */
package im.valmeno.manager.task.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class TaskExecutorsSO  extends BaseNewSO {
    public Data data;
    public class Data{
        public long updateTime;
        public List<Executorsimplements> executors;
    }
    public class Executorsimplements{
        public String executorId;
        public String executorName;
        public int executorType;
        public int confirmAttendType;
        public long confirmTime;
        public int signInState;//签到状态
        public long signInTime;
        public int isRead;
        public String refuseReason;
        public int uninvited;//是否取消了邀约
        public long readTime;
        public int feedbackState;
        public String avatar;
        public String mobilePhone;
    }
}
