package im.valmeno.ui.teleconferencing.event;

/*
  对端离开事件
 */
public class PeerLeftEvent {
}
