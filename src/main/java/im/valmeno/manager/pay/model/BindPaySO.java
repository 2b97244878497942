/*
 * Extends BaseNewSO with a public data field holding one PayInfoModel.
 */
package im.valmeno.manager.pay.model;

import im.valmeno.common.model.server.BaseNewSO;

public class BindPaySO extends BaseNewSO {
    public PayInfoModel data;
}
