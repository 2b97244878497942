/*
 * Turns a call-conference status message into a NotifyDetail built from the message's command,
 * with two attributes from the payload: the operator aid under opAid and the status value under
 * status.
 */
package im.valmeno.manager.msg.c0.notify;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.pluto.protocol.im.QtCallConferenceStatusMsg;

public class CallConferenceStatusConverter extends AbstractMessageConverter<NotifyDetail, QtCallConferenceStatusMsg> {
    @Override
    public NotifyDetail toDetail(QtCallConferenceStatusMsg c) {
        NotifyDetail detail = new NotifyDetail(c.getCmd());

        detail.putAttr("opAid", c.getMsg().getOpAid());
        detail.putAttr("status", c.getMsg().getStatus());

        return detail;
    }
}
