/*
 * Maps a file message to and from FileDetail. Most fields are copied unchanged, but the length is
 * kept as a string in the detail. toDetail writes it with String.valueOf and toMessage reads it
 * with Long.parseLong, so 1048576 becomes "1048576" and converts back to 1048576.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.FileDetail;
import im.valmeno.pluto.protocol.im.QtFileMsg;

public class FileConverter extends AbstractMessageConverter<FileDetail, QtFileMsg> {
    @Override
    public QtFileMsg toMessage(MessageDO<FileDetail> messageDO) {

        QtFileMsg.Builder builder = new QtFileMsg.Builder();
        // The detail's domainId is sent as the enterprise id, and getEnterpriseId fills it again
        // in toDetail.
        fillBuilder(builder, messageDO).setContentType(messageDO.getDetail().contenttype)
                .setDescribe(messageDO.getDetail().describe)
                .setLength(Long.parseLong(messageDO.getDetail().length))
                .setName(messageDO.getDetail().name)
                .setUrl(messageDO.getDetail().url)
                .setEnterpriseId(messageDO.getDetail().domainId)
                .setDownload(messageDO.getDetail().download)
                .setShare(messageDO.getDetail().share)
                .setCreatorId(messageDO.getDetail().creatorId);
        return builder.build();
    }

    @Override
    public FileDetail toDetail(QtFileMsg qtMessage) {
        FileDetail fileDetail = new FileDetail();
        // Each field set here is read back by toMessage, so a detail produced by this method
        // converts again without losing any of these fields.
        fileDetail.contenttype = qtMessage.getMsg().getContentType();
        fileDetail.describe = qtMessage.getMsg().getDescribe();
        fileDetail.length = String.valueOf(qtMessage.getMsg().getLength());
        fileDetail.name = qtMessage.getMsg().getName();
        fileDetail.url = qtMessage.getMsg().getUrl();
        fileDetail.domainId = qtMessage.getMsg().getEnterpriseId();
        fileDetail.download = qtMessage.getMsg().getDownload();
        fileDetail.share = qtMessage.getMsg().getShare();
        fileDetail.creatorId = qtMessage.getMsg().getCreatorId();
        return fileDetail;
    }
}
