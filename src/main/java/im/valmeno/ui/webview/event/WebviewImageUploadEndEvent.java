/*
 * Marker type with no fields, so its type alone carries the signal.
 */
package im.valmeno.ui.webview.event;

public class WebviewImageUploadEndEvent {
}
