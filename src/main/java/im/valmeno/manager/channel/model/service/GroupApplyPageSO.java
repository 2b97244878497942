/*
 * Holds one page of a server reply: Data gives hasMore, a next index and Result entries with apply
 * id, channel name, members, status and domain.
 */
package im.valmeno.manager.channel.model.service;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class GroupApplyPageSO extends BaseNewSO {

   public Data data;

    /**
     * Data and Result are inner classes, so each instance needs an enclosing GroupApplyPageSO.
     */
    public class Data{
        public boolean hasMore;
        public int nextIndex;
        public List<Result> resultList;
    }

    public class Result{
        public String applyId;//申请id
        public int viewHistory;//是否能查看历史记录
        public String channelName;
        public List<String> members;
        public int status;//申请状态
        public String inviterName;
        public String domainId;
    }

}
