/*
 * Extends BaseNewSO with a public data field holding one int cooldown, which is 0 when unset.
 */
package im.valmeno.manager.pay.model;

import im.valmeno.common.model.server.BaseNewSO;

public class SendSmsSO extends BaseNewSO {

    public DataBean data;

    public static class DataBean {

        public int cooldown;

    }
}
