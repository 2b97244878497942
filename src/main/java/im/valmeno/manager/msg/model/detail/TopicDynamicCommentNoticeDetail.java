/*
 * Holds a notice about a comment on a topic item. It carries who acted, the comment and item ids,
 * the comment type and text, the item's text or image address, and the account that was mentioned.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

/**
 * 主题评论
 */
@Keep
@Detail(type = MessageInfo.Type.topicCommentNotice)
public class TopicDynamicCommentNoticeDetail extends BaseDetail<TopicDynamicCommentNoticeDetail> {
    public String domainId;
    /**
     * 操作人的account
     */
    public String opAid;
    /**
     * 主题评论id
     */
    public String commentId;
    /**
     * 主题id
     */
    public String itemId;
    /**
     * 评论类型
     */
    public int type;
    /**
     * 评论内容
     */
    public String content;
    /**
     * 主题内容
     */
    public String itemContent;
    /**
     * 主题内容是图片时，这里是图片的地址
     */
    public String imgUrl;
    /**
     * 被@的account
     */
    public String refAccountId;
}
