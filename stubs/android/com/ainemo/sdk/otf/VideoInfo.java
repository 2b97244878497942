// Stand-in for the XYLink (ainemo) video-conference SDK, which has no served artifact: one video
// stream of a call, as the app's QtVideoInfo copies it.
package com.ainemo.sdk.otf;

public class VideoInfo {
    /**
     * Nothing in this stub sets these fields, so every getter gives null, 0 or false, whereas the
     * SDK's objects carry the values of the live call.
     */
    private String dataSourceID;
    private String layoutVideoState;
    private String remoteID;
    private String remoteName;
    private int participantId;
    private boolean videoMute;
    private boolean audioMute;
    private boolean content;
    private boolean activeSpeaker;

    public String getDataSourceID() {
        return dataSourceID;
    }

    public String getLayoutVideoState() {
        return layoutVideoState;
    }

    public String getRemoteID() {
        return remoteID;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public int getParticipantId() {
        return participantId;
    }

    public boolean isVideoMute() {
        return videoMute;
    }

    public boolean isAudioMute() {
        return audioMute;
    }

    public boolean isContent() {
        return content;
    }

    public boolean isActiveSpeaker() {
        return activeSpeaker;
    }

    @Override
    public String toString() {
        return "VideoInfo{dataSourceID=" + dataSourceID + ", layoutVideoState=" + layoutVideoState + ", remoteID=" + remoteID
                + ", remoteName=" + remoteName + ", participantId=" + participantId + ", videoMute=" + videoMute
                + ", audioMute=" + audioMute + ", content=" + content + ", activeSpeaker=" + activeSpeaker + "}";
    }
}
