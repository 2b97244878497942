/*
 * Carries video view entries keyed by integer position in insertion order; the single-entry
 * constructor builds a one-element map, the other keeps the given map.
 */
package cn.valmeno.ui_video_conferencing.event;

import cn.valmeno.ui_video_conferencing.model.VideoViewVO;

import java.util.LinkedHashMap;

public class VideoViewReplaceEvent {
    public LinkedHashMap<Integer, VideoViewVO> views;

    public VideoViewReplaceEvent(int position, VideoViewVO view) {
        views = new LinkedHashMap<>();
        views.put(position, view);
    }

    public VideoViewReplaceEvent(LinkedHashMap<Integer, VideoViewVO> views) {
        this.views = views;
    }
}
