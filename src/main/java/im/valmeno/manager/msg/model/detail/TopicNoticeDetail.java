/*
 * Holds a notice about a topic itself: its id and name, who acted, an int notice type, the notice
 * text, and an image address when the content is an image.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

/**
 * 主题通知
 */
@Keep
@Detail(type = MessageInfo.Type.topicNotice)
public class TopicNoticeDetail extends BaseDetail<TopicNoticeDetail> {

    public String topicId;
    public String topicName;
    public String domainId;
    /**
     * 操作人的account
     */
    public String opAid;
    /**
     * 通知类型
     */
    public int type;
    /**
     * 通知内容
     */
    public String content;
    /**
     * 主题内容是图片时，这里是图片的地址
     */
    public String imgUrl;
}
