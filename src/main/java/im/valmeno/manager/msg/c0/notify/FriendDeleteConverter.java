/*
 * Builds a NotifyDetail for a friend-delete message from its command and adds one attribute, the
 * payload's target aid under targetAid, the same key NotifyDetailMapper uses for this type.
 */
package im.valmeno.manager.msg.c0.notify;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.pluto.protocol.im.QtFriendDeleteMsg;

public class FriendDeleteConverter extends AbstractMessageConverter<NotifyDetail, QtFriendDeleteMsg> {
    @Override
    public NotifyDetail toDetail(QtFriendDeleteMsg c) {
        NotifyDetail detail = new NotifyDetail(c.getCmd());

        if (c instanceof QtFriendDeleteMsg) {
            detail.putAttr("targetAid", c.getMsg().getTargetAid());
        }

        return detail;
    }
}
