package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

/**
 * 主题分享
 */
@Detail(type = MessageInfo.Type.topicShare)
@Keep
public class TopicShareDetail extends BaseDetail<TopicShareDetail> {

    /**
     * 头像
     */
    public String avatar;
    /**
     * domainId
     */
    public String domainId;
    /**
     *  id
     */
    public String id;
    /**
     * 主题名称
     */
    public String name;
}
