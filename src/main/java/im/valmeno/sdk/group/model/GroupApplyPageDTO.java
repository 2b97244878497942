/*
 * The shape of a paged response for group apply records: a code (default 0) and a message, with
 * data holding the next page index, a more-pages flag and the records.
 */
package im.valmeno.sdk.group.model;

import java.util.List;

public class GroupApplyPageDTO {

  public Integer code = 0;
  public String message;
  public Data data;

  /**
   * Non-static inner class, so each instance needs an enclosing GroupApplyPageDTO.
   */
  public class Data {

    public int nextIndex;
    public boolean hasMore;
    public List<Result> resultList;
  }

  public class Result {

    public String applyId;
    public String domainId;
    public List<String> members;
    public String channelName;
    public String inviterName;
    public int status;
    public int viewHistory;
  }
}
