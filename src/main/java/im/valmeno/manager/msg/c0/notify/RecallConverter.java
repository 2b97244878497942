/*
 * Builds a NotifyDetail for a recall message from its command. Its only attribute, opAid, is the
 * message's sender from getFrom, not a payload field.
 */
package im.valmeno.manager.msg.c0.notify;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.pluto.protocol.im.QtRecallMsg;

public class RecallConverter extends AbstractMessageConverter<NotifyDetail, QtRecallMsg> {
    @Override
    public NotifyDetail toDetail(QtRecallMsg c) {
        NotifyDetail detail = new NotifyDetail(c.getCmd());

        detail.putAttr("opAid", c.getFrom());

        return detail;
    }
}
