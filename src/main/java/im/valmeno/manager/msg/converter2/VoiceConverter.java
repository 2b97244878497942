/*
 * Maps a voice message to and from VoiceDetail. Duration and length are stored as text in the
 * detail: toDetail writes them with String.valueOf, putting duration into trackL, and toMessage
 * parses them back. For example, a duration of 12 is stored as "12" and sent again as 12.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.VoiceDetail;
import im.valmeno.pluto.protocol.im.QtVoiceMsg;

public class VoiceConverter extends AbstractMessageConverter<VoiceDetail, QtVoiceMsg> {
    @Override
    public QtVoiceMsg toMessage(MessageDO<VoiceDetail> messageDO) {
        // The detail is read once into a local variable and must be non-null. A null or
        // non-numeric trackL or length throws NumberFormatException.
        VoiceDetail detail = messageDO.getDetail();
        QtVoiceMsg.Builder builder = new QtVoiceMsg.Builder();
        fillBuilder(builder, messageDO).setDescribe(detail.describe)
                .setDuration(Integer.parseInt(detail.trackL))
                .setName(detail.name)
                .setText(detail.text)
                .setLength(Long.parseLong(detail.length))
                .setUrl(detail.url);
        return builder.build();
    }

    @Override
    public VoiceDetail toDetail(QtVoiceMsg qtMessage) {
        VoiceDetail voiceDetail = new VoiceDetail();
        voiceDetail.describe = qtMessage.getMsg().getDescribe();
        voiceDetail.length = String.valueOf(qtMessage.getMsg().getLength());
        voiceDetail.name = qtMessage.getMsg().getName();
        voiceDetail.trackL = String.valueOf(qtMessage.getMsg().getDuration());
        voiceDetail.url = qtMessage.getMsg().getUrl();
        voiceDetail.text = qtMessage.getMsg().getText();
        return voiceDetail;
    }
}
