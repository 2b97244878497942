/*
 * Converts a topic notice between TopicNoticeDetail and the protocol message: opAid, type,
 * topicId, topicName, domainId, imgUrl and content. toDetail copies the seven payload fields into
 * a new detail, and toMessage applies fillBuilder to a fresh builder and then sets the same seven.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.TopicNoticeDetail;
import im.valmeno.pluto.protocol.im.QtTopicNoticeMsg;

public class TopicNoticeConverter extends AbstractMessageConverter<TopicNoticeDetail, QtTopicNoticeMsg> {
    @Override
    public TopicNoticeDetail toDetail(QtTopicNoticeMsg msgContent) {
        TopicNoticeDetail detail = new TopicNoticeDetail();

        detail.opAid = msgContent.getMsg().getOpAid();
        detail.type = msgContent.getMsg().getType();
        detail.topicId = msgContent.getMsg().getTopicId();
        detail.domainId = msgContent.getMsg().getDomainId();
        detail.imgUrl = msgContent.getMsg().getImgUrl();
        detail.topicName = msgContent.getMsg().getTopicName();
        detail.content = msgContent.getMsg().getContent();

        return detail;
    }

    @Override
    public QtTopicNoticeMsg toMessage(MessageDO<TopicNoticeDetail> mdo) {
        QtTopicNoticeMsg.Builder builder = new QtTopicNoticeMsg.Builder();
        fillBuilder(builder, mdo);

        // type goes out through setMsgType here and comes back through getType in toDetail; the
        // other six fields use one name on both sides.
        return builder
                .setDomainId(mdo.getDetail().domainId)
                .setImgUrl(mdo.getDetail().imgUrl)
                .setMsgType(mdo.getDetail().type)
                .setOpAid(mdo.getDetail().opAid)
                .setTopicId(mdo.getDetail().topicId)
                .setTopicName(mdo.getDetail().topicName)
                .setContent(mdo.getDetail().content)
                .build();
    }
}
