/*
 * Adds nothing to BaseNewSO, so only its type sets it apart.
 */
package im.valmeno.manager.pay.model;

import im.valmeno.common.model.server.BaseNewSO;

public class PaySucceedSO extends BaseNewSO {
}
