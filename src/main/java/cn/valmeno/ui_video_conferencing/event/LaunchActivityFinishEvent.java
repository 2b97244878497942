/*
 * Fieldless marker type; a receiver can act on its class alone.
 */
package cn.valmeno.ui_video_conferencing.event;

public class LaunchActivityFinishEvent {
}
