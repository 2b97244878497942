/*
 * Maps a voice call message to and from CallDetail, constructing the detail with false where the
 * video call converter passes true. toDetail copies the call time and status, while toMessage
 * sends only the status beyond the shared fields.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.CallDetail;
import im.valmeno.pluto.protocol.im.QtVoiceCallMsg;

public class VoiceCallConverter extends AbstractMessageConverter<CallDetail, QtVoiceCallMsg> {
    @Override
    public CallDetail toDetail(QtVoiceCallMsg qtMessage) {
        CallDetail callDetail = new CallDetail(false);
        callDetail.calltime = qtMessage.getMsg().getCalltime();
        callDetail.status = qtMessage.getMsg().getStatus();
        return callDetail;
    }

    @Override
    public QtVoiceCallMsg toMessage(MessageDO<CallDetail> messageDO) {
        QtVoiceCallMsg.Builder builder = new QtVoiceCallMsg.Builder();
        fillBuilder(builder, messageDO)
                .setStatus(messageDO.getDetail().status);
        return builder.build();
    }
}
