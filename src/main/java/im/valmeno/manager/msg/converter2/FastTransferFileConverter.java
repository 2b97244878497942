/*
 * Maps a fast-transfer file message to and from FastTransferFileDetail, copying the file id,
 * length, name and status straight across with no parsing, on top of the shared fields that
 * fillBuilder writes.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.FastTransferFileDetail;
import im.valmeno.pluto.protocol.im.QtFastTransferFileMsg;

public class FastTransferFileConverter extends AbstractMessageConverter<FastTransferFileDetail, QtFastTransferFileMsg>{

    @Override
    public QtFastTransferFileMsg toMessage(MessageDO<FastTransferFileDetail> messageDO) {
        QtFastTransferFileMsg.Builder builder = new QtFastTransferFileMsg.Builder();
        // Unlike the file and image converters, this converter passes length exactly as it is held
        // in the detail, with no string parsing.
        fillBuilder(builder, messageDO).setFileId(messageDO.getDetail().fileId)
                .setLength(messageDO.getDetail().length)
                .setName(messageDO.getDetail().name)
                .setStatus(messageDO.getDetail().status);
        return builder.build();
    }

    @Override
    public FastTransferFileDetail toDetail(QtFastTransferFileMsg qtMessage) {
        // Only the four detail fields come from the message body; the header fields are filled by
        // the base toModel.
        FastTransferFileDetail fastTransferFileDetail = new FastTransferFileDetail();
        fastTransferFileDetail.fileId = qtMessage.getMsg().getFileId();
        fastTransferFileDetail.length = qtMessage.getMsg().getLength();
        fastTransferFileDetail.status = qtMessage.getMsg().getStatus();
        fastTransferFileDetail.name = qtMessage.getMsg().getName();
        return fastTransferFileDetail;
    }
}
