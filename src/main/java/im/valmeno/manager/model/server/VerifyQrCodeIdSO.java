package im.valmeno.manager.model.server;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * The account a scanned QR code id belongs to.
 */
public class VerifyQrCodeIdSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String accountId;

        public String getAccountId() {
            return accountId;
        }
    }
}
