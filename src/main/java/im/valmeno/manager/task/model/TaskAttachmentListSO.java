/*
 * Extends BaseNewSO with data as a list of TaskAttachmentSO entries.
 */
package im.valmeno.manager.task.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

/**
 * 查询指定任务对应文件格式数据实体
 **/
public class TaskAttachmentListSO extends BaseNewSO {
    public List<TaskAttachmentSO> data;
}
