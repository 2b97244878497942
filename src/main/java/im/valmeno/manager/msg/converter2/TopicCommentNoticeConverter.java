/*
 * Converts a topic comment notice between TopicDynamicCommentNoticeDetail and the protocol
 * message: opAid, type, itemId, domainId, imgUrl, itemContent, commentId, content and
 * refAccountId. toDetail copies these nine payload fields into a new detail, and toMessage runs
 * fillBuilder and then sets the same nine through the builder.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.TopicDynamicCommentNoticeDetail;
import im.valmeno.pluto.protocol.im.QtTopicCommentNoticeMsg;

public class TopicCommentNoticeConverter extends AbstractMessageConverter<TopicDynamicCommentNoticeDetail, QtTopicCommentNoticeMsg> {
    @Override
    public TopicDynamicCommentNoticeDetail toDetail(QtTopicCommentNoticeMsg msgContent) {
        TopicDynamicCommentNoticeDetail detail = new TopicDynamicCommentNoticeDetail();

        detail.opAid = msgContent.getMsg().getOpAid();
        detail.type = msgContent.getMsg().getType();
        detail.itemId = msgContent.getMsg().getItemId();
        detail.domainId = msgContent.getMsg().getDomainId();
        detail.imgUrl = msgContent.getMsg().getImgUrl();
        detail.itemContent = msgContent.getMsg().getItemContent();
        detail.commentId = msgContent.getMsg().getCommentId();
        detail.content = msgContent.getMsg().getContent();
        detail.refAccountId = msgContent.getMsg().getRefAccountId();

        return detail;
    }

    @Override
    public QtTopicCommentNoticeMsg toMessage(MessageDO<TopicDynamicCommentNoticeDetail> mdo) {
        QtTopicCommentNoticeMsg.Builder builder = new QtTopicCommentNoticeMsg.Builder();
        fillBuilder(builder, mdo);

        // Two names change across the boundary. domainId goes out through setTopicDomainId and
        // type through setMsgType, while toDetail reads them back through getDomainId and getType,
        // so a rename must be made on both sides.
        return builder
                .setTopicDomainId(mdo.getDetail().domainId)
                .setImgUrl(mdo.getDetail().imgUrl)
                .setMsgType(mdo.getDetail().type)
                .setOpAid(mdo.getDetail().opAid)
                .setContent(mdo.getDetail().content)
                .setItemContent(mdo.getDetail().itemContent)
                .setItemId(mdo.getDetail().itemId)
                .setCommentId(mdo.getDetail().commentId)
                .setRefAccountId(mdo.getDetail().refAccountId)
                .build();
    }
}
