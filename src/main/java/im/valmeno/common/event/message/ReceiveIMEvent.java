/*
 * Event that carries a message typed as Object, so subscribers must check and cast it.
 */
package im.valmeno.common.event.message;

/**
 * 收到新消息
 */
public class ReceiveIMEvent {
  public Object message;

  public ReceiveIMEvent(Object message) {
    this.message = message;
  }
}
