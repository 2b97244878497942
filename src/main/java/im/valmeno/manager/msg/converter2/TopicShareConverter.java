/*
 * Converts a shared topic, with its avatar, id, name and domainId, between TopicShareDetail and
 * the protocol message. In toMessage, fillBuilder is applied to the builder before the topic
 * fields are set.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.TopicShareDetail;
import im.valmeno.pluto.protocol.im.QtShareTopicMsg;

public class TopicShareConverter extends AbstractMessageConverter<TopicShareDetail, QtShareTopicMsg> {

    @Override
    public QtShareTopicMsg toMessage(MessageDO<TopicShareDetail> mdo) {
        QtShareTopicMsg.Builder msg = new QtShareTopicMsg.Builder();
        fillBuilder(msg, mdo);

        // domainId is sent through setTopicDomainId and read back through getDomainId in toDetail;
        // the other three fields keep one name on both sides.
        return msg
                .setAvatar(mdo.getDetail().avatar)
                .setId(mdo.getDetail().id)
                .setName(mdo.getDetail().name)
                .setTopicDomainId(mdo.getDetail().domainId)
                .build();
    }

    @Override
    public TopicShareDetail toDetail(QtShareTopicMsg msgContent) {
        TopicShareDetail detail = new TopicShareDetail();

        detail.avatar = msgContent.getMsg().getAvatar();
        detail.id = msgContent.getMsg().getId();
        detail.domainId = msgContent.getMsg().getDomainId();
        detail.name = msgContent.getMsg().getName();

        return detail;
    }
}
