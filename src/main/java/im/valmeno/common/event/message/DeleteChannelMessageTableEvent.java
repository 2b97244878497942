/*
 * Event whose instances hold no fields, so subscribers react to its type alone.
 */
package im.valmeno.common.event.message;

public class DeleteChannelMessageTableEvent {
  public DeleteChannelMessageTableEvent(String channelId) {}
}
