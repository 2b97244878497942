/*
 * Empty class; its instances carry no data at all.
 */
package im.valmeno.ui.message.view;

public class VoiceTextInputPopup$DismissEvent {
}
