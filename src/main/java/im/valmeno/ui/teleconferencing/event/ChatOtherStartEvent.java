package im.valmeno.ui.teleconferencing.event;

/*
  对方开启通话事件
 */
public class ChatOtherStartEvent {
}
