/*
 * Extends BaseNewSO with a data object that holds a reply id, the replier's name and a creation
 * time.
 */
package im.valmeno.manager.task.model;

import im.valmeno.common.model.server.BaseNewSO;

public class SendReplySO extends BaseNewSO {

    public Data data;

    public class Data{
        public String replyId;//回复的ID
        public String replierName;//回复人的名字
        public long createTime;//回复的时间
    }
}
