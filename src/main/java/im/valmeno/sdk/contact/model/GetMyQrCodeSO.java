/*
 * Models a response body carrying a QR code URL and its expiry time as text.
 */
package im.valmeno.sdk.contact.model;

import im.valmeno.common.model.server.BaseNewSO;

public class GetMyQrCodeSO extends BaseNewSO {

    public MyQrCode data;

    public class MyQrCode {
        public String qrCodeUrl;
        public String expireTime;
    }
}
