/*
 * Paged server response whose entries carry a batch id, time, content, count and receiver names.
 * nextIndex and hasMore drive paging in the same way as in the receiver list response.
 */
package im.valmeno.manager.msg.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class MsgBatchLogSO extends BaseNewSO {
    public Data data;

    public class Data {
        public int nextIndex;
        public List<Result> resultList;
        public boolean hasMore;
    }

    public class Result {
        public String batchMsgId;
        public long time;
        public String content;
        public int count;
        public List<Receiver> receiverList;
    }

    public class Receiver {
        public String name;
    }

}
