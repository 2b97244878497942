/*
 * Converts a video conference message between VideoConferenceDetail and the protocol message:
 * meetingNumber, ver, senderAid, senderName and createTime. toMessage fills the builder through
 * fillBuilder before setting these five fields, and toDetail copies the same five from the payload
 * into a new detail.
 */
package im.valmeno.manager.msg.converter2;

import im.valmeno.manager.msg.convert.AbstractMessageConverter;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.VideoConferenceDetail;
import im.valmeno.pluto.protocol.im.QtXYVideoConferencingMsg;

public class VideoConferenceConverter extends AbstractMessageConverter<VideoConferenceDetail, QtXYVideoConferencingMsg> {

    @Override
    public QtXYVideoConferencingMsg toMessage(MessageDO<VideoConferenceDetail> mdo) {
        QtXYVideoConferencingMsg.Builder builder = new QtXYVideoConferencingMsg.Builder();

        fillBuilder(builder, mdo);

        // The detail's ver is sent through setFunctionVer and read back through getVer; the
        // remaining four fields keep their names on both sides.
        return builder.setMeetingNumber(mdo.getDetail().meetingNumber)
                .setFunctionVer(mdo.getDetail().ver)
                .setSenderAid(mdo.getDetail().senderAid)
                .setSenderName(mdo.getDetail().senderName)
                .setCreateTime(mdo.getDetail().createTime)
                .build();
    }

    @Override
    public VideoConferenceDetail toDetail(QtXYVideoConferencingMsg msgContent) {
        VideoConferenceDetail detail = new VideoConferenceDetail();

        detail.meetingNumber = msgContent.getMsg().getMeetingNumber();
        detail.ver = msgContent.getMsg().getVer();
        detail.senderAid = msgContent.getMsg().getSenderAid();
        detail.senderName = msgContent.getMsg().getSenderName();
        detail.createTime = msgContent.getMsg().getCreateTime();

        return detail;
    }
}
