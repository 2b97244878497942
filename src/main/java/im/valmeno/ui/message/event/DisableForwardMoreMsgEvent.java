/*
 * Marker event with no fields; only its type carries meaning to receivers.
 */
package im.valmeno.ui.message.event;

public class DisableForwardMoreMsgEvent {}
