/*
 * Paged server response of receiver entries (account id, avatar, name); nextIndex and hasMore tell
 * whether to request another page and from where.
 */
package im.valmeno.manager.msg.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class MsgBatchLogReceiverSO extends BaseNewSO{

    public Data data;
    public class Data{
        public int nextIndex;
        public List<Result> resultList;
        public boolean hasMore;
    }
    public class Result{
        public String accountId;
        public String avatar;
        public String name;
    }
}
