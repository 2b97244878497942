/*
 * Holds a video meeting card: the meeting number, the start time as a long, the starter's name and
 * account id, and an int ver field.
 */
package im.valmeno.manager.msg.model.detail;

import androidx.annotation.Keep;

import im.valmeno.manager.msg.configs.MessageInfo;

/**
 * 视频会议卡片
 */
@Keep
@Detail(type = MessageInfo.Type.videoConference)
public class VideoConferenceDetail extends BaseDetail<VideoConferenceDetail> {

    public int ver;
    /**
     * 会议号
     */
    public String meetingNumber;
    /**
     * 会议开始时间
     */
    public long createTime;
    /**
     * 会议发起者姓名
     */
    public String senderName;
    /**
     * 发起者ACCOUNT ID
     */
    public String senderAid;
}
