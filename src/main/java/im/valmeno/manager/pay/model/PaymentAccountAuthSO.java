package im.valmeno.manager.pay.model;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * The authorisation text to bind a payment account with Alipay.
 */
@Keep
public class PaymentAccountAuthSO extends BaseNewSO {
    private String data;

    public String getData() {
        return data;
    }
}
