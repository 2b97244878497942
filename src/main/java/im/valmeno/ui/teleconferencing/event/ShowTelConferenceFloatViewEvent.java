package im.valmeno.ui.teleconferencing.event;

/**
 * 显示会议悬浮窗
 */
public class ShowTelConferenceFloatViewEvent {
}
