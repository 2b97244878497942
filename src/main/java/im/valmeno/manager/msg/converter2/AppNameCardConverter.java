/*
 * Maps an app name card between the stored detail model and the protocol message in both
 * directions, copying six fields one to one. toMessage lets the inherited fillBuilder work on the
 * builder first and then sets the card fields; toDetail reads the same six fields back from the
 * message payload.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.ServicenoVisitingCardDetail;
import im.valmeno.pluto.protocol.im.QtAppNameCardMsg;

public class AppNameCardConverter extends AbstractMessageConverter<ServicenoVisitingCardDetail, QtAppNameCardMsg> {
    @Override
    public QtAppNameCardMsg toMessage(MessageDO<ServicenoVisitingCardDetail> mdo) {
        QtAppNameCardMsg.Builder builder = new QtAppNameCardMsg.Builder();
        fillBuilder(builder, mdo);

        // The detail's type field goes out through setAppType and comes back through getType in
        // toDetail, so renaming it means changing both ends.
        return builder
                .setAppId(mdo.getDetail().appId)
                .setAppType(mdo.getDetail().type)
                .setAvatar(mdo.getDetail().avatar)
                .setDomainId(mdo.getDetail().domainId)
                .setDomainName(mdo.getDetail().domainName)
                .setName(mdo.getDetail().name)
                .build();
    }

    @Override
    public ServicenoVisitingCardDetail toDetail(QtAppNameCardMsg msg) {
        ServicenoVisitingCardDetail detail = new ServicenoVisitingCardDetail();
        detail.appId = msg.getMsg().getAppId();
        detail.type = msg.getMsg().getType();
        detail.avatar = msg.getMsg().getAvatar();
        detail.domainId = msg.getMsg().getDomainId();
        detail.domainName = msg.getMsg().getDomainName();
        detail.name = msg.getMsg().getName();
        return detail;
    }
}
