/*
 * Maps a WPS cooperative file message to and from WPSFileDetail. toDetail copies the teamwork id,
 * name, content type, creator id, domain id and url from the message body, and the version from
 * the message itself. toMessage sends the same fields except the version, with domainId going out
 * as the file domain id.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.WPSFileDetail;
import im.valmeno.pluto.protocol.im.QtWPSCooperateFileMsg;

public class WpsFileConverter extends AbstractMessageConverter<WPSFileDetail, QtWPSCooperateFileMsg> {
    @Override
    public WPSFileDetail toDetail(QtWPSCooperateFileMsg qtMessage) {
        WPSFileDetail wpsFileDetail = new WPSFileDetail();
        wpsFileDetail.teamworkId = qtMessage.getMsg().getTeamworkId();
        wpsFileDetail.name = qtMessage.getMsg().getName();
        wpsFileDetail.contentType = qtMessage.getMsg().getContentType();
        wpsFileDetail.creatorId = qtMessage.getMsg().getCreatorId();
        wpsFileDetail.domainId = qtMessage.getMsg().getDomainId();
        wpsFileDetail.url = qtMessage.getMsg().getUrl();
        // ver comes from the message object itself, not from getMsg() like the other fields.
        wpsFileDetail.ver = qtMessage.getVer();
        return wpsFileDetail;
    }

    @Override
    public QtWPSCooperateFileMsg toMessage(MessageDO<WPSFileDetail> messageDO) {
        QtWPSCooperateFileMsg.Builder builder = new QtWPSCooperateFileMsg.Builder();
        // getDetail() must be non-null for each of these reads.
        fillBuilder(builder, messageDO).setName(messageDO.getDetail().name)
                .setContentType(messageDO.getDetail().contentType)
                .setCreatorId(messageDO.getDetail().creatorId)
                .setTeamworkId(messageDO.getDetail().teamworkId)
                .setUrl(messageDO.getDetail().url)
                .setFileDomainId(messageDO.getDetail().domainId);
        return builder.build();
    }
}
