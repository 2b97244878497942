/*
 * Server response for a task's replies, carrying the domain, the reply count, one list of
 * TaskReplyDO and the hasMore flag.
 */
package im.valmeno.manager.task.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class TaskReplySO extends BaseNewSO {
  public Data data;

  public class Data {
    public String domainId;

    public int replyCount;

    public List<TaskReplyDO> replyList;

    public int hasMore;
  }
}
