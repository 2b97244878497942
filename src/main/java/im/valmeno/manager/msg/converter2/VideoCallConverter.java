/*
 * Maps a video call message to and from CallDetail, constructing the detail with true where the
 * voice call converter passes false. toDetail copies the call time and status, and toMessage sends
 * the status on top of the shared fields.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.CallDetail;
import im.valmeno.pluto.protocol.im.QtVideoCallMsg;

public class VideoCallConverter extends AbstractMessageConverter<CallDetail, QtVideoCallMsg> {
    @Override
    public CallDetail toDetail(QtVideoCallMsg qtMessage) {
        CallDetail callDetail = new CallDetail(true);
        callDetail.calltime = qtMessage.getMsg().getCalltime();
        callDetail.status = qtMessage.getMsg().getStatus();
        return callDetail;
    }

    @Override
    public QtVideoCallMsg toMessage(MessageDO<CallDetail> messageDO) {
        QtVideoCallMsg.Builder builder = new QtVideoCallMsg.Builder();
        fillBuilder(builder, messageDO)
                .setStatus(messageDO.getDetail().status);
        return builder.build();
    }
}
