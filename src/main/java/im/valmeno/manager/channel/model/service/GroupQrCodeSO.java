/*
 * Result type whose public data field holds a key string, an int type and a long expireTime.
 */
package im.valmeno.manager.channel.model.service;

import im.valmeno.common.model.server.BaseNewSO;

public class GroupQrCodeSO extends BaseNewSO {

    public GroupQrCode data;

    public class GroupQrCode {
        public String qrcodeKey;
        public int qrcodeType;
        public long expireTime;
    }

}
