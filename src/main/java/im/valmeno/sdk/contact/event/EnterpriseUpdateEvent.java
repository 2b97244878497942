/*
 * Event class without fields, told apart from others only by its type.
 */
package im.valmeno.sdk.contact.event;

public class EnterpriseUpdateEvent {
}
