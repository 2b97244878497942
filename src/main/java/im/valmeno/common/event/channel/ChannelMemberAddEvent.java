/*
 * Event that carries a channel id and the list of member ids added to it, with the list stored as
 * passed.
 */
package im.valmeno.common.event.channel;

import java.util.List;

/**
 * 群聊添加成员时触发
 */
public class ChannelMemberAddEvent {
  public List<String> memberIds;
  public String channelId;

  public ChannelMemberAddEvent(String channelId, List<String> memberIds) {
    this.memberIds = memberIds;
    this.channelId = channelId;
  }
}
