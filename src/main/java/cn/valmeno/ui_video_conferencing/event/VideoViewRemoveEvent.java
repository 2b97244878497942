/*
 * Carries one integer position, fixed when the event is constructed.
 */
package cn.valmeno.ui_video_conferencing.event;

public class VideoViewRemoveEvent {
    public int position;

    public VideoViewRemoveEvent(int position) {
        this.position = position;
    }
}
