package im.valmeno.ui.teleconferencing.event;

/*
  我方取消通话事件
 */
public class ChatCancelEvent {
}
