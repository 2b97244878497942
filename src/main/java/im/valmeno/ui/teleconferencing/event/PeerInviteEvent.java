package im.valmeno.ui.teleconferencing.event;

/*
  对端邀请事件
 */
public class PeerInviteEvent {
}
