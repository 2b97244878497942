/*
 * Task record used in three ways: Gson maps it by the @SerializedName keys, the ORM stores it in
 * task_table with taskId as the id column, and Serializable allows Java serialization. Attachments
 * exist in two forms. The attachments column holds JSON text, and the private files list caches
 * the parsed objects. setFiles writes both together, while getTaskAttachments parses the text
 * lazily on first use. Identity for equals and hashCode is taskId alone.
 */
package im.valmeno.manager.task.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import java.io.Serializable;
import java.util.List;

@TableName(name = "task_table")
public class TaskDO implements Serializable {
    /**
     * Values for createStatus; a newly built TaskDO has 0, which matches none of the three.
     */
    public static final int CREAT_SENDING=2;//任务发送中
    public static final int CREAT_SUCCESS=3;//任务发送成功
    public static final int CREAT_FAIL=4;//任务发送失败

    /**
     * Serves as both the table id column and the sole identity for equals and hashCode.
     */
    @ColumnName(isId = true, name = "id")
    @SerializedName("taskId")
    public String taskId;
    @ColumnName(name = "domainId")
    @SerializedName("domainId")
    public String domainId;
    @ColumnName(name = "avatar")
    @SerializedName("avatar")
    public String avatar;
    @ColumnName(name = "originatorId")
    @SerializedName("originatorId")
    public String originatorId;
    @ColumnName(name = "reminderMinute")
    @SerializedName("reminderMinute")
    public int reminderMinute;
    @ColumnName(name = "createStatus")
    @SerializedName("createStatus")
    public int createStatus;//创建的状态

    @ColumnName(name = "originatorName")
    @SerializedName("originatorName")
    public String originatorName;
    @ColumnName(name = "content")
    @SerializedName("content")
    public String content;

    @ColumnName(name = "createTime")
    @SerializedName("createTime")
    public long createTime;
    @ColumnName(name = "completeStatus")
    @SerializedName("completeStatus")
    public int completeStatus;

    /**
     * The column and JSON key are spelled CompleteMode while the field is completeModel. Renaming
     * either annotation changes which stored or received value fills it.
     */
    @ColumnName(name = "CompleteMode")
    @SerializedName("CompleteMode")
    public int completeModel;
    @ColumnName(name = "allowAllSignIn")
    @SerializedName("allowAllSignIn")
    public int allowAllSignIn;

    @SerializedName("canGetQRCode")
    @ColumnName(name = "canGetQRCode")
    public int canGetQRCode;

    @ColumnName(name = "isRead")
    @SerializedName("isRead")
    public int isRead;
    @ColumnName(name = "isNewReply")
    @SerializedName("isNewReply")
    public int isNewReply; //是否有消息被回复
    @ColumnName(name = "updateTime")
    @SerializedName("updateTime")
    public long updateTime;
    @ColumnName(name = "taskEndTime")
    @SerializedName("taskEndTime")
    public long taskEndTime;
    @ColumnName(name = "taskDatetime")
    @SerializedName("taskDatetime")
    public long taskDatetime;
    @ColumnName(name = "isDeleted")
    @SerializedName("isDeleted")
    public int isDeleted;
    @ColumnName(name = "replyDraft")
    @SerializedName("replyDraft")
    public String replyDraft;

    @ColumnName(name = "unsignedCount")
    @SerializedName("unsignedCount")
    public int unsignedCount;
    @ColumnName(name = "hasSignedIn")
    @SerializedName("hasSignedIn")
    public int hasSignedIn;
    @ColumnName(name = "signInState")
    @SerializedName("signInState")
    public int signInState;//签到状态

    @ColumnName(name = "totalCount")
    @SerializedName("totalCount")
    public int totalCount;

    @ColumnName(name = "unansweredCount")
    @SerializedName("unansweredCount")
    public int unansweredCount;

    @ColumnName(name = "refusedCount")
    @SerializedName("refusedCount")
    public int refusedCount;

    @ColumnName(name = "feedbackState")
    @SerializedName("feedbackState")
    public int feedbackState;

    @ColumnName(name = "confirmAttendType")
    @SerializedName("confirmAttendType")
    public int confirmAttendType;

    @ColumnName(name = "executorType")
    @SerializedName("executorType")
    public int executorType;

    @ColumnName(name = "cancelState")
    @SerializedName("cancelState")
    public int cancelState;

    @ColumnName(name = "attachments")
    public String attachments;
    /**
     * When Gson parses a files array, this list is filled directly, while attachments changes only
     * if the JSON also has an attachments key. The two forms can therefore differ until setFiles
     * runs.
     */
    @SerializedName("files")
    private List<TaskAttachmentSO> files;

    @ColumnName(name = "fileCount")
    @SerializedName("fileCount")
    public int fileCount;

    @ColumnName(name = "replyCount")
    @SerializedName("replyCount")
    public int replyCount;

    @ColumnName(name = "ccCount")
    @SerializedName("ccCount")
    public int ccCount;

    @ColumnName(name = "qrCodeUrl")
    @SerializedName("qrCodeUrl")
    public String qrCodeUrl;

    @ColumnName(name = "qrCodeUrlCreateTime")
    @SerializedName("qrCodeUrlCreateTime")
    public long qrCodeUrlCreateTime;

    @ColumnName(name = "videoUrl")
    @SerializedName("videoUrl")
    public String videoUrl;

    @ColumnName(name = "video")
    @SerializedName("video")
    public boolean video;

    @ColumnName(name = "onSite")
    @SerializedName("onSite")
    public boolean onSite;

    @ColumnName(name = "onSitePlace")
    @SerializedName("onSitePlace")
    public String onSitePlace;

    /**
     * Only a TaskDO with the same non-null taskId is equal; with a null taskId the result is
     * always false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof TaskDO){
            if (taskId!=null&&taskId.equals(((TaskDO)o).taskId)) {
                return true;
            }
        }
        return false;
    }

    // 首次获取时从 attachments 的 JSON 中解析附件列表
    public List<TaskAttachmentSO> getTaskAttachments() {
        // Parses only if nothing is cached and the text is non-empty. "[]" gives an empty list,
        // but null or "" leave files null, so callers must handle a null return. Once files is
        // set, later changes to attachments are not read again.
        if (files == null && attachments != null && attachments.length() > 0) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the List<TaskAttachmentSO> element type, so
            // Gson builds TaskAttachmentSO objects instead of generic maps.
            files = gson.fromJson(attachments, new TypeToken<List<TaskAttachmentSO>>() {
            }.getType());
        }
        return files;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the same taskId gives the same hash, and every object with a
        // null taskId hashes to 0.
        return taskId!=null?taskId.hashCode():0;
    }

    /**
     * Stores the list as given and rewrites attachments from it. A null list becomes the text
     * "null", which getTaskAttachments parses back to null.
     */
    public void setFiles(List<TaskAttachmentSO> files) {
        this.files = files;
        attachments = new Gson().toJson(files);
    }
}
