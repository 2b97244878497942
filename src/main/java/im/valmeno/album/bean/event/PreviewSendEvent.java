/*
 * Marker event with no fields; receivers act on its type alone.
 */
package im.valmeno.album.bean.event;

public class PreviewSendEvent {
}
