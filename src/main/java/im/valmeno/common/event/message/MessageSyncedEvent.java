/*
 * Event that holds a list of synced messages for subscribers; the list reference is stored as
 * passed, not copied.
 */
package im.valmeno.common.event.message;

import im.valmeno.pluto.protocol.im.QtBiDaTextMsg;

import java.util.List;
import java.util.Set;

/**
 * 消息同步完成
 */
public class MessageSyncedEvent {
  public List<QtBiDaTextMsg> messages;

  public MessageSyncedEvent(Set<String> channels, List<QtBiDaTextMsg> messages, boolean finish) {
    this.messages = messages;
  }
}
