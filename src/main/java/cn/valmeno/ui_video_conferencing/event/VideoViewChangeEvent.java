/*
 * Carries one video view entry in a public field set by the caller.
 */
package cn.valmeno.ui_video_conferencing.event;

import cn.valmeno.ui_video_conferencing.model.VideoViewVO;

public class VideoViewChangeEvent {
    public VideoViewVO view;
}
