package im.valmeno.ui.teleconferencing.event;

/*
  我方开启通话事件
 */
public class ChatStartEvent {
}
