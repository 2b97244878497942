package im.valmeno.ui.teleconferencing.event;

/*
  会议结束事件
 */
public class MeetingOverEvent {
}
