package im.valmeno.ui.teleconferencing.event;

/*
  发送通知事件
 */
public class SendNotificationEvent {
}
