/*
 * Holds SSO endpoint paths in one lazily created instance, built on first access from the API
 * server setting and reused after that.
 */
package e.a.f.j.urls;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class SsoUrls extends ApiUrls {

  private static SsoUrls instance;

  /**
   * Like LoginUrls, this reads apiServer only on the first call and then returns the same
   * instance.
   */
  public static SsoUrls getUrls() {
    if (instance == null) {
      instance = ApiUrls.newUrls(AppConfig.apiServer, SsoUrls.class);
    }
    return instance;
  }

  public String middlewarePath = "/sso/middleware";
  public String bindPath = "/sso/bind";
  public String appUrlPath = "/sso/app/url";
  public String loginPath = "/sso/login";
  public String safeLoginPath = "//sso/login/safe";
}
