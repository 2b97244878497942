/*
 * Server response to creating a task, giving the creation status, the new task id and the creation
 * time.
 */
package im.valmeno.manager.task.model;

import im.valmeno.common.model.server.BaseNewSO;

public class TaskSO extends BaseNewSO {

  public Data data;

  public class Data {
    public int createStatus;

    public String taskId;

    public long createTime;
  }
}
