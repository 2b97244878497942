/*
 * Event with no fields, so subscribers react to its type alone.
 */
package im.valmeno.common.event.login;

public class StartLoginEvent {
  public StartLoginEvent() {}
}
