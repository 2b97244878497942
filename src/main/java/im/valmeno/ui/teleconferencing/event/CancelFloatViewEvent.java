package im.valmeno.ui.teleconferencing.event;

/*
  取消悬浮窗
 */
public class CancelFloatViewEvent {
}
