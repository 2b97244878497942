/*
 * Wraps an SDK VideoInfo so that its data source id and layout state can be overwritten, for
 * example from a cached earlier report. Every other property is read live from the wrapped info.
 */
package im.valmeno.manager.video.conferencing.model;

import com.ainemo.sdk.otf.VideoInfo;

/**
 * One video stream of a call, with the data source it may keep from an earlier report.
 */
public class QtVideoInfo {
    private final VideoInfo info;
    private String dataSourceID;
    private String layoutVideoState;
    /** The data source came from the cache, not from this report. */
    public boolean isNoVideoForRequest = false;

    /**
     * Both values are copied once here; the setters below change only these copies, never the
     * wrapped VideoInfo.
     */
    public QtVideoInfo(VideoInfo info) {
        this.info = info;
        this.dataSourceID = info.getDataSourceID();
        this.layoutVideoState = info.getLayoutVideoState();
    }

    public String getDataSourceID() {
        return dataSourceID;
    }

    public void setDataSourceID(String dataSourceID) {
        this.dataSourceID = dataSourceID;
    }

    public String getLayoutVideoState() {
        return layoutVideoState;
    }

    public void setLayoutVideoState(String layoutVideoState) {
        this.layoutVideoState = layoutVideoState;
    }

    /**
     * From here on each getter delegates to the wrapped info, so these values come from the SDK
     * object, not from the overridable fields.
     */
    public String getRemoteID() {
        return info.getRemoteID();
    }

    public boolean isVideoMute() {
        return info.isVideoMute();
    }

    public String getRemoteName() {
        return info.getRemoteName();
    }

    public int getParticipantId() {
        return info.getParticipantId();
    }

    public boolean isAudioMute() {
        return info.isAudioMute();
    }

    public boolean isContent() {
        return info.isContent();
    }

    public boolean isActiveSpeaker() {
        return info.isActiveSpeaker();
    }

    @Override
    public String toString() {
        // Prints the overridable copies first, then the wrapped info's own text, which may still
        // show the values reported before they were overwritten.
        return "QtVideoInfo{dataSourceID=" + dataSourceID + ", layoutVideoState=" + layoutVideoState + ", " + info + "}";
    }
}
