/*
 * Builds group-join links by appending a query string made by RequestParams to a prefix taken from
 * the third entry of AppConfig.qrcodeInterceptPrefixes. One builder takes a QR code key and type,
 * the other takes a group id.
 */
package im.valmeno.views.util;

import im.valmeno.common.config.AppConfig;
import im.valmeno.httpmanager.RequestParams;

/**
 * 群组加入Urls相关工具类
 */
public class GroupJoinUrls {

    //加入群相关的Url前缀
    public static final String GROUP_JOIN_URL = AppConfig.qrcodeInterceptPrefixes[2] + "/function/group/join";

    static {
        final String joinUrl2 = AppConfig.qrcodeInterceptPrefixes[1] + "/function/group/join";
    }


    /**
     * The result is the prefix followed directly by whatever buildUrl returns, so any separator
     * before the parameters has to come from buildUrl.
     */
    public static String buildQrcodeJoinUrl(String qrcode, int qrcodeType) {
        RequestParams params = new RequestParams();
        params.addQuery("qrcodeKey", qrcode);
        params.addQuery("qrcodeType", qrcodeType);
        String paramsStr = params.buildUrl();
        return GROUP_JOIN_URL + paramsStr;
    }

    public static String buildGroupJoinUrl(String groupId) {
        RequestParams params = new RequestParams();
        params.addQuery("groupId", groupId);
        String paramsStr = params.buildUrl();
        return GROUP_JOIN_URL + paramsStr;
    }

}
