/*
 * Extends BaseNewSO with data holding an updateTime and a list of Task summaries. Unlike
 * TaskDetailsSO.Task, these add completeStatus and isDeleted but drop the counts and the QR code,
 * video and on-site fields. No @SerializedName is used, so each JSON key equals its field name.
 */
package im.valmeno.manager.task.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class TaskListSO extends BaseNewSO {
    public Data data;
    public class Data{
        public long updateTime;
        public List<Task> tasks;

    }
    public class Task{
        public String taskId;
        public String domainId;
        public String avatar;
        public String originatorId;
        public String originatorName;
        public String content;
        public long createTime;
        public long taskDatetime;
        public long taskEndTime;
        public int completeStatus;
        public int completeModel;
        public int isRead;
        public int isDeleted;
        public int confirmAttendType;
        public int feedbackState;
        public int cancelState;
        public int signInState;
        public int executorType;//执行人Type
        public int createStatus;//创建的状态

    }


}
