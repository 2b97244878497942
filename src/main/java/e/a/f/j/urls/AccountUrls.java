/*
 * Holds account endpoint paths that UrlFilter matches by prefix to skip login or token handling,
 * along with QR-code and account paths.
 */
package e.a.f.j.urls;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class AccountUrls extends ApiUrls {

  /**
   * Built eagerly at class load from the apiServer value current at that time.
   */
  public static final AccountUrls instance = ApiUrls.newUrls(AppConfig.apiServer, AccountUrls.class);

  public String accessTokenPath = "/v1/user/accesstoken";
  public String securityAckPath = "/v1/security/ack";
  public String qrcodeScanPath = "/login/qrcode/scan";
  public String qrcodeConfirmPath = "/login/qrcode/confirm";
  public String cancelProtocolPath = "/account/cancel/protocol";
  public String accountPath = "/account";
}
