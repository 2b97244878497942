/*
 * Carries the list of video view entries handed to its constructor, held by reference.
 */
package cn.valmeno.ui_video_conferencing.event;

import cn.valmeno.ui_video_conferencing.model.VideoViewVO;

import java.util.List;

public class VideoViewAddEvent {
    public List<VideoViewVO> views;

    public VideoViewAddEvent(List<VideoViewVO> views) {
        this.views = views;
    }
}
