/*
 * Holds the relative paths of the team endpoints used by EnterpriseApi and hands out one lazily
 * built instance.
 */
package im.valmeno.manager.team;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

/**
 * 租户相关URL
 *
 */
public class EnterpriseUrls extends ApiUrls {
    /**
     * Created on the first getUrls call and reused afterwards.
     */
    private static EnterpriseUrls instance;

    public String refuseReviewPath       = "/domain/review/refuse";
    public String agreeReviewPath        = "/domain/review/agree";
    public String inviteListPath         = "/domain/invite/list";
    public String reviewListPath         = "/domain/review/list";
    public String agreeInvitePath        = "/domain/invite/agree";
    public String ignoreInvitePath       = "/domain/invite/ignore";
    public String noticeListPath         = "/domain/message/notice/list";
    public String noticeReadPath         = "/domain/message/notice/read";
    public String reviewReadPath         = "/domain/review/read";
    public String inviteReadPath         = "/domain/invite/read";
    public static EnterpriseUrls getUrls(){
        if (instance == null){
            // AppConfig.apiServer is read only here, so a later change to it does not reach the
            // cached instance.
            instance = ApiUrls.newUrls(AppConfig.apiServer, EnterpriseUrls.class);
        }
        return instance;
    }
}
