/*
 * Server response extending BaseSO, whose data part carries one encrypted token string.
 */
package im.valmeno.ui.webview.model;

import cn.valmeno.log_transfer_sdk.model.server.BaseSO;

public class TokenEncryptionSO extends BaseSO {
    public class Data{
        public String encryptedToken;

    }

    public Data data;
}
