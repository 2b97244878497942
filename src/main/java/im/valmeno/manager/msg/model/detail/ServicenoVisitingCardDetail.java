package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

/**
 * 服务号名片消息
 */
@Keep
@Detail(type = MessageInfo.Type.servicenoVisitingCard)
public class ServicenoVisitingCardDetail extends BaseDetail<ServicenoVisitingCardDetail> {

    /**
     * 头像
     */
    public String avatar;

    /**
     * 服务号ID
     */
    public String appId;

    /**
     * 服务号名称
     */
    public String name;

    /**
     * 服务类型
     */
    public String type;

    /**
     * 租户名
     */
    public String domainName;

    /**
     * 租户ID
     */
    public String domainId;
}
