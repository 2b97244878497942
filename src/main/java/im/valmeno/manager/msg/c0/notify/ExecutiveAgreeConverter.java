/*
 * Builds a NotifyDetail for an executive-agree message from its command, recording the payload's
 * operator aid and operator name under the opAid and opName keys.
 */
package im.valmeno.manager.msg.c0.notify;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.pluto.protocol.im.QtExecutiveAgreeMsg;

public class ExecutiveAgreeConverter extends AbstractMessageConverter<NotifyDetail, QtExecutiveAgreeMsg> {
    @Override
    public NotifyDetail toDetail(QtExecutiveAgreeMsg c) {
        NotifyDetail detail = new NotifyDetail(c.getCmd());

        detail.putAttr("opAid", c.getMsg().getOpAid());
        detail.putAttr("opName", c.getMsg().getOpName());

        return detail;
    }
}
