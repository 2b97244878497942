package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

/**
 * 普通名片消息
 */
@Keep
@Detail(type = MessageInfo.Type.visitingCard)
public class VisitingCardDetail extends BaseDetail<VisitingCardDetail> {


    /**
     * 姓名
     */
    public String name;

    /**
     * 头像
     */
    public String avatar;

    /**
     * accountId
     */
    public String id;
}
