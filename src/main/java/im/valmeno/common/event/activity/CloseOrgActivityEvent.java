/*
 * Event with no payload, recognised by subscribers only through its class.
 */
package im.valmeno.common.event.activity;

public class CloseOrgActivityEvent {
}
