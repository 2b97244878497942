/*
 * Maps a short video message to and from VideoDetail. toDetail copies each protocol field onto the
 * detail itself, turning duration, height, width, length and transverse into strings and storing
 * the video id in url. toMessage reads from the detail's item instead, parsing those strings back
 * to numbers and sending item.url as the video id.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.VideoDetail;
import im.valmeno.pluto.protocol.im.QtShortVideoMsg;

public class ShortVideoConverter extends AbstractMessageConverter<VideoDetail, QtShortVideoMsg> {
    @Override
    public QtShortVideoMsg toMessage(MessageDO<VideoDetail> messageDO) {
        QtShortVideoMsg.Builder builder = new QtShortVideoMsg.Builder();
        // Duration is read from item.time. Every parsed field throws NumberFormatException when it
        // is null or non-numeric.
        fillBuilder(builder, messageDO).setContentType(messageDO.getDetail().item.contentType)
                .setDuration(Long.parseLong(messageDO.detail.item.time))
                .setHeight(Integer.parseInt(messageDO.getDetail().item.height))
                .setLength(Long.parseLong(messageDO.getDetail().item.length))
                .setName(messageDO.getDetail().item.name)
                .setTransverse(Integer.parseInt(messageDO.getDetail().item.transverse))
                .setVideoId(messageDO.getDetail().item.url)
                .setWidth(Integer.parseInt(messageDO.getDetail().item.width))
                .setEnterpriseId(messageDO.getDetail().item.domainId);
        return builder.build();
    }

    @Override
    public VideoDetail toDetail(QtShortVideoMsg qtMessage) {
        new VideoDetail();
        VideoDetail videoDetail = new VideoDetail();
        videoDetail.contentType = qtMessage.getMsg().getContentType();
        videoDetail.height = String.valueOf(qtMessage.getMsg().getHeight());
        videoDetail.length = String.valueOf(qtMessage.getMsg().getLength());
        videoDetail.name = qtMessage.getMsg().getName();
        // The duration is kept in time as text, so 15000 becomes "15000".
        videoDetail.time = String.valueOf(qtMessage.getMsg().getDuration());
        videoDetail.transverse = String.valueOf(qtMessage.getMsg().getTransverse());
        videoDetail.url = qtMessage.getMsg().getVideoId();
        videoDetail.width = String.valueOf(qtMessage.getMsg().getWidth());
        videoDetail.domainId = qtMessage.getMsg().getEnterpriseId();
        return videoDetail;
    }
}
