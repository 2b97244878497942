/*
 * An empty event class that holds no fields or methods.
 */
package im.valmeno.ui.file.event;

public class SendMobileFileEvent {
}
