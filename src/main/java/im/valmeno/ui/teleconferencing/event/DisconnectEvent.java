package im.valmeno.ui.teleconferencing.event;

/*
  断网事件
 */
public class DisconnectEvent {
}
