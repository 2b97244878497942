/*
 * Empty class; any instance carries only its type and no data.
 */
package im.valmeno.ui.teleconferencing.event;

public class PlaceholderEvent {
}
