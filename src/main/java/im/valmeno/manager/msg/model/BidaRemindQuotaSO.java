/*
 * Response model whose data holds three integer counts: sms, call and modal.
 */
package im.valmeno.manager.msg.model;

import im.valmeno.common.model.server.BaseNewSO;

public class BidaRemindQuotaSO extends BaseNewSO {

    public BidaRemindQuota data;

    public class BidaRemindQuota {
        public int sms;
        public int call;
        public int modal;
    }
}
