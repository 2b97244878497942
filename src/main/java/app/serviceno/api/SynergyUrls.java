/*
 * Holds the relative endpoint paths of the synergy service-account API as public string fields.
 * getUrls hands out one shared instance, built by ApiUrls.newUrls from AppConfig.apiServer and
 * this class.
 */
package app.serviceno.api;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class SynergyUrls extends ApiUrls {

    public String infoDetail = "/synergy/info/detail";

    public String appsSync = "/synergy/apps/sync";

    public String appInfo = "/synergy/app/info";

    public String middlewareSync = "/synergy/middleware/sync";

    public String discover = "/synergy/discover";

    // 是否有新的协同应用
    public String newCheck = "/synergy/new/check";

    //关注服务号
    public String followCreate = "/synergy/follow/create";

    //取消关注服务号
    public String followCancel = "/synergy/follow/cancel";

    //用户通知编辑
    public String userNoticeUpdate = "/synergy/user/notice/update";

    //可被添加的推广服务
    public String bundlePage = "/synergy/bundle/page";

    //添加推广服务
    public String bundleAdd = "/synergy/bundle/add";

    //套餐对应的服务号列表
    public String bundleAppPage = "/synergy/bundle/app/page";

    //服务号关联的横幅
    public String bundleBannerSync = "/synergy/bundle/banner/sync";

    //服务号申请列表
    public String applyPage = "/synergy/apply/page";

    //创建服务号申请
    public String applyCreate = "/synergy/apply/create";

    //同意服务号申请
    public String applyAgree = "/synergy/apply/agree";

    //拒绝服务号申请
    public String applyRefuse = "/synergy/apply/refuse";

    //申请列表
    public String requestList = "/synergy/request/list";

    private static SynergyUrls instance;

    /**
     * The instance is built on the first call only, so the apiServer value read at that moment
     * stays in use. Later calls return the same object, because nothing here ever resets instance.
     */
    public static SynergyUrls getUrls() {
        if (instance == null) {
            instance = ApiUrls.newUrls(AppConfig.apiServer, SynergyUrls.class);
        }
        return instance;
    }
}
