/*
 * Holds the executive permission endpoint paths under /contact/executive and exposes them through
 * one lazily created shared instance.
 */
package api.url;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class ExecutiveUrls extends ApiUrls {

    /**
     * 权限申请
     */
    public String permissionApply = "/contact/executive/permission/apply";


    public String messagePermission = "/contact/executive/msg_permission";

    /**
     * 权限申请与permissionApply相同
     */
    public String permissionApplyCopy = "/contact/executive/permission/apply";

    public String permissionApplyList = "/contact/executive/permission/apply/list";

    private static ExecutiveUrls instance;

    /**
     * The first call builds and caches the object from AppConfig.apiServer; later calls return the
     * cache.
     */
    public static ExecutiveUrls getUrls() {
        if (instance == null) {
            instance = ApiUrls.newUrls(AppConfig.apiServer, ExecutiveUrls.class);
        }
        return instance;
    }
}
