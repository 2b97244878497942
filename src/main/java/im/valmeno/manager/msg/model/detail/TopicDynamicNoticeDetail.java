/*
 * Holds a notice about a topic item: who acted, the item id, an int type, the notice text, and the
 * item's own text or, when the item is an image, its address.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

/**
 * 主题动态
 */
@Keep
@Detail(type = MessageInfo.Type.topicItemNotice)
public class TopicDynamicNoticeDetail extends BaseDetail<TopicDynamicNoticeDetail> {
    public String domainId;
    /**
     * 操作人的account
     */
    public String opAid;
    /**
     * 主题动态id
     */
    public String itemId;
    /**
     * 动态类型
     */
    public int type;
    /**
     * 内容
     */
    public String content;
    /**
     * 主题动态内容
     */
    public String itemContent;
    /**
     * 主题动态内容是图片时，这里是图片的地址
     */
    public String imgUrl;
}
