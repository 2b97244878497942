/*
 * Converts a topic item notice between TopicDynamicNoticeDetail and the protocol message: opAid,
 * type, domainId, itemId, imgUrl, itemContent and content. toDetail copies these seven payload
 * fields into a new detail, and toMessage sets them on a builder after fillBuilder has run.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.TopicDynamicNoticeDetail;
import im.valmeno.pluto.protocol.im.QtTopicItemNoticeMsg;

public class TopicItemNoticeConverter extends AbstractMessageConverter<TopicDynamicNoticeDetail, QtTopicItemNoticeMsg> {
    @Override
    public TopicDynamicNoticeDetail toDetail(QtTopicItemNoticeMsg msgContent) {
        TopicDynamicNoticeDetail detail = new TopicDynamicNoticeDetail();

        detail.opAid = msgContent.getMsg().getOpAid();
        detail.type = msgContent.getMsg().getType();
        detail.domainId = msgContent.getMsg().getDomainId();
        detail.itemId = msgContent.getMsg().getItemId();
        detail.imgUrl = msgContent.getMsg().getImgUrl();
        detail.itemContent = msgContent.getMsg().getItemContent();
        detail.content = msgContent.getMsg().getContent();

        return detail;
    }

    @Override
    public QtTopicItemNoticeMsg toMessage(MessageDO<TopicDynamicNoticeDetail> mdo) {
        QtTopicItemNoticeMsg.Builder builder = new QtTopicItemNoticeMsg.Builder();
        fillBuilder(builder, mdo);

        // The detail's type field is written with setMsgType but read back with getType, so both
        // ends must change together if it is renamed.
        return builder
                .setDomainId(mdo.getDetail().domainId)
                .setImgUrl(mdo.getDetail().imgUrl)
                .setMsgType(mdo.getDetail().type)
                .setOpAid(mdo.getDetail().opAid)
                .setContent(mdo.getDetail().content)
                .setItemContent(mdo.getDetail().itemContent)
                .setItemId(mdo.getDetail().itemId)
                .build();
    }
}
