/*
 * Empty marker event: it carries no data, only its type.
 */
package im.valmeno.ui.homepage.event;

public class OverPageEvent {
}
