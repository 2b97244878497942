package im.valmeno.manager.login.model.server;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * A scanned sign-in QR code: the token to confirm it with, and whether it asks for safe sign-in.
 */
@Keep
public class ScanLoginQrCodeSO extends BaseNewSO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        private String scanToken;
        private boolean safeLogin;

        public String getScanToken() {
            return scanToken;
        }

        public boolean isSafeLogin() {
            return safeLogin;
        }
    }
}
