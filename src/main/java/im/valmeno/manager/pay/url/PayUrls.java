/*
 * Holds relative endpoint paths for card orders, red packet history and receipt, and pay binding,
 * auth and notification as public string fields. getUrls builds one shared instance through
 * ApiUrls.newUrls with AppConfig.apiServer, creates it on the first call, and returns that same
 * object after that. bindAltUrl holds the same path as bindUrl.
 */
package im.valmeno.manager.pay.url;

import im.valmeno.common.config.ApiUrls;
import im.valmeno.common.config.AppConfig;

public class PayUrls extends ApiUrls {
    private static PayUrls instance;


    /**
     * 卡片下单接口
     */
    public String orderUrl = "/card/order";

    /**
     * 收发红包历史列表
     */
    public String redPacketHistoryUrl = "/card/redpacket/history";

    /**
     * 领取红包
     */
    public String receiveRedPacketUrl = "/card/redpacket/receive";

    /**
     * 解绑发送验证码接口
     */
    public String unbindSmsSendUrl = "/pay/unbind/sms/send";

    /**
     * 第三方支付成功客户端通知服务端
     */
    public String paySucceedClientUrl = "/pay/succeed/client";

    /**
     * 第三方授权接口
     */
    public String authUrl = "/pay/auth";

    /**
     * 绑定关系查询接口
     */
    public String bindQueryUrl = "/pay/bind/query";

    /**
     * 第三方绑定接口
     */
    public String bindUrl = "/pay/bind";

    /**
     * 第三方绑定接口
     */
    public String bindAltUrl = "/pay/bind";

    public PayUrls() {
    }


    public static PayUrls getUrls() {
        // Null only before the first call; every later call returns the object built then.
        if (instance == null) {
            // AppConfig.apiServer is read only here, so a later change to it does not reach the
            // cached instance.
            instance = ApiUrls.newUrls(AppConfig.apiServer, PayUrls.class);
        }
        return instance;
    }

}
