/*
 * Event that carries a channel id and the list of member ids removed from it, with the list stored
 * as passed.
 */
package im.valmeno.common.event.channel;

import java.util.List;

/**
 * 群聊删除成员时触发
 */
public class ChannelMemberDeleteEvent {
  public String channelId;
  public List<String> memberIds;

  public ChannelMemberDeleteEvent(String channelId, List<String> memberIds) {
    this.channelId = channelId;
    this.memberIds = memberIds;
  }
}
