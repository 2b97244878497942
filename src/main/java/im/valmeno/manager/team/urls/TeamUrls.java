/*
 * Builds one shared TeamUrls, and separately one VpnUrls, through ApiUrls.newUrls against
 * AppConfig.apiServer, and exposes endpoint paths as public fields. Each instance is created on
 * first use and then reused. As a result, a later change to apiServer does not reach an instance
 * that already exists.
 */
package im.valmeno.manager.team.urls;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class TeamUrls extends ApiUrls {

  private static TeamUrls instance;

  public String createUrl = "/domain/create";
  public String authStatusUrl = "/domain/team/authentication/status";

  public static TeamUrls getUrls() {
    if (instance == null) {
      // Reads the server address only on this first call, and every later call returns the same
      // object.
      instance = newUrls(AppConfig.apiServer, TeamUrls.class);
    }
    return instance;
  }

  /**
   * The enterprise VPN's paths: which enterprises and apps need it, and an enterprise's token and
   * configuration.
   */
  public static class VpnUrls extends ApiUrls {

    private static VpnUrls instance;

    public String appInfoUrl = "/vpn/app/info";
    public String vpnInfoUrl = "/vpn/info";

    /**
     * Keeps its own instance, independent of the one TeamUrls.getUrls holds.
     */
    public static VpnUrls getInstance() {
      if (instance == null) {
        instance = newUrls(AppConfig.apiServer, VpnUrls.class);
      }
      return instance;
    }
  }

}
