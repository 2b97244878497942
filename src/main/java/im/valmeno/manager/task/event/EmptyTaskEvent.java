/*
 * Has no fields or methods, so its type is the only information.
 */
package im.valmeno.manager.task.event;

public class EmptyTaskEvent {
}
