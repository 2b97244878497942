/*
 * Plain public-field record for one meeting participant: identifiers, host and main-view flags,
 * name, numbers, and mute and type codes.
 */
package cn.valmeno.ui_video_conferencing.model;

public class VideoMeetingMemberVO {
    public String accountId;
    public String participantId;    //成员的标识
    public boolean host;            // true为主持人身份, false为成员身份
    public boolean mainImage;       //是否主画面展示, true主画面展示, false小图展示
    public String name;
    public String participantNumber;
    public String externalUserId;    // 外唯一ID
    public int xyId;
    public int muteStatus;
    public int type;
}
