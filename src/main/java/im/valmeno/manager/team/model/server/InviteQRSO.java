/*
 * Response body for an invite QR code, holding an image URL and an expiry time, both as strings.
 */
package im.valmeno.manager.team.model.server;

import im.valmeno.common.model.server.BaseNewSO;

public class InviteQRSO extends BaseNewSO {
  public Data data;
  public class Data{
    public String qrCodeUrl;
    public String expireTime;
  }
}
