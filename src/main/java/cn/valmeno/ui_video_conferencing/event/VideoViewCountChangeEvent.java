/*
 * Carries a previous and a current count, both public fields defaulting to zero.
 */
package cn.valmeno.ui_video_conferencing.event;

public class VideoViewCountChangeEvent {
    public int previousCount;
    public int currentCount;
}
