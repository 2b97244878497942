/*
 * Empty event class with no fields or methods; only its type matters.
 */
package im.valmeno.sdk.contact.event;

public class PlaceholderEvent {
}
