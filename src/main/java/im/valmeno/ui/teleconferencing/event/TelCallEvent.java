package im.valmeno.ui.teleconferencing.event;

/**
 * 本地电话事件
 */
public class TelCallEvent {
}
