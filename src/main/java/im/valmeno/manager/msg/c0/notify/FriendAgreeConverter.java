/*
 * Builds a NotifyDetail for a friend-agree message from its command, adding the payload's target
 * aid as targetAid and its operator name as opName. These are the same keys NotifyDetailMapper
 * writes for this type.
 */
package im.valmeno.manager.msg.c0.notify;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.pluto.protocol.im.QtFriendAgreeMsg;

public class FriendAgreeConverter extends AbstractMessageConverter<NotifyDetail, QtFriendAgreeMsg> {
    @Override
    public NotifyDetail toDetail(QtFriendAgreeMsg c) {
        NotifyDetail detail = new NotifyDetail(c.getCmd());

        if (c instanceof QtFriendAgreeMsg) {
            detail.putAttr("targetAid", c.getMsg().getTargetAid());
            detail.putAttr("opName", c.getMsg().getOpName());
        }

        return detail;
    }
}
