package im.valmeno.ui.teleconferencing.event;

/**
 * 显示悬浮窗
 */
public class ShowFloatViewEvent {
}
