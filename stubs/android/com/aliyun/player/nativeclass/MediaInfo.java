/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player), a closed vendor SDK with no served
 * artifact. This player decodes nothing and shows nothing; it reports its states to the listeners
 * that the app registers. Only the members this app calls.
 */
package com.aliyun.player.nativeclass;

import java.util.List;

public class MediaInfo {
    private final String videoId;
    private final int duration;
    private final List<TrackInfo> trackInfos;

    public MediaInfo(String videoId, int duration, List<TrackInfo> trackInfos) {
        this.videoId = videoId;
        this.duration = duration;
        this.trackInfos = trackInfos;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getDuration() {
        return duration;
    }

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
