/*
 * Server response that returns a batch message id together with its time.
 */
package im.valmeno.manager.msg.model;

import im.valmeno.common.model.server.BaseNewSO;

public class MsgBatchSO extends BaseNewSO {
    public Data data;

    public class Data{
        public long time;
        public String batchMsgId;
    }
}
