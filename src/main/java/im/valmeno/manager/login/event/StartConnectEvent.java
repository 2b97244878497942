/*
 * Has no fields or methods, so any meaning it carries comes from its type alone.
 */
package im.valmeno.manager.login.event;

public class StartConnectEvent {
}
