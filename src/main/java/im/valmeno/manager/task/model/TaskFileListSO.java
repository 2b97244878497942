/*
 * Extends BaseNewSO with the data key mapped to a list of TaskAttachmentSO, the same shape as
 * TaskAttachmentListSO.
 */
package im.valmeno.manager.task.model;

import com.google.gson.annotations.SerializedName;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * 文件列表数据实体
 */
public class TaskFileListSO extends BaseNewSO {

   @SerializedName("data")
   public List<TaskAttachmentSO> data;
}
