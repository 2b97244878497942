package im.valmeno.manager.pay.model;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * A sent card; data is the payment order for its red packet, empty when none is due.
 */
@Keep
public class SendCardSO extends BaseNewSO {
    private String data;

    public String getData() {
        return data;
    }
}
