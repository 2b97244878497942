/*
 * Holds the account endpoint paths, shared through one instance built on first use.
 */
package app.account;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class AccountUrls extends ApiUrls {
    private static AccountUrls instance;
    public String onlineStateUrl = "/account/online/state";
    public String phoneNoticeUpdateUrl = "/account/phone/notice/update";
    public String logoutUrl = "/account/other/logout";

    public static AccountUrls getUrls() {
       // Created on the first call from AppConfig.apiServer; later calls return that same object.
       if(instance == null) {
           instance = ApiUrls.newUrls(AppConfig.apiServer, AccountUrls.class);
       }
       return instance;
    }
}
