/*
 * Extends BaseNewSO with data holding an updateTime and one Task whose fields largely mirror
 * TaskDO. No field has @SerializedName, so each JSON key equals the field name. completeModel
 * therefore reads the key completeModel, not the CompleteMode key that TaskDO uses. Compared with
 * TaskDO, Task adds unreadCount and has no completeStatus, isDeleted, files, replyCount or QR code
 * fields.
 */
package im.valmeno.manager.task.model;

import im.valmeno.common.model.server.BaseNewSO;

public class TaskDetailsSO extends BaseNewSO {

    public Data data;
    public class Data{
        public long updateTime;
        public Task task;
    }
    /**
     * Inner rather than static class, like Data, so every instance belongs to an enclosing
     * TaskDetailsSO.
     */
    public class Task{
        public String taskId;

        public String domainId;

        public String avatar;

        public String originatorId;

        public String originatorName;

        public String content;

        public long createTime;

        public int completeModel;
        public int allowAllSignIn; //是否允许全员签到

        public int isRead;
        public int unreadCount;//未读回复数
        public int unsignedCount;
        public int signInState;//签到状态

        public int totalCount;
        public int unansweredCount;

        public int confirmAttendType;

        public long taskEndTime;
        public long taskDatetime;

        public int feedbackState;
        public int refusedCount;
        public int executorType;
        public int createStatus;
        public int cancelState;
        public boolean onSite;
        public String onSitePlace;
        public int reminderMinute;
        /**
         * 抄送人数
         */
        public int ccCount;
        /**
         * 附件数
         */
        public int fileCount;
        /**
         * 是否可以生成二维码
         */

        public int canGetQRCode;
        /**
         * 视频链接
         */

        public String videoUrl;
        public boolean video;
    }

}
