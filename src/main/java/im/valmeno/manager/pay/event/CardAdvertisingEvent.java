/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package im.valmeno.manager.pay.event;

public class CardAdvertisingEvent {
}
