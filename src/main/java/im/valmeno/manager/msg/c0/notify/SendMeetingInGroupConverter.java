/*
 * Builds a NotifyDetail for a meeting-in-group message from its command, storing the payload's
 * originator aid under the shared opAid key instead of a key of its own.
 */
package im.valmeno.manager.msg.c0.notify;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.pluto.protocol.im.QtSendMeetingInGroupMsg;

public class SendMeetingInGroupConverter extends AbstractMessageConverter<NotifyDetail, QtSendMeetingInGroupMsg> {
    @Override
    public NotifyDetail toDetail(QtSendMeetingInGroupMsg c) {
        NotifyDetail detail = new NotifyDetail(c.getCmd());

        detail.putAttr("opAid", c.getMsg().getOriginatorAid());

        return detail;
    }
}
