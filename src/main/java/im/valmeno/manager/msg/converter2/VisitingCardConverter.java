/*
 * Maps a name card message to and from VisitingCardDetail by copying the avatar, id and name in
 * each direction, after fillBuilder writes the shared sender, recipient and body fields.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.VisitingCardDetail;
import im.valmeno.pluto.protocol.im.QtNameCardMsg;

public class VisitingCardConverter extends AbstractMessageConverter<VisitingCardDetail, QtNameCardMsg> {
    @Override
    public QtNameCardMsg toMessage(MessageDO<VisitingCardDetail> messageDO) {
        QtNameCardMsg.Builder builder = new QtNameCardMsg.Builder();
        // getDetail() is called once for each field and must not return null.
        fillBuilder(builder, messageDO).setAvatar(messageDO.getDetail().avatar)
                .setId(messageDO.getDetail().id)
                .setName(messageDO.getDetail().name);
        return builder.build();
    }

    @Override
    public VisitingCardDetail toDetail(QtNameCardMsg qtMessage) {
        // The three fields read here are exactly the ones that toMessage sends back.
        VisitingCardDetail visitingCardDetail = new VisitingCardDetail();
        visitingCardDetail.avatar = qtMessage.getMsg().getAvatar();
        visitingCardDetail.id = qtMessage.getMsg().getId();
        visitingCardDetail.name = qtMessage.getMsg().getName();
        return visitingCardDetail;
    }
}
