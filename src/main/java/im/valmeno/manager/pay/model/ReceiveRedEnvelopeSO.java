package im.valmeno.manager.pay.model;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * 接收红包
 */
public class ReceiveRedEnvelopeSO extends BaseNewSO {
}
