/*
 * Locally stored task draft in task_draft_table, keyed by id, holding content, creation time,
 * video and on-site settings, and attachments. Like TaskDO, it keeps attachments twice: as JSON
 * text in the attachments column and as a files list parsed lazily on first request. setFiles
 * keeps the two in step. equals and hashCode use id alone.
 */
package im.valmeno.manager.task.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import app.db.core.orm.annotation.ColumnName;
import app.db.core.orm.annotation.TableName;

import java.util.List;

@TableName(name = "task_draft_table")
public class TaskDraftDO {

    @ColumnName(isId = true, name = "id")
    public String id;

    @SerializedName("videoUrl")
    @ColumnName(name = "videoUrl")
    public String videoUrl;

    @SerializedName("video")
    @ColumnName(name = "video")
    public boolean video;

    @SerializedName("onSite")
    @ColumnName(name = "onSite")
    public boolean onSite;

    @SerializedName("onSitePlace")
    @ColumnName(name = "onSitePlace")
    public String onSitePlace;

    @ColumnName(name = "content")
    public String content;//内容
    @ColumnName(name = "attachments")
    public String attachments;
    @ColumnName(name = "createTime")
    public long createTime;

    @SerializedName("files")
    private List<TaskAttachmentSO> files;

    // 首次获取时从 attachments 的 JSON 中解析附件列表
    public List<TaskAttachmentSO> getTaskAttachments() {
        // Parses only while files is null and attachments is non-empty, so a draft without
        // attachments returns null rather than an empty list.
        if (files == null && attachments != null && attachments.length() > 0) {
            Gson gson = new Gson();
            files = gson.fromJson(attachments, new TypeToken<List<TaskAttachmentSO>>() {
            }.getType());
        }
        return files;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another draft with the same non-null id; a null id never matches.
        if (o instanceof TaskDraftDO){
            if (id!=null&&id.equals(((TaskDraftDO)o).id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id!=null?id.hashCode():0;
    }

    /**
     * Replaces the cache and rewrites attachments as its JSON. getTaskAttachments will not reparse
     * while files is non-null.
     */
    public void setFiles(List<TaskAttachmentSO> files) {
        this.files = files;
        attachments = new Gson().toJson(files);
    }
}
